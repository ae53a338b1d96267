/*
 * Builds MainActivity, visits its three tabs, then builds RulerActivity, and for each screen
 * prints the visible texts and writes a screenshot through Screens; the NATIVE graphics mode lets
 * Robolectric draw real pixels into those PNGs.
 */
package com.zaltabex.app

import cn.calbedex.ruler.RulerActivity
import com.zaltabex.testing.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start command (README), not a test: `mvn -B test -Dtest=AppStart` shows each screen, prints its texts, writes its PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The index selects the tab and the name only labels the output, so the names must stay in
        // tab order.
        listOf("water", "tongji", "focus").forEachIndexed { i, name ->
            main.select(i)
            Screens.idle(2)
            show(main.window.decorView, name)
        }
        val ruler = Robolectric.buildActivity(RulerActivity::class.java).setup().get()
        Screens.idle(2)
        show(ruler.window.decorView, "ruler")
    }

    private fun show(root: android.view.View, name: String) {
        val file = Screens.shot(root, name)
        println("== $name: ${Screens.texts(root)}\n   screenshot: ${file.path}")
    }
}
