package com.example.module_hzd_chicken.page

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Spans the parent's full width, starting at its start edge, with the bottom 152 dp above the
 * parent's bottom.
 */
private object HomeScreenStartBottomMatchWidth : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 152.dp)
        constrainAs.width = Dimension.matchParent
    }
}
