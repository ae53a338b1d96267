/*
 * Six tag types, each with display text and a pair of mipmap ids, the _sel icon first and the _nor
 * icon second. values() returns them in declared order, starting with TAG_TYPE_FOCUS.
 */
package com.example.module_hzd_chicken.utils

import androidx.annotation.DrawableRes
import com.example.module_hzd_chicken.R

enum class TagType(val typeName: String, @DrawableRes val icons: Pair<Int, Int>) {
    TAG_TYPE_FOCUS("专注", icons = (R.mipmap.icon_btn_zz_sel to R.mipmap.icon_btn_zz_nor)),
    TIME_TYPE_STUDY("学习", icons = (R.mipmap.icon_btn_xx_sel to R.mipmap.icon_btn_xx_nor)),
    TIME_TYPE_WORK("工作", icons = (R.mipmap.icon_btn_gz_sel to R.mipmap.icon_btn_gz_nor)),
    TIME_TYPE_SPORT("运动", icons = (R.mipmap.icon_btn_yd_sel to R.mipmap.icon_btn_yd_nor)),
    TIME_TYPE_QUESTION("刷题", icons = (R.mipmap.icon_btn_st_sel to R.mipmap.icon_btn_st_nor)),
    TIME_TYPE_THINKING("冥想", icons = (R.mipmap.icon_btn_mx_sel to R.mipmap.icon_btn_mx_nor));
}
