/*
 * Constraint block that offsets a child 20dp from the parent's start and 64dp below the parent's
 * top.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object HomeScreenStartTopOffset : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, 20.dp)
        constrainAs.top.linkTo(constrainAs.parent.top, 64.dp)
    }
}
