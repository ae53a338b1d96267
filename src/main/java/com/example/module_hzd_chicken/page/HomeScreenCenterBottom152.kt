/*
 * Constraint block for a ConstraintLayout child: it centers the child horizontally in its parent
 * and places the child's bottom edge 152dp above the parent's bottom.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object HomeScreenCenterBottom152 : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerHorizontallyTo(constrainAs.parent)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 152.dp)
    }
}
