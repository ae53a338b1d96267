/*
 * Focus timer task. Each run changes the shared current value by 1000, upward in count-up mode and
 * downward otherwise. When a countdown reaches zero, the task marks the session complete and
 * clears the playing flag.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.runtime.MutableState
import com.example.module_hzd_chicken.utils.FocusStatusType
import java.util.TimerTask

/** 首屏专注计时任务。 */
class HomeScreenTimerTask(
    private val type: MutableState<String>,                 // 当前计时模式
    private val currentTimeValue: MutableState<Long>,        // 当前计时值
    private val focusStatusType: MutableState<FocusStatusType>,  // 专注状态
    private val isTimePlaying: MutableState<Boolean>         // 是否正在计时
) : TimerTask() {
    override fun run() {
        // Only the exact string "正计时" counts up; every other mode value counts down.
        if (type.value == "正计时") {
            currentTimeValue.value = currentTimeValue.value + 1000
        } else {
            currentTimeValue.value = currentTimeValue.value - 1000
            // Completion fires only on an exact zero after the subtraction. For example, 3000
            // becomes 2000, then 1000, then 0, and the third run sets COMPLETE.
            if (currentTimeValue.value == 0L) {
                focusStatusType.value = FocusStatusType.FOCUS_STATUS_COMPLETE
                // Clearing the flag after the status lets observers of the flag read the completed
                // status.
                isTimePlaying.value = false
            }
        }
    }
}
