/*
 * Constraint block that centers a child horizontally in its parent and keeps the child's bottom
 * 152dp above the parent's bottom edge.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object HomeScreenCenterBottom152B : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerHorizontallyTo(constrainAs.parent)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 152.dp)
    }
}
