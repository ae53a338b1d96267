/*
 * Makes a composable a tap target without a ripple that returns the focus timer to its initial
 * status and stops playback. It writes only the two states passed in and leaves any time values as
 * they are, with no member check.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.example.module_hzd_chicken.utils.FocusStatusType

fun Modifier.ResetFocusModifier(
    focusStatusType: MutableState<FocusStatusType>,
    isTimePlaying: MutableState<Boolean>,
) = this.composed {
    // 无波纹点击
    val source = remember { MutableInteractionSource() }
    clickable(interactionSource = source, indication = null) {
        // 重置状态
        focusStatusType.value = FocusStatusType.FOCUS_STATUS_INIT
        isTimePlaying.value = false
    }
}
