/*
 * End-button action. It records how the session ended in the shared focus status, then stops the
 * timer flag.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.runtime.MutableState
import com.example.module_hzd_chicken.utils.FocusStatusType

private class HomeScreenStopTimerAction(
    private val type: MutableState<String>,                 // 当前计时模式
    private val focusStatusType: MutableState<FocusStatusType>,  // 专注状态
    private val isTimePlaying: MutableState<Boolean>         // 是否正在计时
) : () -> Unit {
    override fun invoke() {
        /** 结束按钮：正计时结束记为完成，倒计时中途结束记为退出，并停止计时*/
        focusStatusType.value = if (type.value == "正计时") FocusStatusType.FOCUS_STATUS_COMPLETE else FocusStatusType.FOCUS_STATUS_QUIT
        // The status is written first, so observers of the flag see the final status already set.
        isTimePlaying.value = false
    }
}
