/*
 * Constraint block that places a child near the parent's end and positions it vertically relative
 * to another element, whose reference is passed in.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class HomeScreenEndTitleConstraint(private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // The child's end edge sits 20dp in from the parent's end.
        constrainAs.end.linkTo(constrainAs.parent.end, 20.dp)
        // The top is tied to the title's top rather than the parent's, so this child moves with
        // the title and stays 10dp below the title's top edge.
        constrainAs.top.linkTo(titleRef.top, 10.dp)
    }
}
