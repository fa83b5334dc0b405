/*
 * Small view helpers: dp-to-pixel conversion from system display metrics, pull-to-refresh colors,
 * a walk from a context to its ComponentActivity, a click listener that drops rapid repeats, an
 * accessibility hook and a bulk enable switch for radio buttons.
 */
package com.talnonex.blink.views

import android.content.res.Resources
import android.util.TypedValue
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.RadioGroup
import androidx.activity.ComponentActivity
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talnonex.blink.R

object ViewExtensions {
    /**
     * System metrics describe the device display and ignore any density override in an app or
     * activity context; at density 2.0, dpToPixels(16) returns 32f.
     */
    private val metrics = Resources.getSystem().displayMetrics
    fun complexToPixels(unit: Int, size: Float) =
        TypedValue.applyDimension(unit, size, metrics)

    fun dpToPixels(size: Float) = complexToPixels(TypedValue.COMPLEX_UNIT_DIP, size)
    fun dpToPixels(size: Int) = dpToPixels(size.toFloat())
}

private const val DEFAULT_DEBOUNCE_TIME = 150

fun SwipeRefreshLayout.setBlinkColors() {
    setColorSchemeResources(R.color.blink_primary_base)
    setProgressBackgroundColorSchemeResource(R.color.blink_background_surface)
}

fun Float.pixelsToDp() = ViewExtensions.dpToPixels(this)

fun Int.pixelsToDp() = ViewExtensions.dpToPixels(this.toFloat()).toInt()

/**
 * Unwraps ContextWrapper layers recursively, such as a themed wrapper around an activity, and
 * returns null when the chain ends without a ComponentActivity.
 */
fun Context.getComponentActivityOrNull(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.getComponentActivityOrNull()
    else -> null
}

/**
 * Ignores clicks that arrive within [debounceTime] milliseconds of the last handled click.
 */
fun View.setOnClickListenerWithDebounce(
    debounceTime: Int = DEFAULT_DEBOUNCE_TIME,
    onClick: () -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        // Starts at 0, so the first click passes; each call to setOnClickListenerWithDebounce gets
        // its own timestamp.
        var lastClickTime = 0L

        override fun onClick(v: View) {
            if (System.currentTimeMillis() - lastClickTime >= debounceTime)
                // The timestamp is taken after onClick returns, so the window counts from the end
                // of the handled click; with 150 ms, a tap 100 ms later is ignored.
                onClick.invoke().also { lastClickTime = System.currentTimeMillis() }
        }
    })
}

/**
 * Installs an accessibility delegate that lets [block] adjust the node info
 * after the default initialization.
 */
inline fun View.withAccessibilityNodeInfo(crossinline block: AccessibilityNodeInfoCompat.() -> Unit) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // Default info is filled first so block can override it; this replaces any delegate
            // already set on the view.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.block()
        }
    })
}

fun RadioGroup.setChildrenEnabled(enabled: Boolean) {
    // Only direct children change.
    children.forEach { it.isEnabled = enabled }
}
