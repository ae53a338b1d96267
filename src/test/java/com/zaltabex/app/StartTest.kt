/*
 * Smoke-checks on a fresh database that each of MainActivity's three tabs, chosen with select,
 * shows its own labels, and that RulerActivity inflates its ruler view.
 */
package com.zaltabex.app

import cn.calbedex.ruler.RulerActivity
import cn.calbedex.ruler.ScrollRulerLayout
import com.zaltabex.testing.Screens
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before fun db() = Screens.freshDatabase()

    @Test
    fun eachTabAndTheRulerShowTheirContent() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.window.decorView
        Screens.idle()
        // On a fresh database the home header shows a target of 0 ml.
        assertTrue(Screens.texts(root).containsAll(listOf("目标:0ml", "今日饮水", "含水量", "热量")))
        main.select(1); Screens.idle()
        assertTrue(Screens.texts(root).containsAll(listOf("饮水日历", "饮水统计", "饮水明细")))
        main.select(2); Screens.idle(2)
        assertTrue(Screens.texts(root).contains("点击开始专注"))
        // The home label must be gone, so the third tab replaces the home content rather than
        // stacking on it.
        assertTrue(!Screens.texts(root).contains("今日饮水"))
        val ruler = Robolectric.buildActivity(RulerActivity::class.java).setup().get()
        assertNotNull(ruler.findViewById<ScrollRulerLayout>(cn.calbedex.ruler.R.id.ruler_view))
    }
}
