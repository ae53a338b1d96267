/*
 * Exercises the water home screen and its menu dialogs in Robolectric. Each test starts
 * MainActivity over a fresh database, drives views and the latest dialog by id, then compares what
 * is shown with what reached MMKV and the DAO tables. The helpers read the header, the detail rows
 * as date, count, water and target, and the day's three MMKV totals as lists, so each check is one
 * list comparison. The class installs ShadowMemberUtils over the member package, and here the
 * drawer opens, while HomeUnpaidTest runs without that shadow.
 */
package com.zaltabex.module_water

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.youth.banner.Banner
import com.zaltabex.app.MainActivity
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_water.activity.WaterTableActivity
import com.zaltabex.module_water.db.*
import com.zaltabex.module_water.helper.DakaHelper
import com.zaltabex.module_water.widget.WaveProgress
import com.zaltabex.testing.Screens
import com.zaltabex.testing.ShadowMemberUtils
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Draws [root] for a second of frames, as a device does, so view animations (the drawer) run. */
internal fun frames(root: View) {
    // 50 steps of 20 ms make one second; each step idles the main looper and then draws the root
    // into a bitmap of its own size.
    val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
    repeat(50) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20)); root.draw(canvas) }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMemberUtils::class], instrumentedPackages = ["com.fwlst.lib_base.member"])
class HomePageTest {
    private val mmkv get() = MmkvUtils.mmkv
    private val day = DakaHelper.getDateStr()
    private lateinit var ctl: ActivityController<MainActivity>
    private val main get() = ctl.get()

    @Before
    fun fresh() = Screens.freshDatabase()

    private fun start() { ctl = Robolectric.buildActivity(MainActivity::class.java).setup(); Screens.idle() }
    /**
     * Pause then resume, which the header and grid checks use to make the home page reread MMKV.
     */
    private fun resume() { ctl.pause().resume(); Screens.idle() }
    private fun <T : View> v(id: Int): T = main.findViewById(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()
    private fun tap(id: Int) { v<View>(id).performClick(); Screens.idle() }
    /**
     * Searches the latest dialog shown, so it follows whichever dialog the last tap opened.
     */
    private fun <T : View> d(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)
    /**
     * Reads tv_water from the container that holds tv_divide, so the value read is the amount
     * beside the minus and plus buttons.
     */
    private fun amount() = (d<View>(R.id.tv_divide).parent as View).findViewById<TextView>(R.id.tv_water).text.toString()
    private fun dtap(id: Int) { d<View>(id).performClick(); shadowOf(getMainLooper()).idle() }
    private fun sel(vararg ids: Int) = ids.map { d<View>(it).isSelected }
    /**
     * Reads WaveProgress's private value field by reflection: the percentage the wave is filled
     * to.
     */
    private fun wave() = WaveProgress::class.java.getDeclaredField("value").apply { isAccessible = true }.getInt(v(R.id.wave_progress_bar))
    private fun header() = listOf(text(R.id.tv_target), text(R.id.tv_today), text(R.id.tv_water), text(R.id.tv_hot), wave())
    private fun details() = DaoUtils.getDrinkDetailManager().queryAll(DrinkDetaiDbEntity::class.java)
        .map { listOf(it.creatDate, it.dakaCount, it.waterNum, it.targetWater) }
    private fun totals() = listOf("totalWater", "waterNum", "hotNum").map { mmkv.decodeInt(it + day) }
    private fun grid(id: Int, pos: Int, inDialog: Boolean = false) {
        val g: GridView = if (inDialog) d(id) else v(id)
        g.performItemClick(g.getChildAt(pos), pos, pos.toLong()); Screens.idle()
    }
    /**
     * Sleeps 600 ms of wall-clock time before tapping tv_finish, so successive finish taps in a
     * test are at least that far apart.
     */
    private fun finish() { Thread.sleep(600); dtap(R.id.tv_finish) }
    private fun drag(ticks: Int) {
        val ruler = d<ViewGroup>(R.id.ruler_view).getChildAt(0)
        // The drag ends ticks times the pixel size of 10 dp left of x=2000. At density 2, for
        // example, a step is 20 px and drag(25) ends at x=1500.
        val x = 2000f - ticks * Math.round(10 * main.resources.displayMetrics.density)
        val t = SystemClock.uptimeMillis()
        // Four events 500 ms apart in event time: down at 2100, moves to 2000 and then to x, and
        // up at x, with y kept at 10.
        listOf(MotionEvent.ACTION_DOWN to 2100f, MotionEvent.ACTION_MOVE to 2000f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x)
            .forEachIndexed { i, (a, ex) -> ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500L, a, ex, 10f, 0)) }
        Screens.idle()
    }

    /** W1: header from MMKV (all wave branches), refresh on resume, banner, drawer by iv_menu. */
    @Test
    fun homeHeaderBannerAndDrawer() {
        mmkv.encode("totalWater$day", 750); mmkv.encode("waterNum$day", 600); mmkv.encode("hotNum$day", 30); mmkv.encode("target_num", 2000)
        start()
        // 750 of 2000 ml is 37.5 percent, which the wave shows as 37.
        assertEquals(listOf("目标:2000ml", "750ml", "600ml", "30kcal", 37), header())
        mmkv.encode("totalWater$day", 2500); resume()
        // 2500 of 2000 ml would be 125 percent; the wave stops at 100.
        assertEquals(listOf("目标:2000ml", "2500ml", "600ml", "30kcal", 100), header())
        mmkv.encode("target_num", 0); resume()
        // A zero target gives a wave of 0.
        assertEquals(listOf("目标:0ml", 0), listOf(text(R.id.tv_target), wave()))
        val banner = v<Banner<*, *>>(R.id.banner)
        assertEquals(listOf(R.mipmap.icon_banner_1, R.mipmap.icon_banner_2), (0 until banner.realCount).map { banner.adapter.getData(it) })
        val drawer = v<DrawerLayout>(R.id.drawerLayout)
        // frames lets the drawer animation finish before isDrawerOpen is read; the second tap
        // closes the drawer again.
        tap(R.id.iv_menu); frames(main.window.decorView); assertTrue(drawer.isDrawerOpen(v<View>(R.id.left_layout)))
        tap(R.id.iv_menu); frames(main.window.decorView); assertFalse(drawer.isDrawerOpen(v<View>(R.id.left_layout)))
    }

    /** W2: 0 is refused; a preset with -100/+100 is stored with today's row; iv_edit updates that row. */
    @Test
    fun dailyTarget() {
        start(); tap(R.id.tv_menu1)
        // Ten decrements leave a zero amount, which finish refuses with a toast, storing neither a
        // target nor a detail row.
        repeat(10) { dtap(R.id.tv_divide) }
        dtap(R.id.tv_finish)
        assertEquals(listOf("喝水目标不能为0", 0, listOf<Any>()), listOf(toast(), mmkv.decodeInt("target_num"), details()))
        // Preset item 2 sets 2000, then +100, +100 and -100 give 2100.
        grid(R.id.gv_water, 2, true); dtap(R.id.tv_add); dtap(R.id.tv_add); dtap(R.id.tv_divide)
        assertEquals("2100", amount())
        // The header is waited on before the stores are read, because it changes only after the
        // save completes.
        dtap(R.id.tv_finish); waitUntil { text(R.id.tv_target) == "目标:2100ml" }
        assertEquals(listOf(2100, listOf(listOf(day, 0, 0, 2100)), false), listOf(mmkv.decodeInt("target_num"), details(), ShadowDialog.getLatestDialog().isShowing))
        // A year later the same date gets its own row; last year's keeps its target.
        val lastYear = yearBack(day)
        // The row is rewritten in place through updateData, so the table still has one row, now
        // dated lastYear.
        DaoUtils.getDrinkDetailManager().updateData(DaoUtils.getDrinkDetailManager().queryAll(DrinkDetaiDbEntity::class.java).single().apply { creatDate = yearBack(creatDate) })
        tap(R.id.iv_edit); grid(R.id.gv_water, 3, true); dtap(R.id.tv_finish)
        waitUntil { text(R.id.tv_target) == "目标:2500ml" }
        assertEquals(listOf(listOf(lastYear, 0, 0, 2100), listOf(day, 0, 0, 2500)), details())
        // Saving again on the same day updates today's row rather than adding a third.
        tap(R.id.iv_edit); grid(R.id.gv_water, 2, true); dtap(R.id.tv_finish)
        waitUntil { text(R.id.tv_target) == "目标:2000ml" }
        assertEquals(listOf(listOf(lastYear, 0, 0, 2100), listOf(day, 0, 0, 2000)), details())
    }

    /** W3: the choice is stored by 完成 only; dismissing keeps the stored mode. */
    @Test
    fun waterMode() {
        start(); tap(R.id.tv_menu2)
        assertEquals(listOf(true, false), sel(R.id.tv_module1, R.id.tv_module2))
        dtap(R.id.tv_module2); dtap(R.id.tv_finish)
        assertTrue(mmkv.decodeBool("drink_module", false)); assertFalse(ShadowDialog.getLatestDialog().isShowing)
        tap(R.id.tv_menu2)
        assertEquals(listOf(false, true), sel(R.id.tv_module1, R.id.tv_module2))
        dtap(R.id.tv_module1); ShadowDialog.getLatestDialog().dismiss(); Screens.idle()
        assertTrue(mmkv.decodeBool("drink_module", false))
    }

    /** W4: the two choices toggle and nothing is stored. */
    @Test
    fun drinkMode() {
        start()
        // Snapshot of the mmkv.default shared preferences, compared after the toggles to show
        // nothing was written there.
        val prefs = main.getSharedPreferences("mmkv.default", 0).all
        tap(R.id.tv_menu3)
        assertEquals(listOf(true, false), sel(R.id.tv_module1, R.id.tv_module2))
        dtap(R.id.tv_module2); assertEquals(listOf(false, true), sel(R.id.tv_module1, R.id.tv_module2))
        dtap(R.id.tv_module1); assertEquals(listOf(true, false), sel(R.id.tv_module1, R.id.tv_module2))
        assertEquals(prefs, main.getSharedPreferences("mmkv.default", 0).all)
    }

    /** W5: knowledge dialog at 85% width, not closed by touching outside, closed by tv_know. */
    @Test
    fun healthKnowledge() {
        start(); tap(R.id.tv_menu5)
        val dialog = ShadowDialog.getLatestDialog()
        // The background layout's width is 85 percent of the display width, truncated to an int.
        assertEquals((main.windowManager.defaultDisplay.width * 0.85).toInt(), d<View>(R.id.lLayout_bg).layoutParams.width)
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0)); assertTrue(dialog.isShowing)
        dtap(R.id.tv_know); assertFalse(dialog.isShowing)
    }

    /** W6: the table lists every drink with water and calories; tv_expand toggles ll_content. */
    @Test
    fun drinkTable() {
        start(); tap(R.id.tv_menu6)
        // tv_menu6 only starts an activity, so the test takes the started intent and builds
        // WaterTableActivity from it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WaterTableActivity::class.java.name, intent.component!!.className)
        val table = Robolectric.buildActivity(WaterTableActivity::class.java, intent).setup().get(); Screens.idle()
        // Each run of three adjacent texts is a candidate row of name, water and calories, so
        // every drink must appear as an adjacent triple.
        val rows = Screens.texts(table.window.decorView).windowed(3)
        DakaHelper.creatData().forEach { assertTrue(it.name, listOf(it.name, it.water, it.hot) in rows) }
        val content = table.findViewById<View>(R.id.ll_content); val expand = table.findViewById<TextView>(R.id.tv_expand)
        assertEquals(View.GONE, content.visibility)
        expand.performClick(); assertEquals(listOf(View.VISIBLE, "收起"), listOf(content.visibility, expand.text))
        expand.performClick(); assertEquals(listOf(View.GONE, "展开"), listOf(content.visibility, expand.text))
    }

    /** W7: two records from the home grid (ruler, -10/+10) reach every store, the header and a broadcast. */
    @Test
    fun recordFromGrid() {
        mmkv.encode("target_num", 2000); start()
        // Grid item 1 is 咖啡; the ruler and then +10, +10 and -10 land on 250.
        grid(R.id.gv_other, 1); drag(25); dtap(R.id.tv_add); dtap(R.id.tv_divide)
        assertEquals("250", amount())
        finish(); waitUntil { details().isNotEmpty() && text(R.id.tv_today) == "250ml" }
        assertEquals(listOf(listOf(day, 1, 250, 2000)), details())
        // 咖啡 at 250 ml adds 200 water and 125 kcal, the 80 and 50 per 100 ml checked in
        // DakaHelperTest.
        assertEquals(listOf(250, 200, 125), totals())
        // 250 of 2000 ml is 12.5 percent, shown as 12.
        assertEquals(listOf("目标:2000ml", "250ml", "200ml", "125kcal", 12), header())
        assertEquals(listOf(listOf("咖啡", 250, 200, 125)), DaoUtils.getTongjiManager().queryAll(TongjiDbEntity::class.java)
            .map { listOf(it.waterName, it.totalWater, it.waterNum, it.hotNum) })
        assertTrue(shadowOf(main.application).broadcastIntents.any { it.action == "DAKA_SUCESS" })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Item 0 is 白开水, and ten ruler ticks give 100 ml.
        grid(R.id.gv_other, 0); drag(10); finish()
        waitUntil { details().firstOrNull()?.get(1) == 2 && text(R.id.tv_today) == "350ml" }
        assertEquals(listOf(listOf(day, 2, 350, 2000)), details())
        assertEquals(listOf(350, 300, 125), totals())
        // Shares are truncated: 咖啡 has 250 of 350 ml (71.4), 200 of 300 water (66.7) and all 125
        // kcal; 白开水 has 100 of 350 (28.6) and 100 of 300 (33.3).
        assertEquals(listOf(listOf("咖啡", 250, "71", "66", "100"), listOf("白开水", 100, "28", "33", "0")),
            DaoUtils.getTongPercentManager().queryAll(TotalTongjiDbEntiry::class.java)
                .map { listOf(it.waterName, it.totalNum, it.totalPercent, it.waterPercent, it.hotPercent) })
    }

    /** W7 rules: the ruler stops at 1500; no target and zero amount are refused; -10 stops at 0. */
    @Test
    fun recordRefusals() {
        // 500 ticks would go past the ruler's end, which stops at 1500.
        start(); grid(R.id.gv_other, 0); drag(500)
        assertEquals("1500", amount())
        // With no target stored, finishing 1500 ml is refused with a toast.
        finish(); assertEquals("请点击首页编辑按钮设置今日喝水目标", toast())
        mmkv.encode("target_num", 2000)
        grid(R.id.gv_other, 0); dtap(R.id.tv_divide)
        // One -10 on a fresh 白开水 selection gives 0, not a negative amount.
        assertEquals("0", amount())
        finish(); assertEquals("请选择喝水量", toast())
        Thread.sleep(300); Screens.idle()
        assertEquals(listOf(listOf<Any>(), listOf(0, 0, 0)), listOf(details(), totals()))
        assertTrue(DaoUtils.getTongjiManager().queryAll(TongjiDbEntity::class.java).isEmpty())
    }

    /** W12: MainActivity's "name" argument is injected; the syringe keeps the field when it is missing. */
    @Test
    fun routedName() {
        start()
        assertEquals("喝水", main.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single().name)
        val bare = HomePageFragment().apply { arguments = Bundle(); name = "kept" }
        // With an empty arguments Bundle the injector leaves name as it was.
        `HomePageFragment$$ARouter$$Autowired`().inject(bare)
        assertEquals("kept", bare.name)
    }

    /** settings_drink JSON sets the home grid; bad JSON gives a partial or empty grid without a crash. */
    @Test
    fun settingsDrinkGrid() {
        mmkv.encode("settings_drink", """[{"name":"豆浆"},{"name":"可乐"}]"""); start()
        assertEquals(listOf("豆浆", "可乐"), Screens.texts(v(R.id.gv_other)))
        mmkv.encode("settings_drink", """[{"name":"酸奶"},7]"""); resume()
        // The non-object 7 is skipped, while the valid entry before it still shows.
        assertEquals(listOf("酸奶"), Screens.texts(v(R.id.gv_other)))
        mmkv.encode("settings_drink", "{bad"); resume()
        // Unparsable JSON leaves the grid with no items and no crash.
        assertEquals(0, v<GridView>(R.id.gv_other).count)
    }
}
