/*
 * A fixed set of three navigation items. Each object uses the same text as its route and its
 * title, and carries a pair of mipmap ids with the _sel image first and the _nor image second.
 */
package com.example.module_hzd_chicken.utils

import androidx.annotation.DrawableRes
import com.example.module_hzd_chicken.R

sealed class NavMenuItem(val routeName: String, val title: String, @DrawableRes val icons: Pair<Int, Int>? = null) {

    object Home    : NavMenuItem("专注", "专注", icons = (R.mipmap.icon_zz_sel to R.mipmap.icon_zz_nor))
    object Chicken   : NavMenuItem("鸡场", "鸡场", icons = (R.mipmap.icon_jc_sel to R.mipmap.icon_jc_nor))
    object Mine  : NavMenuItem("我的", "我的", icons = (R.mipmap.icon_wd_sel to R.mipmap.icon_wd_nor))

}
