package com.talnonex.blink.start

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.talnonex.blink.MainActivity
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.DeviceKind
import standin.server.StandInServer

/**
 * A person on a phone of 360 by 740 dp walks from the first screen by touch: sign-in, the home, clips and settings
 * tabs, a list, a settings screen and a dialog. On each screen every control that can be tapped has a size, lies on
 * the screen, and a touch at its middle reaches it (or it scrolls into view); each step is a touch at the middle of
 * the control that shows the word, as a finger gives it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneWalkTest {
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    private val host = Host()

    @After
    fun stop() {
        host.close()
        server.stop()
    }

    companion object {
        /** A new process: an earlier test's BlinkApp left its RxJava error handler registered. */
        @BeforeClass @JvmStatic
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    @Test
    fun `a person reaches the first screens by touch and each control there has a size, a place and takes a touch`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        server.seedClip(account, camera, Instant.now().minusSeconds(60), false, ByteArray(0))
        host.start(android.content.Intent(android.content.Intent.ACTION_MAIN), MainActivity::class.java)

        touch("Create account", then = "Select your country")
        host.back()
        touch("Sign in", then = "Password")
        assertTrue(host.type("ada@example.com") && host.type("Secret-pass1") && host.tap("Sign in"))
        assertTrue(host.screen().toString(), host.waitFor(60_000) { screen -> screen.any { "Porch" in it } })
        checkControls()

        touch("Add device", then = "Sync Module")
        host.back()
        touch("Clips", then = "Cloud storage")
        touch("Cloud storage", then = "Legacy storage")
        touch("Close", gone = "Legacy storage")
        touch("Settings", then = "Account and privacy")
        touch("Account and privacy", then = "Account management")
        touch("Account management", then = "Change password")
        host.back()
        host.back()
        touch("Device and system settings", then = "Lake House")
    }

    /**
     * Touches the middle of the control showing [word] in the newest window, then checks the screen that follows, which
     * shows [then] or no longer shows [gone].
     */
    private fun touch(word: String, then: String? = null, gone: String? = null) {
        checkControls()
        val root = host.windows().last()
        val shown = shownViews(root).firstOrNull { (it as? TextView)?.text?.toString().equals(word, true) }
        val control = generateSequence(shown) { it.parent as? View }.firstOrNull { it.isClickable }
        val node = composeNodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(word, true) } }
            ?.let { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        val at = control?.let { visibleRect(it) } ?: node?.boundsInWindow?.run { Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt()) }
        assertTrue("no control shows \"$word\": ${host.screen()}", at != null && !at.isEmpty)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time + 50L * action, action, at!!.exactCenterX(), at.exactCenterY(), 0).apply {
                root.dispatchTouchEvent(this); recycle()
            }
        }
        host.settle()
        val reached = host.waitFor(10_000) { s -> (then == null || s.any { then in it }) && (gone == null || s.none { gone in it }) }
        assertTrue("a touch on \"$word\" did not lead on (to \"$then\", or away from \"$gone\"): ${host.screen()}", reached)
        checkControls()
    }

    /** Each shown control of the newest window: not 0 px, on the screen, and the first to take a touch at its middle. */
    private fun checkControls() {
        val root = host.windows().last()
        val screen = Rect(0, 0, host.activity.window.decorView.width, host.activity.window.decorView.height)
        val faults = shownViews(root).filter { it.isClickable }.mapNotNull { v ->
            val place = Rect().also { r -> IntArray(2).also { v.getLocationOnScreen(it); r.set(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
            val scrolls = generateSequence(v.parent as? View) { it.parent as? View }
                .any { it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }
            val seen = visibleRect(v)
            when {
                v.width <= 1 || v.height <= 1 -> "0 px"
                !screen.contains(place.centerX(), place.centerY()) -> "off the screen at $place"
                seen.isEmpty -> if (scrolls) null else "cut off at $place"
                else -> touched(root, seen.centerX(), seen.centerY()).let { hit ->
                    if (hit == null || hit.isInside(v) || v.isInside(hit)) null else "covered by ${name(hit)}"
                }
            }?.let { "${name(v)}: $it" }
        }
        val nodeFaults = composeNodes(root).filter { SemanticsActions.OnClick in it.config }.mapNotNull { n ->
            val scrolls = generateSequence(n.parent) { it.parent }.any { p ->
                SemanticsProperties.VerticalScrollAxisRange in p.config || SemanticsProperties.HorizontalScrollAxisRange in p.config }
            val seen = n.boundsInWindow
            when {
                n.size.width <= 1 || n.size.height <= 1 -> "0 px"
                seen.width < 1 || seen.height < 1 -> if (scrolls) null else "cut off at ${n.positionInWindow}"
                !screen.contains(seen.center.x.toInt(), seen.center.y.toInt()) -> "off the screen at $seen"
                else -> null
            }?.let { "${n.config.getOrNull(SemanticsProperties.Text)?.joinToString() ?: n.config.getOrNull(SemanticsProperties.ContentDescription)}: $it" }
        }
        assertTrue("controls a person can't use on ${host.screen()}: ${faults + nodeFaults}", faults.isEmpty() && nodeFaults.isEmpty())
    }

    /** The part of [v] its window shows, in the window's coordinates. */
    private fun visibleRect(v: View): Rect = Rect().also { if (!v.getGlobalVisibleRect(it)) it.setEmpty() }

    /** The clickable view a touch at ([x], [y]) of the window reaches first: the topmost one there, as a window hands it on. */
    private fun touched(v: View, x: Int, y: Int): View? {
        if (!v.isShown || !visibleRect(v).contains(x, y)) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) touched(v.getChildAt(i), x, y)?.let { return it }
        return v.takeIf { it.isClickable }
    }

    private fun composeNodes(root: View): List<SemanticsNode> =
        shownViews(root).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun View.isInside(other: View) = generateSequence(this) { it.parent as? View }.any { it === other }

    private fun shownViews(root: View): List<View> =
        if (!root.isShown) emptyList() else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownViews(g.getChildAt(it)) } } ?: emptyList())

    private fun name(v: View) = (if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null)
        ?: ((v as? TextView)?.text?.toString() ?: v.javaClass.simpleName)
}
