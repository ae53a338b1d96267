/*
 * Drives the tongji tab of MainActivity. Records are made with the record helper, then each page
 * is read as its list of texts and compared with the DAO tables and the day's MMKV totals.
 * TongjiFragment holds an outer pager whose calendar, totals and detail pages are picked by ll_1
 * to ll_3, and the totals page holds an inner pager of three share tabs. Further tests cover
 * deleting records in EditDrinkRecordActivity, the DAKA_SUCESS receiver's lifetime and
 * BaseTabAdapter's titles.
 */
package com.zaltabex.module_water

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.zaltabex.app.MainActivity
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.widget.NoScrollViewPager
import com.zaltabex.module_water.activity.EditDrinkRecordActivity
import com.zaltabex.module_water.adapter.BaseTabAdapter
import com.zaltabex.module_water.adapter.MainAdapter
import com.zaltabex.module_water.db.DaoUtils
import com.zaltabex.module_water.db.DrinkDetaiDbEntity
import com.zaltabex.module_water.db.TongjiDbEntity
import com.zaltabex.module_water.db.TotalTongjiDbEntiry
import com.zaltabex.module_water.fragment.DrinkDateFragment
import com.zaltabex.module_water.fragment.TongjiFragment
import com.zaltabex.module_water.fragment.TongjiTab1Fragment
import com.zaltabex.module_water.fragment.TongjiTab2Fragment
import com.zaltabex.module_water.fragment.TongjiTab3Fragment
import com.zaltabex.module_water.fragment.TotalWaterFragment
import com.zaltabex.module_water.fragment.WaterDetailFragment
import com.zaltabex.module_water.helper.DakaHelper
import com.zaltabex.testing.Screens
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import org.robolectric.shadows.ShadowSystemClock
import com.zaltabex.app.R as AppR

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class StatsTest {
    @Before fun db() = Screens.freshDatabase()

    /**
     * Built but not created; each test instance gets its own, and openStats or the test itself
     * moves it through the lifecycle.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java)
    private val tongji get() = main.get().supportFragmentManager.find<TongjiFragment>()
    private val total get() = tongji.childFragmentManager.find<TotalWaterFragment>()
    private fun tab(id: Int) { tongji.requireView().click(id); Screens.idle() }
    private fun rows() = DaoUtils.getTongPercentManager().queryAll(TotalTongjiDbEntiry::class.java)
        .associate { it.waterName to listOf(it.totalNum, it.totalPercent, it.waterPercent, it.hotPercent) }
    private fun detail() = DaoUtils.getDrinkDetailManager().queryAll(DrinkDetaiDbEntity::class.java).map { it.dakaCount to it.waterNum }

    private fun openStats() {
        // The target is stored after setup, so later records see 2000 ml.
        main.setup()
        MmkvUtils.mmkv.encode("target_num", 2000)
        main.get().findViewById<View>(AppR.id.tab_tongji).performClick()
        Screens.idle()
    }

    @Test
    fun statisticsPagesShowRecordsAndReloadOnDaka() {
        val today = LocalDate.now()
        // Another day in the current month: the 1st, or the 2nd when today is the 1st, so the
        // month calendar shown can reach it.
        val other = if (today.dayOfMonth == 1) today.plusDays(1) else today.withDayOfMonth(1)
        for ((h, name) in listOf(8 to "牛奶", 9 to "豆浆")) DaoUtils.getTongjiManager().insertData(TongjiDbEntity().apply {
            // These two rows exist only in the Tongji table, at 08:00 and 09:00 of that day, with
            // no detail or summary rows.
            waterName = name; totalWater = 100; waterStrTime = other.toString(); waterTime = other.toDateTime(LocalTime(h, 0)).millis })
        openStats()
        tab(R.id.ll_2)
        val outer = tongji.requireView().views().filterIsInstance<NoScrollViewPager>().single()
        assertEquals(1, outer.currentItem)
        record("白开水", 300)
        record("咖啡", 400)
        Screens.idle()
        fun page(f: Fragment) = f.requireView().texts()
        val tabs = total.childFragmentManager
        // Total shares: 300 and 400 of 700 ml are 42.9 and 57.1, truncated to 42 and 57.
        assertEquals(listOf("白开水", "300ml", "42%", "咖啡", "400ml", "57%"), page(tabs.find<TongjiTab1Fragment>()))
        total.requireView().click(R.id.tv_tab2)
        Screens.idle()
        // Water shares: 咖啡's 400 ml counts as 320 water, so 300 and 320 of 620 give 48 and 51.
        assertEquals(listOf("白开水", "300ml", "48%", "咖啡", "320ml", "51%"), page(tabs.find<TongjiTab2Fragment>()))
        val inner = total.requireView().views().first { it.javaClass == ViewPager::class.java } as ViewPager
        // Idles and lets the inner pager's scroller advance twice, so pending scrolls settle.
        fun frames() { Screens.idle(); repeat(2) { inner.computeScroll() } }
        frames()
        inner.beginFakeDrag()
        // Seven steps of a tenth of the width each, with the clock advanced 100 ms per step, drag
        // 70 percent of a page left; the pager settles on item 2.
        repeat(7) { ShadowSystemClock.advanceBy(Duration.ofMillis(100)); inner.fakeDragBy(-inner.width / 10f) }
        inner.endFakeDrag()
        frames()
        Screens.idle()
        assertTrue(inner.currentItem == 2 && total.requireView().findViewById<View>(R.id.tv_tab3).isSelected)
        // Calorie shares: 白开水 has 0 kcal and 400 ml of 咖啡 has 200, so 0 and 100 percent.
        assertEquals(listOf("白开水", "0kcal", "0%", "咖啡", "200kcal", "100%"), page(tabs.find<TongjiTab3Fragment>()))
        tab(R.id.ll_3)
        // The detail page counts only today's two records, 700 ml against the 2000 ml target.
        assertEquals(listOf(DakaHelper.getDateStr(), "目标2000ml", "700ml", "共喝水2次"),
            page(tongji.childFragmentManager.find<WaterDetailFragment>()))
        tab(R.id.ll_1)
        assertEquals(0, outer.currentItem)
        val date = tongji.childFragmentManager.find<DrinkDateFragment>().requireView()
        val cal = date.findViewById<View>(R.id.monthCalendar)
        assertEquals("${today.year}年${today.monthOfYear}月", date.findViewById<TextView>(R.id.current_month).text)
        // Today's cell is the only TextView in the calendar with a background.
        assertEquals(today.dayOfMonth.toString(), cal.views().single { it is TextView && it.background != null }.let { (it as TextView).text })
        val list = date.findViewById<View>(R.id.lv_record)
        // Dropping texts that contain a colon removes the times; the newest record, 咖啡, is listed
        // first.
        assertEquals(listOf("咖啡", "400ml", "白开水", "300ml"), list.texts().filter { !it.contains(":") })
        cal.textView(other.dayOfMonth.toString()).performClick()
        Screens.idle()
        // Selecting the other day lists its records newest first, each as time, name and amount.
        assertEquals(listOf("09:00", "豆浆", "100ml", "08:00", "牛奶", "100ml"), list.texts())
    }

    @Test
    fun deletingTheDaysOnlyRecordClearsEveryStoreAndPage() {
        openStats()
        record("咖啡", 200)
        // Visits the totals page and its second tab before deleting, so those pages are already
        // built when the delete happens.
        tab(R.id.ll_2)
        total.requireView().click(R.id.tv_tab2)
        tab(R.id.ll_1)
        tongji.childFragmentManager.find<DrinkDateFragment>().requireView().click(R.id.iv_edit)
        val edit = started(main.get(), EditDrinkRecordActivity::class.java)
        assertEquals(listOf("咖啡", "200ml"), edit.findViewById<View>(R.id.lv_drink).texts())
        // Spaces the delete tap 600 ms of wall time after the edit page opened.
        Thread.sleep(600)
        edit.root.click(R.id.iv_delete)
        Screens.idle()
        assertEquals("删除成功", toast())
        // Deleting the day's only record brings all three MMKV totals to 0.
        assertEquals(listOf(0, 0, 0), listOf(day("totalWater"), day("waterNum"), day("hotNum")))
        assertTrue(detail().isEmpty() && rows().isEmpty() && DaoUtils.getTongjiManager().queryAll(TongjiDbEntity::class.java).isEmpty())
        // Pause and resume make the tongji pages read the emptied stores.
        main.pause().resume()
        Screens.idle()
        assertEquals(listOf<String>(), tongji.childFragmentManager.find<DrinkDateFragment>().requireView().findViewById<View>(R.id.lv_record).texts())
        tab(R.id.ll_2)
        assertEquals(listOf<String>(), total.childFragmentManager.find<TongjiTab2Fragment>().requireView().texts())
        Robolectric.buildActivity(EditDrinkRecordActivity::class.java).setup()
        // Opening the edit page with no records shows a toast.
        assertEquals("当前无喝水记录", toast())
        // A listed record whose day has no summary rows (listed before midnight, deleted after) is deleted alone.
        DakaHelper.doDaka(main.get(), "咖啡", 0, 100)
        val again = Robolectric.buildActivity(EditDrinkRecordActivity::class.java).setup().get()
        Thread.sleep(600)
        again.root.click(R.id.iv_delete)
        Screens.idle()
        assertEquals("删除成功", toast())
        // The lone record is removed, and no summary or detail row is left behind for it.
        assertTrue(detail().isEmpty() && rows().isEmpty() && DaoUtils.getTongjiManager().queryAll(TongjiDbEntity::class.java).isEmpty())
    }

    @Test
    fun deletingOneOfTwoSameNamedDrinksKeepsItsRowAndTruncatesShares() {
        openStats()
        record("白开水", 300); record("白开水", 200); record("咖啡", 400)
        // Last year's row for the same date, stored first, is left as it was.
        val today = DaoUtils.getDrinkDetailManager().queryAll(DrinkDetaiDbEntity::class.java).single()
        DaoUtils.getDrinkDetailManager().insertData(DrinkDetaiDbEntity().apply { id = 0L; creatDate = yearBack(today.creatDate); dakaCount = 1; waterNum = 500 })
        val edit = Robolectric.buildActivity(EditDrinkRecordActivity::class.java).setup().get()
        val lv = edit.findViewById<android.view.ViewGroup>(R.id.lv_drink)
        fun delete(row: Int) { Thread.sleep(600); lv.getChildAt(row).click(R.id.iv_delete); Screens.idle() }
        // Newest first, each as name then amount.
        assertEquals(listOf("咖啡", "400ml", "白开水", "200ml", "白开水", "300ml"), lv.texts())
        // Deleting the 200 ml of 白开水 takes 900 to 700 ml and water from 820 to 620, leaves 200
        // kcal, and moves today's row from 3 records to 2.
        delete(1)
        assertEquals(listOf(700, 620, 200), listOf(day("totalWater"), day("waterNum"), day("hotNum")))
        // Last year's row, 1 record of 500 ml, is untouched.
        assertEquals(listOf(1 to 500, 2 to 700), detail())
        // 白开水 keeps its row at 300 ml: 300 of 700 is 42, and 300 of 620 water is 48.
        assertEquals(mapOf("白开水" to listOf(300, "42", "48", "0"), "咖啡" to listOf(400, "57", "51", "100")), rows())
        // Row 1 is now the 300 ml of 白开水; once it is gone only 咖啡 remains at 100 percent, and
        // 白开水's row is removed.
        delete(1)
        assertEquals(listOf(400, 320, 200), listOf(day("totalWater"), day("waterNum"), day("hotNum")))
        assertEquals(listOf(1 to 500, 1 to 400), detail())
        assertEquals(mapOf("咖啡" to listOf(400, "100", "100", "100")), rows())
    }

    @Test
    fun dakaReceiverLivesFromCreateToDestroyAndPagesWaitForTheirViews() {
        fun registered() = shadowOf(main.get().application).registeredReceivers.count { it.intentFilter.hasAction("DAKA_SUCESS") }
        openStats()
        // Two pause and resume cycles still leave one receiver, so it is not registered again on
        // resume.
        main.pause().resume().pause().resume()
        assertEquals(1, registered())
        // Destroying the activity removes the receiver.
        main.pause().stop().destroy()
        assertEquals(0, registered())
        // Created only, never started, then destroyed with the tongji tab selected.
        val created = Robolectric.buildActivity(MainActivity::class.java).create()
        created.get().select(1)
        created.destroy()
        // loadData on fragments that never had a view must not throw.
        TongjiTab1Fragment().loadData()
        TongjiTab2Fragment().loadData()
    }

    @Test
    fun tabAdapterTitlesSelectThePagerAndReportTheIndex() {
        val a = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val indicator = MagicIndicator(a, null)
        val pager = ViewPager(a).apply { id = View.generateViewId() }
        a.setContentView(LinearLayout(a).apply { orientation = LinearLayout.VERTICAL; addView(indicator); addView(pager) })
        // Three plain fragments give the pager three pages.
        pager.adapter = MainAdapter(a.supportFragmentManager, List(3) { Fragment() })
        var clicked = -1
        val tabs = BaseTabAdapter(indicator, arrayOf("日", "周", "月"))
        // The click listener reports the index and moves the pager to it.
        tabs.setOnListClickListener { _, i -> clicked = i; pager.currentItem = i }
        indicator.setNavigator(CommonNavigator(a).apply { setAdapter(tabs) })
        val titles = indicator.views().filterIsInstance<ClipPagerTitleView>().toList()
        assertEquals(listOf("日", "周", "月"), titles.map { it.text.toString() })
        titles[2].performClick()
        assertEquals(listOf(2, 2), listOf(clicked, pager.currentItem))
        // After the click the first title is grey #999999 and the clicked third title is white.
        assertEquals(listOf(Color.parseColor("#999999"), Color.WHITE), listOf(titles[0].currentTextColor, titles[2].currentTextColor))
    }
}
