/*
 * Handles a tap on a time-type option by passing a TomatoViewTimeTypeAction to
 * MemberUtils.checkFuncEnableV2 under the same key as the tag click, "moduleUserFunc1Activity".
 * The action holds the same step, tag and time-type state objects.
 */
package com.example.module_hzd_chicken.page

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.MutableState

import com.example.module_hzd_chicken.utils.TimeType
import com.fwlst.lib_base.member.MemberUtils

private class TomatoViewTimeTypeClick(
    private val context: Context,
    private val timeType: TimeType,
    private val onResult: (Int, String, String) -> Unit,
    private val currentTimeType: MutableState<String>,
    private val currentStep: MutableState<Float>,
    private val currentTagType: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The context is cast to Activity, so a context that is not an Activity throws
        // ClassCastException; a new action is built on each tap.
        MemberUtils.checkFuncEnableV2(
            context as Activity,
            "moduleUserFunc1Activity",
            TomatoViewTimeTypeAction(
                timeType = timeType,
                onResult = onResult,
                currentTimeType = currentTimeType,
                currentStep = currentStep,
                currentTagType = currentTagType
            )
        )
    }
}
