/*
 * Drives the focus tab of MainActivity through Compose semantics. Buttons are matched by click
 * action without a content description and addressed by index, text is matched exactly, and
 * finished sessions are read back from MMKV under key_focus_time. The screen's timer advances in
 * real time, so waitFor polls the wall clock while waitForIdle lets composition catch up.
 * mainClock.advanceTimeBy moves only the Compose clock. The tests cover count-up and countdown
 * runs, quitting by swipe, the settings sheet, recreation, ResetMemberModifier under
 * ShadowMemberUtils, and duration formatting.
 */
package com.example.module_hzd_chicken

import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties.ContentDescription
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.unit.dp
import com.example.module_hzd_chicken.page.ResetMemberModifier
import com.example.module_hzd_chicken.utils.ChickenTimeData
import com.example.module_hzd_chicken.utils.FocusStatusType
import com.example.module_hzd_chicken.utils.TimeUtils
import com.zaltabex.app.MainActivity
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.testing.ShadowMemberUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class FocusTest {
    /**
     * An empty rule, because the content comes from the activity built in open, not from the rule.
     */
    @get:Rule val rule = createEmptyComposeRule()

    private lateinit var ctl: ActivityController<MainActivity>

    @Before fun open() {
        ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Tab index 2 is the focus tab, so its ComposeView is composed before each test.
        ctl.get().select(2)
        rule.waitForIdle()
    }

    /**
     * getList returns an empty list when nothing has been stored yet.
     */
    private fun records() = MmkvUtils.getList("key_focus_time", ChickenTimeData::class.java)
    /**
     * fetchSemanticsNodes returns an empty list instead of failing, so this can test for absence
     * as well as presence.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The i-th image button on screen (the sheet's come after the screen's: INIT has 2). */
    private fun click(i: Int) {
        // Indexes are positions in the semantics tree, so adding or reordering image buttons
        // shifts every index used below. The click is sent as a semantics action, not as a touch.
        rule.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(ContentDescription))[i]
            .performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
    }

    /** Polls (real time, the timer is a java.util.Timer) until [text] is shown. */
    private fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 15000
        while (!shown(text)) {
            // Gives up with a failure after 15 s instead of hanging. Each pass sleeps 50 ms, then
            // lets Compose recompose before checking again.
            assertTrue("never shown: $text", System.currentTimeMillis() < end)
            Thread.sleep(50)
            rule.waitForIdle()
        }
    }

    private fun slide() {
        rule.onNodeWithText("左滑放弃").performTouchInput {
            // A 227 dp leftward swipe over 400 ms, from 117 dp right of the text's center to 110
            // dp left of it.
            swipe(Offset(center.x + 117.dp.toPx(), center.y), Offset(center.x - 110.dp.toPx(), center.y), 400)
        }
        rule.waitForIdle()
    }

    /** Opens the sheet, sets the slider (if given), taps its buttons (0 close, 1-2 types, 3-8 tags), closes it. */
    private fun sheet(minutes: Float?, vararg buttons: Int) {
        click(0)
        minutes?.let { m ->
            rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
                .performSemanticsAction(SemanticsActions.SetProgress) { it(m) }
            assertTrue(shown("${m.toInt()}min"))
        }
        buttons.forEach { click(2 + it) }
        click(2)
    }

    @Test
    fun countUpRunsEachSecondAndSlideCompletesWithOneRecord() {
        click(1)
        // Two consecutive seconds show the count-up is actually ticking.
        waitFor("00:01"); waitFor("00:02")
        slide()
        // Sliding out of a count-up counts as completion, with 0 minutes after two seconds.
        assertTrue(shown("太棒了,你专注了0分钟"))
        // A recomposition of the complete screen (a font scale change here) writes no second record.
        val view = ctl.get().findViewById<ComposeView>(R.id.composeview)
        rule.runOnUiThread { view.dispatchConfigurationChanged(Configuration(view.resources.configuration).apply { fontScale = 2f }) }
        // Gives anything scheduled on the Compose clock 2 s to run before the records are read.
        rule.mainClock.advanceTimeBy(2000)
        // Exactly one record, today's date with 0 minutes, despite the recomposition.
        assertEquals(listOf(ChickenTimeData(TimeUtils.dateString(System.currentTimeMillis()), 0)), records())
        click(0)
        assertTrue(shown("点击开始专注"))
        click(1)
        waitFor("00:01")
        // Starting a new run adds nothing until it completes.
        assertEquals(1, records().size)
    }

    @Test
    fun settingsSheetAppliesEachChangeAtOnce() {
        click(0)
        // The sheet opens showing 番茄钟 and 60min.
        assertTrue(shown("番茄钟") && shown("60min"))
        click(2)
        assertTrue(!shown("番茄钟"))
        // Sets 1 minute with type button 2 and tag button 8. After the sheet closes, 番茄钟 stays
        // hidden.
        sheet(1f, 2, 8)
        assertTrue(!shown("番茄钟"))
        click(1)
        // 00:59 then 00:58 shows the new 1-minute countdown applied as soon as the sheet closed.
        waitFor("00:59"); waitFor("00:58")
    }

    @Test
    fun countdownQuitsEarlyRestartsAndCompletesAtZero() {
        sheet(1f, 2)
        click(1)
        waitFor("00:57")
        slide()
        // Quitting a countdown early shows the failure text and stores nothing.
        assertTrue(shown("完蛋，你的鸡挂了") && records().isEmpty())
        // Button 1 on the failure screen restarts the countdown at the full minute.
        click(1)
        waitFor("00:59"); waitFor("00:57")
        slide()
        click(0)
        assertTrue(shown("点击开始专注"))
        // Only a tag changes; the slider keeps 1 minute, so the next run again starts at 00:59.
        sheet(null, 4)
        click(1)
        waitFor("00:59")
        slide()
        click(0)
        // A 0-minute target completes by itself, with no slide.
        sheet(0f)
        click(1)
        waitFor("太棒了,你专注了0分钟")
        rule.mainClock.advanceTimeBy(2000)
        // Only this completion is stored; the three runs quit by sliding added none.
        assertEquals(listOf(0L), records().map { it.time })
    }

    @Test
    fun countdownKeepsItsTargetAcrossRecreation() {
        sheet(1f, 2)
        // After recreation, 00:59 shows the 1-minute target survived instead of the 60min default.
        ctl.recreate()
        rule.waitForIdle()
        click(1)
        waitFor("00:59")
        assertTrue(records().isEmpty())
    }

    @Test
    @Config(shadows = [ShadowMemberUtils::class], instrumentedPackages = ["com.fwlst.lib_base.member"])
    fun memberResetGivesA25MinuteCountdown() {
        // The modifier is composed alone over plain state holders, starting from a running,
        // playing count-up, so its effect can be read straight from them.
        val type = mutableStateOf("正计时"); val target = mutableStateOf(0L)
        val status = mutableStateOf(FocusStatusType.FOCUS_STATUS_RUNNING); val playing = mutableStateOf(true)
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        a.setContent { Box(Modifier.size(10.dp).testTag("reset").ResetMemberModifier(a, type, target, status, playing)) }
        rule.onNodeWithTag("reset").performClick()
        assertEquals(listOf("倒计时", 25 * 60 * 1000L, FocusStatusType.FOCUS_STATUS_INIT, false),
            listOf(type.value, target.value, status.value, playing.value))
    }

    @Test
    fun msecToTime2ShowsHoursFromOneHour() {
        // Negative input clamps to 00:00 and sub-second parts are truncated. The hour field
        // appears exactly at 3 600 000 ms, and 7 509 000 ms is 2 h 5 min 9 s.
        assertEquals(
            listOf("00:00", "00:00", "00:59", "01:00", "59:59", "01:00:00", "02:05:09"),
            listOf(-5L, 999L, 59_999L, 60_000L, 3_599_999L, 3_600_000L, 7_509_000L).map(TimeUtils::msecToTime2)
        )
    }
}
