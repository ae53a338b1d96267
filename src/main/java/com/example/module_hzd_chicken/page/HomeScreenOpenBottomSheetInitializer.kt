/*
 * Returns a new Boolean state that starts at false, so the bottom sheet starts closed; every call
 * gives a separate state.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * 弹窗
 */
internal object HomeScreenOpenBottomSheetInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
