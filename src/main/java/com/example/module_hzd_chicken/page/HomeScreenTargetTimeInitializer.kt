/*
 * Returns a new Long state for the target duration: 60 × 60 × 1000 = 3600000 ms. Every call gives
 * a separate state.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * 需要设置的时间,默认是1H,单位ms
 */
internal object HomeScreenTargetTimeInitializer : () -> MutableState<Long> {
    override fun invoke(): MutableState<Long> = mutableStateOf(3600000L)
}
