package dev.ayoub.quizgame

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Not a test: the host's part of starting the app (README). Starts App and MainActivity, lets the
 * main looper run, prints the visible views (and a showing dialog's) and writes
 * target/launcher/<step>.png; then taps each view id of -Dlauncher.taps (comma separated) in order,
 * printing the screen after each tap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        show(activity, "0-start")
        // The splash screen stays for its logo animation, then goes home. Its wait runs off the main
        // looper (launchWhenStarted's dispatcher has no delay of its own), in real time.
        settle()
        show(activity, "0-after-splash")
        val taps = System.getProperty("launcher.taps", "").split(',').filter { it.isNotBlank() }
        for ((i, tap) in taps.withIndex()) {
            // "id:N" taps the N-th shown view with that id (counted from 1), e.g. a list's items.
            val name = tap.substringBefore(':')
            val nth = tap.substringAfter(':', "1").toInt()
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            val view = roots(activity).flatMap { shown(it, id) }.getOrNull(nth - 1)
            if (view == null) {
                println("== no visible view $tap"); return
            }
            // A tap on a view that takes no clicks lands on its nearest clickable parent (a list row).
            var target: View = view
            while (!target.isClickable && target.parent is View) target = target.parent as View
            // A disabled view takes no taps, as on a device (performClick would run its listener).
            if (target.isEnabled) target.performClick() else println("== $tap is disabled")
            // The next screen's data loads off the main looper, in real time.
            settle()
            show(activity, "${i + 1}-${tap.replace(':', '-')}")
        }
    }

    /** A showing dialog's views come first: it lies over the screen. */
    private fun roots(activity: MainActivity): List<View> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)

    private fun shown(view: View, id: Int): List<View> = when {
        !view.isShown -> emptyList()
        view.id == id -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it), id) }
        else -> emptyList()
    }

    private fun settle() = repeat(30) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun show(activity: MainActivity, step: String) {
        val root = activity.window.decorView
        println("== screen $step")
        print(root, activity, 0)
        roots(activity).takeIf { it.size > 1 }?.let { println("== dialog"); print(it.first(), activity, 0) }
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/launcher/$step.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture ${file.absolutePath}")
    }

    private fun print(view: View, activity: MainActivity, depth: Int) {
        if (!view.isShown) return
        val id = if (view.id > 0) runCatching { activity.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        if (id != null || text.isNotEmpty()) println("  ".repeat(depth) + "${view.javaClass.simpleName} ${id ?: ""}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), activity, depth + 1)
    }
}
