package com.quarolor.android.safe.cell

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.widget.TextViewCompat
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Text size bounds for auto-sizing, in sp
private const val MAX_TEXT_SIZE_SP = 16
private const val MIN_TEXT_SIZE_SP = 10

/**
 * Property delegate that sets text on a [TextView] and, when enabled, re-applies uniform
 * auto-sizing before the next draw. The [TextView] is hidden while the value is blank.
 */
internal class AutoSizeTextDelegate(
    private val textViewProvider: () -> TextView,
    private val setValueSideAction: () -> Unit = {},
    internal var autoSizeEnabled: () -> Boolean = { true }
) : ReadWriteProperty<View, CharSequence?> {

    // The value is read back from the TextView rather than stored by the delegate.
    override fun getValue(thisRef: View, property: KProperty<*>): CharSequence = textViewProvider().text

    override fun setValue(thisRef: View, property: KProperty<*>, value: CharSequence?) {
        val textView = textViewProvider()

        // No point in resizing on re-set of same text
        if (textView.text == value)
            // The early return also skips the visibility update and the side action.
            return

        // Reset the text to the maximum size before the new text is measured.
        if (autoSizeEnabled()) {
            // A TextView ignores setTextSize while auto-sizing is on, so auto-sizing is switched
            // off before the size reset.
            disableAutoSizing(textView)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, MAX_TEXT_SIZE_SP.toFloat())
        }
        textView.text = value
        // Turn auto-sizing back on right before the next draw
        if (autoSizeEnabled()) {
            // Auto-sizing is deferred until just before drawing so that layout first measures the
            // new text at the maximum size.
            OneShotPreDrawListener.add(textView) {
                enableAutoSizing(textView)
                // Request another measure so the new auto-size is applied
                textView.requestLayout()
            }
        }
        // Hide the text view when there is no text to show
        textView.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        // This runs after every text change, but not when the same text is set again.
        setValueSideAction.invoke()
    }

    private fun enableAutoSizing(textView: TextView) {
        // Uniform auto-sizing from 10 to 16 sp in steps of 1 sp.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textView,
            MIN_TEXT_SIZE_SP,
            MAX_TEXT_SIZE_SP,
            1,
            TypedValue.COMPLEX_UNIT_SP
        )
    }

    private fun disableAutoSizing(textView: TextView) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
    }
}
