/*
 * Two timing modes, TIME_TYPE_POSITIVE and TIME_TYPE_COUNTDOWN. Each pairs its display text with
 * _sel and _nor mipmap ids, in that order.
 */
package com.example.module_hzd_chicken.utils

import androidx.annotation.DrawableRes
import com.example.module_hzd_chicken.R

enum class TimeType(val typeName:String,@DrawableRes val icons: Pair<Int, Int>){
    TIME_TYPE_POSITIVE("正计时",icons = (R.mipmap.icon_btn_zjs_sel to R.mipmap.icon_btn_zjs_nor)),
    TIME_TYPE_COUNTDOWN("倒计时",icons = (R.mipmap.icon_btn_djs_sel to R.mipmap.icon_btn_djs_nor));
}
