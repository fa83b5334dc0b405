package com.talnonex.blink.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** A tap in the newest window holding [target] (a dialog or sheet above the activity): [Host.tap] does it. */
fun Host.tapInWindow(target: String, settle: Boolean = true): Boolean = tap(target, settle)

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

/** Types [text] into a prompt above the activity (its focused or first empty field): [Host.type] does it. */
fun Host.typeInWindow(text: String): Boolean = type(text)

/**
 * Turns animations off, as a device's developer options do for UI tests: Compose stops its endless animations (the
 * progress HUD's spinner), which under Robolectric's looper would otherwise keep every settle from ending.
 */
fun animationsOff() {
    val resolver = org.robolectric.RuntimeEnvironment.getApplication().contentResolver
    android.provider.Settings.Global.putFloat(resolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
}
