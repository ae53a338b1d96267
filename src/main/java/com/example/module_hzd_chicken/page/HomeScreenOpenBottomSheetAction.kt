/*
 * Membership action callback that opens a bottom sheet by setting a shared boolean state.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.runtime.MutableState
import com.fwlst.lib_base.member.MemberUtils

private class HomeScreenOpenBottomSheetAction(private val openBottomSheet: MutableState<Boolean>) : MemberUtils.ActionInterface {
    /**
     * This only ever sets the flag to true, and repeated calls have no further effect; some other
     * code must reset it to close the sheet.
     */
    override fun actionListener() { openBottomSheet.value = true }
}
