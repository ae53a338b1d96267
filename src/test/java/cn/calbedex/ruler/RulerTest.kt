/*
 * Drives a ruler inside RulerActivity with real touch events and reads the reported value back
 * from the latest toast. This covers the whole path from a drag, through the snap in settle, to
 * the listener.
 */
package cn.calbedex.ruler

import android.os.SystemClock
import android.view.MotionEvent
import com.zaltabex.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RulerTest {
    private val ruler = Robolectric.buildActivity(RulerActivity::class.java).setup().get()
        .findViewById<ScrollRulerLayout>(R.id.ruler_view).also { Screens.idle() }

    /** Drags through xs (px, 10 px a tick here) at [ms] per step, holds still, lifts; returns the toast. */
    private fun drag(vararg xs: Float, ms: Long = 300): String? {
        val t = SystemClock.uptimeMillis()
        fun send(a: Int, i: Int, x: Float) = ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + i * ms, a, x, 40f, 0))
        send(MotionEvent.ACTION_DOWN, 0, xs[0])
        for (i in 1 until xs.size) send(MotionEvent.ACTION_MOVE, i, xs[i])
        // Slow steps add one extra interval before the up, so the finger rests and the lift snaps.
        // With ms 10 the up follows straight on, keeping the velocity high enough to fling.
        send(MotionEvent.ACTION_UP, xs.size + if (ms > 50) 1 else 0, xs.last())
        Screens.idle(3)
        return ShadowToast.getTextOfLatestToast()?.toString()
    }

    @Test
    fun draggingToAValueToastsIt() {
        // The move to 280 only passes the slop and resets lastX, so 280 to 157 scrolls 123 px.
        // That is tick 12.3, which snaps to tick 12, value 120.
        assertEquals("120", drag(300f, 280f, 157f, 157f))
        // Starting from 120 px, 280 to 32 adds 248 px. The total of 368 px snaps to tick 37, value
        // 370.
        assertEquals("370", drag(300f, 280f, 32f, 32f))
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun endsClampAndSetCurrentItemSetsTheValue() {
        assertEquals("0", drag(10f, 30f, 300f, 300f))
        // A fast leftward drag flings toward higher ticks, and the fling range stops it at the
        // last tick.
        assertEquals("1500", drag(310f, 200f, 10f, ms = 10))
        ruler.setCurrentItem("750")
        assertEquals(2, ShadowToast.shownToastCount())
        // A zero-distance drag never passes the slop, so lifting just snaps and reports the tick
        // setCurrentItem left.
        assertEquals("750", drag(100f, 100f))
        ruler.setCurrentItem("2000")
        // 2000 lies beyond the scope, so scrollTo clamps it to the last tick.
        assertEquals("1500", drag(100f, 100f))
    }
}
