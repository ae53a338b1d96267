package com.zaltabex.testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zaltabex.module_water.db.DaoUtils
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Test helpers: what a screen shows, screenshots, and a fresh database per test. */
object Screens {
    /** Texts of the shown TextViews and of the Compose semantics under [root], in order. */
    @JvmStatic
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun semantics(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach { semantics(it) }
        }
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    @JvmStatic
    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Draws [root] into target/screens/[name].png (needs GraphicsMode NATIVE). */
    @JvmStatic
    fun shot(root: View, name: String): File {
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** DaoUtils keeps its managers in statics across Robolectric tests; each test starts on its own database. */
    @JvmStatic
    fun freshDatabase() {
        for (f in listOf("tongjiManager", "totalTongjiManager", "drinkDetailManager")) {
            DaoUtils::class.java.getDeclaredField(f).apply { isAccessible = true }.set(null, null)
        }
    }
}
