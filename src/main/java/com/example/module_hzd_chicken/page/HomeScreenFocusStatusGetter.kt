/*
 * Wraps a focus-status state as a getter that takes no arguments, so callers can read the status
 * without holding the state object.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.runtime.MutableState
import com.example.module_hzd_chicken.utils.FocusStatusType

private class HomeScreenFocusStatusGetter(private val focusStatusType: MutableState<FocusStatusType>) : () -> FocusStatusType {
    /**
     * Reads the state on each call, so the result is the latest value written, not the value at
     * construction.
     */
    override fun invoke(): FocusStatusType = focusStatusType.value
}
