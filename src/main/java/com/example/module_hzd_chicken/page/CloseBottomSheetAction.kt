/*
 * Callable that closes a bottom sheet by setting its shared open flag to false.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.runtime.MutableState

internal class CloseBottomSheetAction(private val openBottomSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        openBottomSheet.value = false
    }
}
