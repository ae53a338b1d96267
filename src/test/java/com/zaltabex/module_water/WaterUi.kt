/*
 * Helpers for Robolectric tests of the water screens: they search view trees for texts, tap views
 * and list items, run the main looper until a condition holds, open the activity another one
 * started, read the latest toast and today's stored values, and log a drink through
 * SelectDrinkActivity's dialog. record builds on tapItem and waitUntil, and day keys its lookups
 * on DakaHelper.getDateStr().
 */
package com.zaltabex.module_water

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_water.activity.SelectDrinkActivity
import com.zaltabex.module_water.helper.DakaHelper
import com.zaltabex.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shared steps of the water screen tests. */
internal fun View.views(): Sequence<View> = sequence {
    // Pre-order and lazy: the view, then each child subtree in index order, so first() in textView
    // stops at the earliest match.
    yield(this@views)
    if (this@views is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).views())
}

internal fun View.texts() = Screens.texts(this)
internal fun View.textView(t: String) = views().first { it is TextView && it.text.toString() == t } as TextView
internal val Activity.root: View get() = window.decorView
internal fun View.click(id: Int) = findViewById<View>(id).performClick()

/** Taps the list or grid item that shows [t]. */
internal fun tapItem(root: View, t: String) {
    var v: View = root.textView(t)
    // Climbs to the AdapterView's direct child, the row view that getPositionForView and
    // performItemClick take; with no AdapterView above, the cast fails.
    while (v.parent !is AdapterView<*>) v = v.parent as View
    val list = v.parent as AdapterView<*>
    val p = list.getPositionForView(v)
    list.performItemClick(v, p, list.getItemIdAtPosition(p))
}

internal fun waitUntil(cond: () -> Boolean) {
    // Up to 100 rounds with 50 ms sleeps, so the condition has about 5 s before the test fails.
    repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(50) }
    fail("timed out")
}

internal fun <T : Activity> started(from: Activity, cls: Class<T>): T {
    // nextStartedActivity removes the intent it returns, so each start can be checked only once.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

internal inline fun <reified F : Fragment> FragmentManager.find(): F = fragments.filterIsInstance<F>().single()

internal fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()

/** [date] moved to the same day a year earlier: the year in it, if it holds one, goes back by one. */
internal fun yearBack(date: String) = DakaHelper.getDateStr().take(4).let { date.replace(it, "${it.toInt() - 1}") }

/**
 * The key is the prefix followed by today's DakaHelper.getDateStr(), so only today's entry is
 * read.
 */
internal fun day(key: String) = MmkvUtils.mmkv.decodeInt(key + DakaHelper.getDateStr())

/** Records [ml] of [name] as a user does in SelectDrinkActivity: pick, +10 taps, 完成. */
internal fun record(name: String, ml: Int) {
    val a = Robolectric.buildActivity(SelectDrinkActivity::class.java).setup().get()
    tapItem(a.root, name)
    val d = ShadowDialog.getLatestDialog()
    // One tap per whole 10 ml: 250 gives 25 taps, and 255 also gives 25.
    repeat(ml / 10) { d.findViewById<View>(R.id.tv_add).performClick() }
    Thread.sleep(600)
    d.findViewById<View>(R.id.tv_finish).performClick()
    waitUntil { !d.isShowing }
}
