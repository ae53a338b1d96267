/*
 * Tap handler without a ripple that rewinds the current time to the start point of the chosen mode
 * and stops the timer. It reads type and targetTimeValue when the tap happens, so it uses whatever
 * values they hold at that moment.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.example.module_hzd_chicken.utils.FocusStatusType

fun Modifier.ResetPlaybackModifier(
    type: MutableState<String>,
    targetTimeValue: MutableState<Long>,
    currentTimeValue: MutableState<Long>,
    focusStatusType: MutableState<FocusStatusType>,
    isTimePlaying: MutableState<Boolean>
) = this.composed {
    // 无波纹点击
    val source = remember { MutableInteractionSource() }
    clickable(interactionSource = source, indication = null) {
        // 重置当前时间
        currentTimeValue.value =
            if (type.value == "正计时") {
                // For "正计时", the time is reset to 0 whatever the target is.
                0L
            } else {
                // Any other type, such as "倒计时", restarts from the target. For example, a
                // 25-minute target gives 1,500,000 ms.
                targetTimeValue.value
            }
        focusStatusType.value = FocusStatusType.FOCUS_STATUS_INIT
        isTimePlaying.value = false
    }
}
