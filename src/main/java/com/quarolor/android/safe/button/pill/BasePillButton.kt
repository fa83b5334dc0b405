/*
 * Abstract pill-shaped MaterialButton whose subclasses declare whether their normal look is
 * checked. Init forces pill corners and reads the pill attributes, setting the checked state while
 * the button is still checkable and only then applying checkability. A disabled-clickable flag
 * adds a drawable state and blocks toggling, and size picks either a minimum height or equal
 * insets. The gravity given to setGravity is kept and handed to fixGravity after each text change
 * and layout.
 */
package com.quarolor.android.safe.button.pill

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.ShapeAppearanceModel
import com.quarolor.android.safe.button.R
import com.quarolor.android.safe.button.STATE_DISABLED_CLICKABLE
import com.quarolor.android.safe.button.fixGravity

abstract class BasePillButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Adds STATE_DISABLED_CLICKABLE to the drawable state and stops toggle from changing the
     * checked state; the setter refreshes drawable state so the change shows at once.
     */
    var isDisabledClickable = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    // 32 = medium, 40 = large
    var size = 32
        set(value) {
            field = value
            // With no vertical insets the size sets the minimum height; otherwise the matching
            // dimen becomes equal top and bottom insets. Any value other than 40 falls back to
            // medium, so size = 36 gives the medium dimens.
            if (insetTop == 0 && insetBottom == 0) {
                val size = when (value) {
                    40 -> R.dimen.safe_btn_pill_height_large
                    32 -> R.dimen.safe_btn_pill_height_medium
                    else -> R.dimen.safe_btn_pill_height_medium
                }
                minHeight = resources.getDimensionPixelSize(size)
            } else {
                val inset = when (value) {
                    40 -> R.dimen.safe_btn_pill_inset_large
                    32 -> R.dimen.safe_btn_pill_inset_medium
                    else -> R.dimen.safe_btn_pill_inset_medium
                }
                val insetPx = resources.getDimensionPixelSize(inset)
                insetTop = insetPx
                insetBottom = insetPx
            }
        }

    init {
        isCheckable = true
        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(ShapeAppearanceModel.PILL)
            .build()
        elevation = 0f

        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                R.styleable.BasePillButton,
                defStyleAttr,
                0
            )
            val isCheckable = a.getBoolean(R.styleable.BasePillButton_pill_isCheckable, true)
            // This runs while checkability is still true from above, so the setChecked override
            // keeps the value; the default is the subclass's normal checked state.
            if (a.hasValue(R.styleable.BasePillButton_pill_checked)) {
                isChecked = a.getBoolean(R.styleable.BasePillButton_pill_checked, isCheckedInNormalState())
            } else if (!isCheckable && isEnabled) {
                /**
                 * force to update visual if current button is NOT checkable
                 * */
                super.setChecked(isCheckedInNormalState())
            }
            // Applied only after the checked state, because once false the setChecked override
            // ignores further changes.
            this.isCheckable = isCheckable
            if (a.hasValue(R.styleable.BasePillButton_pill_disabledClickable)) {
                isDisabledClickable = a.getBoolean( R.styleable.BasePillButton_pill_disabledClickable, false)
            }

            if (a.hasValue(R.styleable.BasePillButton_pill_size)) {
                size = a.getInt(R.styleable.BasePillButton_pill_size, 32)
            }
            a.recycle()
        }
        // set the start padding for the initial icon
        updateLeftPadding(icon)
    }

    abstract fun isCheckedInNormalState(): Boolean

    override fun setChecked(checked: Boolean) {
        if (isCheckable) {
            super.setChecked(checked)
        }
    }

    override fun toggle() {
        if (isCheckable && !isDisabledClickable) {
            super.toggle()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return if (isDisabledClickable) {
            // One extra slot is reserved so mergeDrawableStates has room for the added state.
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            View.mergeDrawableStates(drawableState, STATE_DISABLED_CLICKABLE)
            drawableState
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    override fun setIcon(icon: Drawable?) {
        // Padding is recomputed only when the icon actually changes, and before the new icon is
        // applied.
        if (icon != getIcon()) {
            updateLeftPadding(icon)
        }
        super.setIcon(icon)
    }

    private fun updateLeftPadding(icon: Drawable?) {
        // The left padding uses the drawable padding dimen when an icon is present and the end
        // padding dimen when it is null; the other paddings are kept.
        val padding = context.resources.getDimensionPixelSize(
            if (icon != null) {
                R.dimen.safe_btn_pill_drawable_padding
            } else {
                R.dimen.safe_btn_pill_padding_end
            }
        )
        setPadding(padding, paddingTop, paddingRight, paddingBottom)
    }

    override fun setElevation(elevation: Float) {
        // ignore the elevation of current view
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        fixGravity(originalGravity, ::setInternalGravity)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        fixGravity(originalGravity, ::setInternalGravity)
    }

    /**
     * Null until setGravity is called; holds the gravity requested from outside, which internal
     * re-application does not overwrite.
     */
    private var originalGravity: Int? = null
    override fun setGravity(gravity: Int) {
        setInternalGravity(gravity)
        originalGravity = gravity
    }

    /**
     * Reaches the base setGravity without recording the value, so fixGravity can change the
     * applied gravity while originalGravity keeps the requested one.
     */
    private fun setInternalGravity(gravity: Int) {
        super.setGravity(gravity)
    }

}
