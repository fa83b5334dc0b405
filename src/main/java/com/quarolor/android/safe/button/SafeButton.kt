/*
 * MaterialButton base for the styled buttons. It starts with zero elevation and reads an optional
 * disabled-clickable flag from XML into a custom drawable state. When restrictWidth is set, it
 * caps the measured width at a dimension. Gravity set through setGravity is recorded. After each
 * setText and layout, the gravity is switched to centered-start while the text is ellipsized, and
 * the recorded value is restored otherwise, using a private setter so the override is never
 * recorded.
 */
package com.quarolor.android.safe.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.button.MaterialButton

abstract class SafeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Stays null until setGravity is called, and in that case the gravity is only adjusted for
     * ellipsis.
     */
    private var originalGravity: Int? = null
    /**
     * Width cap in pixels used by onMeasure.
     */
    private val maxW = resources.getDimensionPixelSize(R.dimen.safe_tablet_maxWidth)
    /**
     * Subclasses can override this to false to skip the width cap.
     */
    protected open val restrictWidth = true
    open var isDisabledClickable: Boolean = false
        set(value) {
            field = value
            // Forces onCreateDrawableState to run again so the custom state is added or dropped at
            // once.
            refreshDrawableState()
        }

    init {
        super.setElevation(0f)

        attrs?.also {
            context.theme.obtainStyledAttributes(it, R.styleable.SafeButton, defStyleAttr, 0)
                    .apply {
                        try {
                            // Without the attribute, the flag keeps its default and the setter is
                            // not called.
                            if (hasValue(R.styleable.SafeButton_btn_disabledClickable)) {
                                isDisabledClickable =
                                    getBoolean(R.styleable.SafeButton_btn_disabledClickable, false)
                            }
                        } finally {
                            // Recycled in finally, so the TypedArray is released even if reading
                            // fails.
                            recycle()
                        }
                    }
        }
    }


    protected override fun onCreateDrawableState(extraSpace: Int): IntArray {
        if (isDisabledClickable) {
            // One extra slot is reserved for the merged STATE_DISABLED_CLICKABLE entry.
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            View.mergeDrawableStates(drawableState, STATE_DISABLED_CLICKABLE)
            return drawableState
        }
        return super.onCreateDrawableState(extraSpace)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Only the size is replaced and the mode is kept. For example, a spec of 1200 px with a
        // cap of 600 px is measured as 600 px under the same mode.
        if (measuredWidth > maxW && restrictWidth) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(maxW, MeasureSpec.getMode(widthMeasureSpec)),
                heightMeasureSpec
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // Changing the text can add or remove ellipsis, so gravity is checked again.
        fixGravity(originalGravity, ::setInternalGravity)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Ellipsis is only known after layout, so this is where the start alignment usually takes
        // effect.
        fixGravity(originalGravity, ::setInternalGravity)
    }

    override fun setGravity(gravity: Int) {
        setInternalGravity(gravity)
        // Records the caller's choice so it can be restored once the text is no longer ellipsized.
        originalGravity = gravity
    }

    private fun setInternalGravity(gravity: Int) {
        super.setGravity(gravity)
    }
}
