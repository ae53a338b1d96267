package com.example.module_hzd_chicken.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date and duration texts of the focus timer. */
object TimeUtils {

    /** The day of [time] (epoch ms) as yyyy-MM-dd. */
    fun dateString(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))

    /** A duration in ms as mm:ss, or HH:mm:ss from one hour up. */
    fun msecToTime2(msec: Long): String {
        val s = msec.coerceAtLeast(0) / 1000
        val h = s / 3600
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, s % 3600 / 60, s % 60)
        else String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
    }
}
