/*
 * Applies a chosen time type once it is passed as the action to MemberUtils.checkFuncEnableV2. It
 * writes the type's typeName into the shared time-type state and then reports the rounded step,
 * that time type and the current tag through onResult.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.runtime.MutableState

import com.example.module_hzd_chicken.utils.TimeType
import com.fwlst.lib_base.member.MemberUtils

import kotlin.math.roundToInt

internal class TomatoViewTimeTypeAction(
    private val timeType: TimeType,
    private val onResult: (Int, String, String) -> Unit,
    private val currentTimeType: MutableState<String>,
    private val currentStep: MutableState<Float>,
    private val currentTagType: MutableState<String>
) : MemberUtils.ActionInterface {
    override fun actionListener() {
        // This write comes first, so onResult receives the new time type; the step is rounded with
        // ties going up.
        currentTimeType.value = timeType.typeName
        onResult(
            currentStep.value.roundToInt(),
            currentTimeType.value,
            currentTagType.value
        )
    }
}
