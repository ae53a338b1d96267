/*
 * Returns a new String state for the timing mode, starting at "正计时", which the no-ripple click
 * handler does not block even when the target is zero.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * 添加时间模式 倒计时 正计时
 */
internal object HomeScreenTypeInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("正计时")
}
