package com.talnonex.blink.device

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.talnonex.blink.start.Host

/**
 * What the device jobs' tests need beyond Host: a text field's text replaced (Host.type fills empty fields), and a tap
 * that does not settle the screen.
 */
private fun Host.nodes(otherWindows: Boolean): List<SemanticsNode> {
    @Suppress("UNCHECKED_CAST")
    val views = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        .get(WindowManagerGlobal.getInstance()) as List<View>
    fun roots(v: View): List<RootForTest> = (if (v is RootForTest && v.isShown) listOf<RootForTest>(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
    val decor = activity.window.decorView
    return views.filter { if (otherWindows) it !== decor else it === decor }.flatMap { roots(it) }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
}

private fun SemanticsNode.matches(target: String) =
    config.getOrNull(SemanticsProperties.Text)?.any { it.text.equals(target, true) } == true ||
        config.getOrNull(SemanticsProperties.TestTag) == target

/** Replaces the text of the activity's Compose text field that now holds [current] with [text]. */
fun Host.replaceText(current: String, text: String): Boolean {
    val node = nodes(otherWindows = false).firstOrNull {
        it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.EditableText)?.text == current
    } ?: return false
    node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
    settle()
    return true
}

/**
 * Taps the activity's Compose button with this text without settling the screen afterwards: the progress spinner a save
 * shows animates without end under the paused looper, so Host.settle would never rest; the caller waits on the server.
 * A disabled button takes no tap (false), as under a finger.
 */
fun Host.tapWithoutSettle(text: String): Boolean {
    val node = nodes(otherWindows = false).firstOrNull { it.matches(text) }
        ?.let { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        ?.takeIf { it.config.getOrNull(SemanticsProperties.Disabled) == null } ?: return false
    node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
    return true
}

/** True when the activity's Compose text field tells this error (it is in the field's description, read out with it). */
fun Host.fieldError(error: String): Boolean = nodes(otherWindows = false).any {
    it.config.getOrNull(SemanticsActions.SetText) != null &&
        it.config.getOrNull(SemanticsProperties.ContentDescription)?.any { d -> error in d } == true
}

/** True when a window above the activity (a Compose dialog) shows this text. */
fun Host.windowShows(text: String): Boolean = nodes(otherWindows = true).any { it.matches(text) }
