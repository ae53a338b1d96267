/*
 * Constraint block that centers a child horizontally and pins its top directly to the parent's
 * top, with no margin.
 */
package com.example.module_hzd_chicken.page

import androidx.constraintlayout.compose.ConstrainScope

private object HomeScreenCenterTopZero : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerHorizontallyTo(constrainAs.parent)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
