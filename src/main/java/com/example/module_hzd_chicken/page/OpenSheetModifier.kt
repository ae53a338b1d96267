/*
 * Gives a composable a tap without a ripple that opens a bottom sheet, but only through the
 * member-function check. On each tap it passes the activity and the module key to MemberUtils, and
 * the open flag is set inside the callback that the check receives.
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
import com.fwlst.lib_base.member.MemberUtils

fun Modifier.OpenSheetModifier(
    context: Context,
    openBottomSheet: MutableState<Boolean>
): Modifier {
    // composed lets remember keep one interaction source for each place the modifier is used,
    // across recompositions.
    return this.composed {
        // 无波纹点击
        val source = remember { MutableInteractionSource() }
        // context must be an Activity, or the cast throws ClassCastException on tap.
        clickable(interactionSource = source, indication = null) {
            // 检查当前用户是否允许使用moduleUserFunc1Activity模块
            MemberUtils.checkFuncEnableV2((context as Activity),
                "moduleUserFunc1Activity") {
                // Runs only if checkFuncEnableV2 invokes this callback.
                openBottomSheet.value = true
            }
        }
    }
}
