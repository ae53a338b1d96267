/*
 * Handles a tap on a tag option by passing a TomatoViewTagTypeAction to
 * MemberUtils.checkFuncEnableV2 under the key "moduleUserFunc1Activity". The action receives the
 * same tag, step and time-type state objects, so what it writes is seen by every holder of those
 * states.
 */
package com.example.module_hzd_chicken.page

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.MutableState

import com.example.module_hzd_chicken.utils.TagType
import com.fwlst.lib_base.member.MemberUtils

private class TomatoViewTagTypeClick(
    private val context: Context,
    private val tagType: TagType,
    private val onResult: (Int, String, String) -> Unit,
    private val currentTagType: MutableState<String>,
    private val currentStep: MutableState<Float>,
    private val currentTimeType: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The context is cast to Activity, so a context that is not an Activity throws
        // ClassCastException. A new action is built on each tap.
        MemberUtils.checkFuncEnableV2(
            context as Activity,
            "moduleUserFunc1Activity",
            TomatoViewTagTypeAction(
                tagType = tagType,
                onResult = onResult,
                currentTagType = currentTagType,
                currentStep = currentStep,
                currentTimeType = currentTimeType
            )
        )
    }
}
