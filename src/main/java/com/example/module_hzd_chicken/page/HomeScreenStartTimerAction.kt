/*
 * Start-button action. It checks the timing mode and target duration, then switches the shared
 * focus status to running and turns on the timer flag. The timer task observes these same states.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.ToastUtils
import com.example.module_hzd_chicken.utils.FocusStatusType
import com.fwlst.lib_base.member.MemberUtils

private class HomeScreenStartTimerAction(
    private val type: MutableState<String>,                 // 当前计时模式
    private val targetTimeValue: MutableState<Long>,         // 目标时长
    private val focusStatusType: MutableState<FocusStatusType>,  // 专注状态
    private val isTimePlaying: MutableState<Boolean>         // 是否正在计时
) : MemberUtils.ActionInterface {
    override fun actionListener() {
        /** 开始按钮点击事件：倒计时且目标时长为0时提示并不开始，否则进入专注状态并开始计时*/
        if (type.value == "倒计时" && targetTimeValue.value == 0L) {
            ToastUtils.showShort("专注时间不能为0")
            // Returning here leaves the focus status and the timer flag unchanged.
            return
        }
        // The status is set to running before the playing flag becomes true.
        focusStatusType.value = FocusStatusType.FOCUS_STATUS_RUNNING
        isTimePlaying.value = true
    }
}
