/*
 * Returns a new String state that starts at the tag "专注"; every call gives a separate state.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object HomeScreenTagInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("专注")
}
