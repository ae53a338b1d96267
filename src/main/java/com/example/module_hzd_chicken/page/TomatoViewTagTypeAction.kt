/*
 * Applies a chosen tag once it is passed as the action to MemberUtils.checkFuncEnableV2. It writes
 * the tag's typeName into the shared tag state and then reports the rounded step, the current time
 * type and the new tag through onResult. It shares its state objects with the click handler that
 * builds it.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.runtime.MutableState

import com.example.module_hzd_chicken.utils.TagType
import com.fwlst.lib_base.member.MemberUtils

import kotlin.math.roundToInt

internal class TomatoViewTagTypeAction(
    private val tagType: TagType,
    private val onResult: (Int, String, String) -> Unit,
    private val currentTagType: MutableState<String>,
    private val currentStep: MutableState<Float>,
    private val currentTimeType: MutableState<String>
) : MemberUtils.ActionInterface {
    override fun actionListener() {
        // This write comes first, so onResult receives the new tag and not the old one.
        currentTagType.value = tagType.typeName
        // roundToInt rounds ties up, so a step of 2.5f becomes 3 and 2.4f becomes 2; a NaN step
        // throws.
        onResult(
            currentStep.value.roundToInt(),
            currentTimeType.value,
            currentTagType.value
        )
    }
}
