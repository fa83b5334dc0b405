/*
 * Checks that the safex Compose cells pass their callers' long-click and double-click handlers and
 * content slots on to what is shown. Each test shows a cell inside BlinkTheme in a Robolectric
 * activity and collects the unmerged semantics tree. It then invokes a semantics action, sends raw
 * touch events, or reads texts. The show helper stores the hosting view for the touch helper, so
 * show must run before doubleTap.
 */
package com.quarolor.android.safex.base.cell

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.talnonex.blink.core.ui.theme.BlinkTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What the safex cells hand on from their callers: handlers and slots. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafexCellsTest {

    /**
     * Set by each show call and used by doubleTap to dispatch touches to the current root.
     */
    private lateinit var view: ComposeView

    private fun show(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        view = ComposeView(activity).apply { setContent { BlinkTheme(content = content) } }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The ComposeView's first child is the Compose root, whose unmerged tree is flattened
        // depth-first so nested nodes can be searched.
        return all((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun doubleTap(node: SemanticsNode) {
        val x = node.boundsInRoot.center.x
        val y = node.boundsInRoot.center.y
        val start = SystemClock.uptimeMillis()
        // Two taps 100 ms apart, each lasting 20 ms; the second tap gets its own down time of
        // start + 100.
        listOf(0L to MotionEvent.ACTION_DOWN, 20L to MotionEvent.ACTION_UP, 100L to MotionEvent.ACTION_DOWN, 120L to MotionEvent.ACTION_UP)
            .forEach { (at, action) ->
                val down = if (at < 100) start else start + 100
                view.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(down, start + at, action, x, y, 0))
            }
        // Advancing the clock by a second lets the double-tap detection finish and any pending
        // callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    private fun longClick(nodes: List<SemanticsNode>) {
        // single() requires exactly one node to expose OnLongClick, and invoking that action runs
        // the cell's handler directly.
        nodes.mapNotNull { it.config.getOrNull(SemanticsActions.OnLongClick) }.single().action!!.invoke()
    }

    @Test
    fun rightIconCellAndImageIconCellRunTheLongClickHandler() {
        var longClicks = 0
        longClick(show { RightIconCell(testTag = "cell", title = { Text("Wi-Fi") }, rightIcon = {}, onLongClick = { longClicks++ }) })
        longClick(show { ImageIconCell(testTag = "cell", image = {}, title = { Text("Porch") }, onLongClick = { longClicks++ }) })
        // Each cell's handler must run once, giving 2.
        assertEquals(2, longClicks)
    }

    @Test
    fun rightIconCellRunsTheDoubleClickHandler() {
        var doubleClicks = 0
        val nodes = show {
            RightIconCellInternal(testTag = "cell", title = { Text("Wi-Fi") }, onDoubleClick = { doubleClicks++ })
        }
        // Taps the first clickable node, which is where the cell's click handling sits.
        doubleTap(nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null })
        assertEquals(1, doubleClicks)
    }

    @Test
    fun toggleCellShowsItsContentUnderTheTitle() {
        val texts = show {
            ToggleCell(testTag = "cell", title = { Text("Delete clip") }, content = { Text("Removes the clip too") })
        }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), "Removes the clip too" in texts)
    }
}
