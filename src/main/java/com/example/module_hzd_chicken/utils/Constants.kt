/*
 * A compile-time string key for a focus time value, visible across the whole module.
 */
package com.example.module_hzd_chicken.utils

const val KEY_FOCUS_TIME = "key_focus_time"
