/*
 * Runs MainActivity without the membership shadow that HomePageTest installs, and checks that
 * iv_menu then leaves the drawer closed and shows a membership toast.
 */
package com.zaltabex.module_water

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.zaltabex.app.MainActivity
import com.zaltabex.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeUnpaidTest {
    /** Unpaid: iv_menu leaves the drawer closed and tells the user it needs membership. */
    @Test
    fun menuNeedsMembership() {
        Screens.freshDatabase()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.idle()
        // frames gives any drawer animation time to run, so a closed drawer here is not just an
        // opening still in progress.
        main.findViewById<View>(R.id.iv_menu).performClick(); frames(main.window.decorView)
        assertFalse(main.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(main.findViewById<View>(R.id.left_layout)))
        assertEquals("该功能需要开通会员", ShadowToast.getTextOfLatestToast())
    }
}
