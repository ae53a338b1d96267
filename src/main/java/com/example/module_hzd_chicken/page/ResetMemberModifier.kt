/*
 * Makes a composable a tap target without a ripple that restores the timer defaults after the
 * member-function check: mode "倒计时", a 25-minute target, initial focus status, and playback off.
 * All four writes happen inside the check's callback.
 */
package com.example.module_hzd_chicken.page

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.example.module_hzd_chicken.utils.FocusStatusType
import com.fwlst.lib_base.member.MemberUtils

fun Modifier.ResetMemberModifier(
    context: Context,
    type: MutableState<String>,
    targetTimeValue: MutableState<Long>,
    focusStatusType: MutableState<FocusStatusType>,
    isTimePlaying: MutableState<Boolean>
): Modifier {
    return this.composed {
        // 无波纹点击
        val source = remember { MutableInteractionSource() }
        // context must be an Activity, or the cast throws on tap. If checkFuncEnableV2 never calls
        // back, none of the states change.
        clickable(interactionSource = source, indication = null) {
            // 检查当前用户是否允许使用moduleUserFunc1Activity模块
            MemberUtils.checkFuncEnableV2((context as Activity), "moduleUserFunc1Activity") {
                // 重置状态
                type.value = "倒计时"
                // 25 * 60 * 1000L = 1,500,000 ms, which is 25 minutes in milliseconds. The L
                // suffix makes the product a Long.
                targetTimeValue.value = 25 * 60 * 1000L
                focusStatusType.value = FocusStatusType.FOCUS_STATUS_INIT
                isTimePlaying.value = false
            }
        }
    }
}
