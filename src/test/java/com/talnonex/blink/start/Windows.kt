package com.talnonex.blink.start

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/**
 * What a finger does on a window above the activity's own (a dialog, a bottom sheet), which [Host.tap] does not
 * reach: taps the shown view or Compose node whose text or test tag is [target], in the newest window holding one.
 * It settles the screen afterwards only when [settle] (a progress spinner that follows may never rest).
 */
fun Host.tapInWindow(target: String, settle: Boolean = true): Boolean {
    for (root in windowRoots().asReversed()) {
        val views = mutableListOf<View>()
        fun walk(v: View) { views += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(root)
        views.filter { it.isShown && (it as? TextView)?.text?.toString().equals(target, true) }
            .firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } }
            ?.let { it.performClick(); if (settle) settle(); return true }
        views.filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.equals(target, true) } == true ||
                n.config.getOrNull(SemanticsProperties.TestTag) == target
        }?.let { n ->
            val click = generateSequence(n) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) } ?: return false
            click.action?.invoke(); if (settle) settle(); return true
        }
    }
    return false
}

/** The root views of the windows shown, oldest first (the activity's, then the dialogs and sheets above it). */
fun windowRoots(): List<View> {
    @Suppress("UNCHECKED_CAST")
    return Class.forName("android.view.WindowManagerGlobal").let { c ->
        c.getMethod("getWindowViews").invoke(c.getMethod("getInstance").invoke(null)) as List<View>
    }.filter { it.isShown }
}

/** The text of every shown view in every window shown. */
fun windowTexts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    windowRoots().forEach { walk(it) }
    return out
}

/** Types [text] into the first empty field of the newest window holding one (a prompt above the activity). */
fun Host.typeInWindow(text: String): Boolean {
    fun find(v: View): EditText? = (v as? EditText)?.takeIf { it.isShown && it.text.isEmpty() }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val field = windowRoots().asReversed().firstNotNullOfOrNull { find(it) } ?: return false
    field.setText(text); settle(); return true
}

/**
 * Turns animations off, as a device's developer options do for UI tests: Compose stops its endless animations (the
 * progress HUD's spinner), which under Robolectric's looper would otherwise keep every settle from ending.
 */
fun animationsOff() {
    val resolver = org.robolectric.RuntimeEnvironment.getApplication().contentResolver
    android.provider.Settings.Global.putFloat(resolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
}
