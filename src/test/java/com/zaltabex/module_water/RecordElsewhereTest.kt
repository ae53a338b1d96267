/*
 * Records drinks from screens other than the home grid and checks every store they reach. The
 * first test goes from iv_other through SelectDrinkActivity's four groups to the amount dialog,
 * walks through its refusals, then records 260 ml. It follows that write into the Tongji, summary
 * and detail tables, the day's MMKV totals and one EventBus post. The second test picks a drink
 * for a home shortcut slot through CommonDrinkSettingsActivity and DrinkSettingActivity, saves it
 * as settings_drink JSON and resets it with tv_default.
 */
package com.zaltabex.module_water

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaltabex.app.MainActivity
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_water.activity.CommonDrinkSettingsActivity
import com.zaltabex.module_water.activity.DrinkSettingActivity
import com.zaltabex.module_water.activity.SelectDrinkActivity
import com.zaltabex.module_water.bean.EventBusBean
import com.zaltabex.module_water.db.DaoUtils
import com.zaltabex.module_water.db.DrinkDetaiDbEntity
import com.zaltabex.module_water.db.TongjiDbEntity
import com.zaltabex.module_water.db.TotalTongjiDbEntiry
import com.zaltabex.module_water.helper.DakaHelper
import com.zaltabex.testing.Screens
import com.zaltabex.testing.ShadowMemberUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp", shadows = [ShadowMemberUtils::class], instrumentedPackages = ["com.fwlst.lib_base.member"])
class RecordElsewhereTest {
    @Before fun db() = Screens.freshDatabase()

    class Posted { var count = 0; @Subscribe fun on(e: EventBusBean) { count++ } }

    /**
     * Collects the texts of every tv_drink_name under v in view order, which is how slots are
     * compared by index.
     */
    private fun drinkNames(v: View) = v.views().filter { it.id == R.id.tv_drink_name }.map { (it as TextView).text.toString() }.toList()

    @Test
    fun otherDrinkFromFourGroupsIsRefusedThenRecordedAndPosted() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.root.click(R.id.iv_other)
        val a = started(main, SelectDrinkActivity::class.java)
        assertTrue(a.root.texts().containsAll(listOf("常见饮品", "蛋白饮品", "果蔬饮品", "清凉饮品")))
        tapItem(a.root, "其他果汁")
        val d = ShadowDialog.getLatestDialog()
        val water = d.findViewById<TextView>(R.id.tv_water)
        d.findViewById<View>(R.id.tv_finish).performClick()
        // Finishing with no target stored is refused with a toast, and the dialog stays usable.
        assertEquals("请点击首页编辑按钮设置今日喝水目标", toast())
        MmkvUtils.mmkv.encode("target_num", 2000)
        // Spaces this finish tap 600 ms of wall time after the first one.
        Thread.sleep(600)
        d.findViewById<View>(R.id.tv_divide).performClick()
        d.findViewById<View>(R.id.tv_finish).performClick()
        // After one -10 the amount reads 0, and finishing 0 ml is refused.
        assertEquals("0" to "请选择喝水量", water.text.toString() to toast())
        val ruler = d.findViewById<ViewGroup>(R.id.ruler_view).getChildAt(0)
        // A 350 px drag to the left, with events 1 s apart in event time, sets the ruler to 250.
        listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 50f, MotionEvent.ACTION_UP to 50f)
            .forEachIndexed { i, (act, x) -> ruler.dispatchTouchEvent(MotionEvent.obtain(0, i * 1000L, act, x, 10f, 0)) }
        Screens.idle()
        assertEquals("250", water.text.toString())
        // +10, +10 and -10 leave 260 ml.
        d.findViewById<View>(R.id.tv_add).performClick()
        d.findViewById<View>(R.id.tv_add).performClick()
        d.findViewById<View>(R.id.tv_divide).performClick()
        // Registered just before the successful finish, so only that post is counted.
        val posted = Posted().also { EventBus.getDefault().register(it) }
        Thread.sleep(600)
        d.findViewById<View>(R.id.tv_finish).performClick()
        // Waits for exactly one post before the dialog and the stores are checked.
        waitUntil { posted.count == 1 }
        EventBus.getDefault().unregister(posted)
        assertFalse(d.isShowing)
        val rec = DaoUtils.getTongjiManager().queryAll(TongjiDbEntity::class.java).single()
        // 其他果汁 counts its full 260 ml as water and 30 kcal per 100 ml, so 78 kcal.
        assertEquals(listOf("其他果汁", 260, 260, 78), listOf(rec.waterName, rec.totalWater, rec.waterNum, rec.hotNum))
        val tot = DaoUtils.getTongPercentManager().queryAll(TotalTongjiDbEntiry::class.java).single()
        // As the only drink, its total, water and calorie shares are all 100.
        assertEquals(listOf("其他果汁", 260, 260, 78, "100", "100", "100"),
            listOf(tot.waterName, tot.totalNum, tot.waterNum, tot.hotNum, tot.totalPercent, tot.waterPercent, tot.hotPercent))
        val det = DaoUtils.getDrinkDetailManager().queryAll(DrinkDetaiDbEntity::class.java).single()
        val today = DakaHelper.getDateStr()
        // The detail row keeps the 2000 ml target set before recording, one record and 260 ml.
        assertEquals(listOf(today, 1, 2000, 260), listOf(det.creatDate, det.dakaCount, det.targetWater, det.waterNum))
        assertEquals(listOf(260, 260, 78), listOf(day("totalWater"), day("waterNum"), day("hotNum")))
        // A year later the same date gets its own row; last year's is left as it was.
        val lastYear = yearBack(today)
        DaoUtils.getDrinkDetailManager().updateData(det.apply { creatDate = yearBack(creatDate) })
        record("白开水", 100)
        // Today's 100 ml goes to a new row; last year's keeps its count of 1 and its 260 ml.
        assertEquals(listOf(listOf(lastYear, 1, 260), listOf(today, 1, 100)),
            DaoUtils.getDrinkDetailManager().queryAll(DrinkDetaiDbEntity::class.java).map { listOf(it.creatDate, it.dakaCount, it.waterNum) })
    }

    @Test
    fun shortcutSlotIsPickedSavedShownOnHomeAndReset() {
        // Builds a fresh MainActivity on each call, so the grid reflects whatever settings_drink
        // holds at that moment.
        fun home() = drinkNames(Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.gv_other))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.root.click(R.id.tv_menu4)
        val c = started(main, CommonDrinkSettingsActivity::class.java)
        // The settings page starts from the same names as the home grid, in the same order.
        assertEquals(home(), drinkNames(c.root))
        tapItem(c.root, "饮料")
        val s = started(c, DrinkSettingActivity::class.java)
        assertTrue(s.root.texts().containsAll(listOf("常见饮品", "蛋白饮品", "果蔬饮品", "清凉饮品", "更多")))
        // Picking a drink finishes DrinkSettingActivity and puts the name into slot 4 of the
        // settings list.
        tapItem(s.root, "其他果汁")
        Screens.idle()
        assertTrue(s.isFinishing)
        assertEquals("其他果汁", drinkNames(c.root)[4])
        c.root.click(R.id.tv_finish)
        assertTrue(c.isFinishing && MmkvUtils.mmkv.decodeString("settings_drink").contains("其他果汁"))
        val shown = home()[4]
        // The new home slot records 其他果汁 at 100 water per 100 ml.
        assertEquals("其他果汁" to 100, shown to DakaHelper.getWaterNum(100, shown))
        val again = Robolectric.buildActivity(CommonDrinkSettingsActivity::class.java).setup().get()
        assertEquals("其他果汁", drinkNames(again.root)[4])
        again.root.click(R.id.tv_default)
        // tv_default puts 饮料 back in slot 4 and empties settings_drink.
        assertEquals("饮料" to "", home()[4] to MmkvUtils.mmkv.decodeString("settings_drink"))
    }
}
