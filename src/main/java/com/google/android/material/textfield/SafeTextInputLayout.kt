/*
 * Swaps the layout's floating hint for a placeholder TextView placed in the input frame, which
 * shows only while a placeholder is set and the edit text is empty. Construction adds the
 * placeholder to the frame, turns off hint and helper text, and schedules an end margin. Adding an
 * EditText copies its padding onto the placeholder and attaches a text listener. Setting the
 * placeholder or toggling the end icon updates the same view again.
 */
package com.google.android.material.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children

import com.quarolor.android.safe.textfield.R
import com.quarolor.android.safe.textfield.afterTextChanged
import com.quarolor.safe.core.utils.getResIdFromAttribute

class SafeTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    TextInputLayout(context, attrs, defStyleAttr) {
    /**
     * first() throws NoSuchElementException when there is no FrameLayout child, so the superclass
     * constructor must already have added the frame before init runs.
     */
    private val inputFrame get() = children.filterIsInstance<FrameLayout>().first()

    internal val placeholderTextView: TextView = AppCompatTextView(context).apply {
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
    }

    internal var placeholder: CharSequence? = null
        set(value) {
            field = value
            updatePlaceholder(value)
        }

    init {
        initPlaceholderTextView()
        // Uses the end icon state at construction; setEndIconVisible keeps the margin in step
        // afterwards.
        updatePlaceholderMargin(isEndIconVisible)
        isHintEnabled = false
        isHelperTextEnabled = false
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is EditText) {
            configPlaceholderTextViewBasedOnEditText()
        }
    }

    override fun setEndIconVisible(visible: Boolean) {
        super.setEndIconVisible(visible)
        updatePlaceholderMargin(visible)
    }

    // Matches the placeholder's end margin to the end icon's width
    @SuppressLint("RestrictedApi")
    private fun updatePlaceholderMargin(hasEndMargin: Boolean) {
        // Posted so endIconView.width is read after the pending layout pass instead of during
        // construction, when it would still be 0.
        post {
            val layoutParams = placeholderTextView.layoutParams as ViewGroup.MarginLayoutParams
            val endMargin = if (hasEndMargin) endIconView.width else 0
            layoutParams.apply {
                // Start, top and bottom margins are written back unchanged, so only marginEnd
                // takes a new value.
                val start = marginStart
                val top = topMargin
                val bottom = bottomMargin
                marginStart = start
                topMargin = top
                marginEnd = endMargin
                bottomMargin = bottom
            }
            // Assigning the params back requests a new layout, which is what applies the changed
            // margin.
            placeholderTextView.layoutParams = layoutParams
        }
    }

    private fun updatePlaceholder(value: CharSequence?) {
        placeholderTextView.apply {
            // Shown only when both conditions hold: with placeholder "Name", an empty field shows
            // it and typed text hides it; a null value hides it even on an empty field.
            visibility =
                if (editText.text.isEmpty() && value != null) View.VISIBLE else View.GONE
            text = value
        }
    }

    private fun initPlaceholderTextView() {
        placeholderTextView.run {
            visibility = View.GONE
            // Theme attributes are not resolved in the layout editor preview, so the text
            // appearance is skipped there.
            if (!this@SafeTextInputLayout.isInEditMode) {
                setTextAppearance(
                    this@SafeTextInputLayout.context.getResIdFromAttribute(R.attr.safeBodyNormalLightTextAppearance)
                )
            }
            setTextColor(
                this@SafeTextInputLayout.context.getColorStateList(R.color.safe_textfield_placeholder_text_color)
            )
            gravity = Gravity.CENTER_VERTICAL
            inputFrame.addView(this)
        }
    }

    private fun configPlaceholderTextViewBasedOnEditText() {
        // Matching the edit text's compound padding lines up the placeholder text with the typed
        // text, including any drawable space.
        placeholderTextView.setPadding(
            editText.compoundPaddingLeft,
            editText.compoundPaddingTop,
            editText.compoundPaddingRight,
            editText.compoundPaddingBottom
        )
        editText.afterTextChanged {
            // With a null placeholder the listener leaves visibility alone, and updatePlaceholder
            // has already set it to GONE.
            if (placeholder != null) {
                placeholderTextView.visibility =
                    if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
