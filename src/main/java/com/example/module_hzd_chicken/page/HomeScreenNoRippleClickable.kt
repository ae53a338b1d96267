/*
 * Builds a click modifier that draws no press effect and starts a focus session from shared
 * Compose state. The factory must be applied during composition because it calls remember. Each
 * tap either rejects a "倒计时" session whose target is zero, or copies the target into the running
 * time and flags the session as running and playing.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.blankj.utilcode.util.ToastUtils
import com.example.module_hzd_chicken.utils.FocusStatusType

// 可选：隐藏原有的波纹效果
internal class HomeScreenNoRippleClickable(
    private val type: MutableState<String>,
    private val targetTimeValue: MutableState<Long>,
    private val currentTimeValue: MutableState<Long>,
    private val focusStatusType: MutableState<FocusStatusType>,
    private val isTimePlaying: MutableState<Boolean>
) {
    /**
     * remember keeps one interaction source per call site across recompositions, and indication =
     * null drops the ripple.
     */
    val factory: @Composable Modifier.() -> Modifier = {
    val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                if (type.value == "倒计时" && targetTimeValue.value == 0L) {
                    // Only the "倒计时" mode with a 0 ms target is blocked here, so any other mode
                    // can start from a zero target.
                    ToastUtils.showShort("专注时间不能为0")
                } else {
                    // The current value starts at the target, so a default target starts at
                    // 3600000 ms.
                    currentTimeValue.value = targetTimeValue.value
                    focusStatusType.value = FocusStatusType.FOCUS_STATUS_RUNNING
                    isTimePlaying.value = true
                }
            })
    }
}
