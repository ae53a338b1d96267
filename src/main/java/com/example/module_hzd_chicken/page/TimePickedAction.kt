/*
 * Callable that applies a picked duration, mode and tag, then sets the current time equal to the
 * new target.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.runtime.MutableState

internal class TimePickedAction(
    private val type: MutableState<String>,
    private val tag: MutableState<String>,
    private val targetTimeValue: MutableState<Long>,
    private val currentTimeValue: MutableState<Long>,
) : (Int, String, String) -> Unit {
    override fun invoke(minute: Int, typeValue: String, tagValue: String) {
        type.value = typeValue
        tag.value = tagValue
        val targetTime = if (typeValue == "正计时") {
            0L
        } else {
            // For example, minute 25 gives 1,500,000 ms. For "正计时", the minutes are ignored and
            // the target is 0.
            minute * 60 * 1_000L
        }
        targetTimeValue.value = targetTime
        // Sets the current time after the target is stored, so both always start out equal.
        currentTimeValue.value = targetTimeValue.value
    }
}
