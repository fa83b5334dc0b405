package com.talnonex.blink.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

/**
 * Starts the app under Robolectric (its host here) from BlinkApp and MainActivity, against the stand-in server, and
 * lets a person use it from the terminal: it prints what the screen shows and writes target/screen.png after each step.
 * Commands on stdin: `tap <id or text>`, `type <text>` (into the focused or first empty field), `back`, `show`, `quit`.
 * `-Dblink.link=<deep link>` opens that link instead of the launcher intent. `build/start.sh` runs it. The application
 * is the manifest's (BlinkApp); MainActivity is named by name, so this compiles while the start cycle is still out.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(Session::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @Config(sdk = [35])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Session {
        @Test
        fun run() {
            val server = StandInServer.start(0)
            System.setProperty("blink.server", server.url)
            println("stand-in server: ${server.url}")
            val link = System.getProperty("blink.link")
            val intent = if (link.isNullOrEmpty()) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(link))
            @Suppress("UNCHECKED_CAST")
            val main = Class.forName("com.talnonex.blink.MainActivity") as Class<Activity>
            var current: Activity = Robolectric.buildActivity(main, intent).setup().get()
            current = settle(current)
            show(current)
            val input = System.`in`.bufferedReader()
            while (true) {
                print("> "); System.out.flush()
                val line = input.readLine() ?: break
                val (cmd, arg) = line.trim().split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (cmd) {
                    "quit" -> break
                    "back" -> (current as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                    "tap" -> find(current.window.decorView) { it.isShown && (idName(it) == arg || (it as? TextView)?.text?.toString().equals(arg, true)) }
                        ?.let { (it.takeIf { v -> v.isClickable } ?: parentClickable(it))?.performClick() } ?: println("no \"$arg\" on screen")
                    "type" -> (current.currentFocus as? EditText ?: find(current.window.decorView) { it is EditText && it.isShown && it.text.isEmpty() } as? EditText)
                        ?.setText(arg) ?: println("no field to type into")
                    "show" -> {}
                    else -> println("commands: tap <id or text>, type <text>, back, show, quit")
                }
                current = settle(current)
                show(current)
            }
            server.stop()
        }

        private fun settle(activity: Activity): Activity {
            var current = activity
            repeat(50) {
                shadowOf(android.os.Looper.getMainLooper()).idle()
                val next = shadowOf(current).nextStartedActivity ?: return current
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                current = Robolectric.buildActivity(cls, next).setup().get()
            }
            return current
        }

        private fun idName(view: View): String? =
            if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

        private fun parentClickable(view: View): View? {
            var p = view.parent
            while (p is View) { if (p.isClickable) return p; p = p.parent }
            return null
        }

        private fun find(view: View, match: (View) -> Boolean): View? {
            if (match(view)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
            return null
        }

        private fun show(activity: Activity) {
            println("== ${activity.javaClass.simpleName}")
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) println((if (v is EditText) "[field] " else if (v.isClickable) "[button] " else "") + v.text)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            val root = activity.window.decorView
            walk(root)
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
