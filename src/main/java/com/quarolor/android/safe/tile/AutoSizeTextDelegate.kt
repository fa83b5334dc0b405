package com.quarolor.android.safe.tile

import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 *
 * A ReadWriteProperty delegate that manages auto-sizing text behavior for TextViews within a [View].
 * This class provides auto-sizing for TextView.
 *
 * AutoSize logic explanation:
 * - First, we set the text to the TextView
 * - Then we request layout to recalculate the size of the TextView (since auto size uses layout size instead of view size)
 * - Finally, if there is no text, we hide the TextView
 * This ensures that the TextView size is properly calculated based on its content.
 *
 * @property textViewProvider Function that provides the [TextView] instance
 * @property autoSizeEnabled Function determining if auto-sizing is enabled
 * @property minSizePx Minimum text size in pixels when auto-sizing
 * @property maxSizePx Maximum text size in pixels when auto-sizing
 * @property setValueSideAction Optional callback executed after setting new text value
 */
internal class AutoSizeTextDelegate(
    private val textViewProvider: () -> TextView,
    private var autoSizeEnabled: () -> Boolean = { true },
    private val minSizePx: () -> Int,
    private val maxSizePx: () -> Int,
    private val setValueSideAction: () -> Unit = { }
) : ReadWriteProperty<View, CharSequence?> {
    /**
     * Retrieves the current text value from the [TextView].
     *
     * @return The current text content
     */
    override fun getValue(thisRef: View, property: KProperty<*>): CharSequence? {
        return textViewProvider().text
    }

    /**
     * Sets a new text value in the [TextView] and invalidates the layout, allowing the text to be auto-sized.
     *
     * @param value The new text to set
     */
    override fun setValue(thisRef: View, property: KProperty<*>, value: CharSequence?) {
        val textView = textViewProvider()

        // Auto-size is turned off and the size is reset to the maximum before new text goes in.
        // Without this, new text would be measured from a size shrunk to fit the previous text.
        if (autoSizeEnabled()) {
            // Reset text view to default size to avoid text size issues before setting text
            disableAutoSizing(textView)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSizePx().toFloat())
        }

        // Then, whenever the TextView must become VISIBLE we have to set the text
        textView.text = value

        // Then, we request layout to recalculate the size of the TextView
        invalidate(textView)

        // Finally, if there is no text, we hide the TextView
        textView.visibility = if (value.isNullOrBlank().not()) View.VISIBLE else View.GONE

        // This runs on every assignment, after text and visibility are updated, even when
        // auto-size is disabled.
        setValueSideAction()
    }

    /**
     * Invalidates the layout of the TextView for auto-sizing to ensure UI consistency.
     *
     * @param textView The TextView to invalidate. If null, uses the provider function result
     */
    fun invalidate(textView: TextView? = null) {
        // With no argument, the provider's TextView is used.
        val view = textView ?: textViewProvider()
        if (autoSizeEnabled()) {
            // Re-enabling is posted to the view's queue, so it runs after the current text and
            // visibility changes. requestLayout then re-measures at the new size. When auto-size
            // is disabled, nothing is scheduled.
            view.post {
                enableAutoSizing(view)
                view.requestLayout()
            }
        }
    }

    /**
     * Configures the auto-sizing behavior for the specified TextView.
     *
     * @param textView The TextView to configure
     */
    private fun enableAutoSizing(textView: TextView) {
        // The limits are read from the providers on each call, so changed limits take effect on
        // the next invalidate. Steps are 1 px, and the maximum must stay above the minimum for the
        // configuration to be accepted.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textView,
            minSizePx(),
            maxSizePx(),
            1,
            TypedValue.COMPLEX_UNIT_PX
        )
    }

    private fun disableAutoSizing(textView: TextView) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
        )
    }
}
