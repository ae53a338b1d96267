/*
 * Constraint block that centers a composable horizontally and pins it 152 dp above its parent's
 * bottom.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val HomeScreenBottomConstraint: ConstrainScope.() -> Unit = {
    centerHorizontallyTo(parent)
    bottom.linkTo(parent.bottom, margin = 152.dp)
}
