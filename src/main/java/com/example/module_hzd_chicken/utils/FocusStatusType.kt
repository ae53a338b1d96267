/*
 * Lists four focus states; their ordinals and values() follow this declared order.
 */
package com.example.module_hzd_chicken.utils

enum class FocusStatusType {
    FOCUS_STATUS_INIT, FOCUS_STATUS_RUNNING, FOCUS_STATUS_COMPLETE, FOCUS_STATUS_QUIT
}
