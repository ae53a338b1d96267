/*
 * Provides a focus-status callback that ignores every status and does nothing.
 */
package com.example.module_hzd_chicken.page

import com.example.module_hzd_chicken.utils.FocusStatusType

private object HomeScreenPreviewFocusHandler : (FocusStatusType) -> Unit {
    override operator fun invoke(it: FocusStatusType) = Unit
}
