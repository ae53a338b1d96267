/*
 * Checks DakaHelper's arithmetic and stores. Per-drink water and calorie values scale from a
 * per-100 ml table with integer truncation. doDaka adds to the day's MMKV totals and one Tongji
 * row per call. insertToTotalTongji keeps one summary row per drink name and recomputes the three
 * shares on every insert.
 */
package com.zaltabex.module_water

import com.zaltabex.app.MainActivity
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_water.db.DaoUtils
import com.zaltabex.module_water.db.TotalTongjiDbEntiry
import com.zaltabex.module_water.helper.DakaHelper
import com.zaltabex.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DakaHelperTest {
    @Before fun db() = Screens.freshDatabase()

    private val day get() = DakaHelper.getDateStr()

    @Test
    fun perHundredMillilitresScaleAndUnknownDrinksCountNothing() {
        // 咖啡 gives 144 water for 180 ml and 125 kcal for 250 ml, which is 80 and 50 per 100 ml; 99
        // ml gives 49.5 kcal, truncated to 49.
        assertEquals(144, DakaHelper.getWaterNum(180, "咖啡"))
        assertEquals(125, DakaHelper.getWaterHot(250, "咖啡"))
        assertEquals(49, DakaHelper.getWaterHot(99, "咖啡"))
        assertEquals(0, DakaHelper.getWaterNum(500, "不存在"))
        assertEquals(25, DakaHelper.creatData().size)
    }

    @Test
    fun doDakaAddsToTheDayTotals() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        DakaHelper.doDaka(activity, "牛奶", 0, 250)
        DakaHelper.doDaka(activity, "牛奶", 0, 100)
        assertEquals(350, MmkvUtils.mmkv.decodeInt("totalWater$day"))
        // 牛奶 counts 80 water and 66 kcal per 100 ml, so 250 ml adds 200 and 165, and 100 ml adds
        // 80 and 66.
        assertEquals(200 + 80, MmkvUtils.mmkv.decodeInt("waterNum$day"))
        assertEquals(165 + 66, MmkvUtils.mmkv.decodeInt("hotNum$day"))
        assertEquals(2, DaoUtils.getTongjiManager().queryAll(com.zaltabex.module_water.db.TongjiDbEntity::class.java).size)
    }

    /**
     * Mirrors one full record: doDaka for the day's totals, then a summary entity filled from the
     * helper's own water and calorie values and passed to insertToTotalTongji.
     */
    private fun record(name: String, ml: Int) {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        DakaHelper.doDaka(activity, name, 0, ml)
        val e = TotalTongjiDbEntiry()
        e.waterNum = DakaHelper.getWaterNum(ml, name); e.hotNum = DakaHelper.getWaterHot(ml, name)
        e.waterName = name; e.waterTime = day
        DakaHelper.insertToTotalTongji(e, ml, name)
    }

    private fun rows() = DaoUtils.getTongPercentManager().queryAll(TotalTongjiDbEntiry::class.java).associateBy { it.waterName }

    @Test
    fun totalsInsertThenAddAndRecomputeEveryShare() {
        record("白开水", 300)
        assertEquals("100", rows().getValue("白开水").totalPercent)
        record("咖啡", 600)
        rows().let {
            assertEquals(300, it.getValue("白开水").totalNum)
            // Shares truncate: 300 of 900 ml is 33.3, giving 33, and 600 of 900 is 66.7, giving
            // 66, so together they make 99.
            assertEquals("33", it.getValue("白开水").totalPercent)
            assertEquals("66", it.getValue("咖啡").totalPercent)
            assertEquals("100", it.getValue("咖啡").hotPercent)
        }
        record("白开水", 300)
        rows().let {
            assertEquals(2, it.size)
            assertEquals(600, it.getValue("白开水").totalNum)
            assertEquals(600, it.getValue("白开水").waterNum)
            assertEquals("50", it.getValue("白开水").totalPercent)
            assertEquals("50", it.getValue("咖啡").totalPercent)
            // A repeated name adds to its existing row; 咖啡's 480 water against 白开水's 600 is 44.4
            // percent, truncated to 44.
            assertEquals("44", it.getValue("咖啡").waterPercent)
        }
    }
}
