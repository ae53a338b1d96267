/*
 * Provides Compose UI helpers: a click modifier with no press indication, and a swipe-left-to-quit
 * control. The control keeps a single drag offset in pixels. The dark track's width, its colour,
 * the label text and the label's alpha are all derived from that offset. Letting go past the
 * threshold fills the bar and calls onQuit; otherwise the track snaps back to rest.
 */
package com.example.module_hzd_chicken.utils

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.example.module_hzd_chicken.R

/**
 * Passes a null indication to clickable, so taps run onClick without a ripple. Using composed lets
 * the interaction source be remembered for each place the modifier is used.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit) = composed {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(interactionSource = interactionSource, indication = null) {
        onClick()
    }
}

/**
 * Dragging left grows a track anchored at the right edge. A width above 220dp arms the quit
 * action, but it fires only when the drag stops.
 */
@Composable
fun SlideToDismissButton(modifier: Modifier = Modifier, onQuit: () -> Unit = {}) {
    var density = LocalDensity.current
    // Positive values mean distance dragged leftward, because the draggable below uses
    // reverseDirection.
    var offsetPx by remember { mutableStateOf(0f) }
    // The track is 80dp at rest, so 0px gives 80dp and a 140dp drag gives 220dp, which is the
    // threshold.
    val trackWidth by derivedStateOf { (with(density) { offsetPx.toDp() } + 80.dp) }
    // The label fades as the track widens: 80dp gives (160-80)/80 = 1, 120dp gives 0.5, and 160dp
    // gives 0. Past 220dp it returns to full opacity for the release prompt.
    val textAlpha by derivedStateOf { if (trackWidth > 220.dp) 1f else (160.dp - trackWidth).value / 80f }
    // This fixed 315dp by 60dp container is exactly filled by the 80dp base plus the 235dp offset
    // set on a successful release.
    ConstraintLayout(
        modifier = modifier
            .size(315.dp, 60.dp)
            .background(Color(0xFFF2F2F2), RoundedCornerShape(20.dp))
    ) {
        val (leftBox, text, thumbBox) = createRefs()

        // This static arrow pair sits at the left edge; the track is drawn after it, so a grown
        // track covers it.
        Row(
            modifier = Modifier.constrainAs(leftBox) {
                start.linkTo(parent.start, margin = 20.dp)
                centerVerticallyTo(parent)
            }, verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
        ) {
            Image(painter = painterResource(R.mipmap.icon_left_arrow_1), null)
            Image(painter = painterResource(R.mipmap.icon_left_arrow_2), null)
        }

        // The track is pinned to the parent's end, so a larger width extends it leftward. Its
        // colour animates to red once the width passes 220dp.
        Row(
            modifier = Modifier
                .width(trackWidth)
                .fillMaxHeight()
                .background(
                    color = animateColorAsState(if (trackWidth > 220.dp) Color.Red else Color(
                        0xFF323232), label = "").value, RoundedCornerShape(20.dp))
                .draggable(state = rememberDraggableState {
                    // Each horizontal delta is added here; with reverseDirection, a leftward move
                    // adds a positive amount.
                    offsetPx += it
                }, orientation = Orientation.Horizontal, onDragStopped = {
                    if (trackWidth > 220.dp) {
                        // Sets the track to the full 315dp width before onQuit runs.
                        offsetPx = with(density) { 235.dp.toPx() }
                        onQuit()
                    } else offsetPx = 0f
                }, reverseDirection = true)
                .constrainAs(thumbBox) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
        ) {
            // The icon sits 30dp in from the track's left edge, so it moves with the leading edge
            // as the track widens.
            Image(painter = painterResource(R.mipmap.icon_jt), null, modifier = Modifier.padding(start = 30.dp))
        }

        // The text and its colour switch together at 220dp: a white release prompt over the red
        // track, and a dark swipe prompt otherwise.
        Text(
            text = if (trackWidth > 220.dp) "松手放弃" else "左滑放弃", fontFamily = FontFamily(Font(R.font.zkklt)
            ),
            style = TextStyle(color = if (trackWidth > 220.dp) Color.White
            else Color(0xFF323232), fontWeight = FontWeight.Normal, fontSize = 24.sp
            ),
            modifier = Modifier
                .alpha(alpha = animateFloatAsState(targetValue = textAlpha, label = "").value)
                .constrainAs(text) { centerTo(parent) })
    }
}
