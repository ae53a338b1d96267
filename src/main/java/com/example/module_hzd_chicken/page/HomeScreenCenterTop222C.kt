/*
 * Constraint block that centers a child horizontally in its parent and sets the child's top 222dp
 * below the parent's top edge.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object HomeScreenCenterTop222C : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerHorizontallyTo(constrainAs.parent)
        constrainAs.top.linkTo(constrainAs.parent.top, 222.dp)
    }
}
