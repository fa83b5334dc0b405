/*
 * Abstract FrameLayout cell with an icon, a main text and a subtext. Construction reads these
 * values and their colors from XML into pending fields and does not touch the views, because the
 * views are abstract properties supplied by a subclass. The values reach the views only when
 * executePendingInit runs. Each public property reads and writes the subclass's ImageView or
 * TextViews directly, and the icon and subText setters also switch those views' visibility.
 * Clickability is tied to a ripple foreground, and the two divider offset methods report where a
 * divider should start and end.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible

import com.quarolor.safe.core.utils.getDrawableCompat

abstract class BaseImageCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DividerOffsets {

    /**
     * Each pending field stays null when its attribute is absent, and executePendingInit skips
     * null fields so the view's own defaults are kept.
     */
    private var pendingIcon: Drawable? = null
    private var pendingIconTint: ColorStateList? = null
    private var pendingText: CharSequence? = null
    private var pendingSubText: CharSequence? = null
    private var pendingTextColor: ColorStateList? = null
    private var pendingSubTextColor: ColorStateList? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BaseImageCell, defStyleAttr, 0).apply {
            // In layout preview the plain TypedArray lookup is used instead of the
            // getDrawableCompat helper.
            pendingIcon = if (!isInEditMode) {
                context.getDrawableCompat(this, R.styleable.BaseImageCell_cell_icon)
            } else {
                getDrawable(R.styleable.BaseImageCell_cell_icon)
            }
            pendingIconTint = getColorStateList(R.styleable.BaseImageCell_cell_iconTint)
            pendingText = getText(R.styleable.BaseImageCell_cell_text)
            pendingSubText = getText(R.styleable.BaseImageCell_cell_subText)
            // The colors are read only when the attribute is actually set.
            if (hasValue(R.styleable.BaseImageCell_cell_textColor)) {
                pendingTextColor = getColorStateList(R.styleable.BaseImageCell_cell_textColor)
            }
            if (hasValue(R.styleable.BaseImageCell_cell_subTextColor)) {
                pendingSubTextColor = getColorStateList(R.styleable.BaseImageCell_cell_subTextColor)
            }
            // Assigning isClickable goes through the overridden setClickable, so this also sets or
            // clears the ripple foreground.
            if (hasValue(R.styleable.BaseImageCell_android_clickable)) {
                isClickable = getBoolean(R.styleable.BaseImageCell_android_clickable, false)
            }
            // The TypedArray must not be read after recycle, so every value above is copied out
            // first.
            recycle()
        }
    }

    /**
     * Icon drawable.
     * Setting a drawable will update [cellImageView] visibility.
     */
    open var icon: Drawable?
        get() = cellImageView.drawable
        set(value) {
            cellImageView.setImageDrawable(value)
            // A null drawable makes the image view GONE, so no empty icon slot takes up space.
            cellImageView.isVisible = value != null
        }

    open var iconTint: ColorStateList?
        get() = cellImageView.imageTintList
        set(value) {
            cellImageView.imageTintList = value
        }

    var text: CharSequence?
        get() = cellTextView.text
        set(value) {
            cellTextView.text = value
        }

    var textColor: ColorStateList?
        get() = cellTextView.textColors
        set(value) {
            cellTextView.setTextColor(value)
        }

    open var subText: CharSequence?
        get() = cellSubTextView.text
        set(value) {
            // Both null and empty text hide the view. For example, setting "" removes the subtext
            // from layout.
            cellSubTextView.text = value
            // Enable/disable visibility
            cellSubTextView.isVisible = !value.isNullOrEmpty()
        }

    var subTextColor: ColorStateList?
        get() = cellSubTextView.textColors
        set(value) {
            cellSubTextView.setTextColor(value)
        }

    /**
     * Each non-null pending value is applied through the public setters rather than straight to
     * the views, so the visibility rules of icon and subText run as well.
     */
    protected open fun executePendingInit(attrs: TypedArray? = null) {
        // Init used values from attrs
        pendingIcon?.apply {
            icon = this
        }
        pendingIconTint?.apply {
            iconTint = this
        }
        pendingText?.apply {
            text = this
        }
        pendingSubText?.apply {
            subText = this
        }
        pendingTextColor?.apply {
            textColor = this
        }
        pendingSubTextColor?.apply {
            subTextColor = this
        }
    }

    /**
     * These views back the property accessors, executePendingInit and the divider offsets. init
     * only fills pending fields and never reads them.
     */
    abstract val cellContainer: ViewGroup
    abstract val cellImageView: ImageView
    abstract val cellTextView: TextView
    abstract val cellSubTextView: TextView
    abstract val cellAnchorView: View

    /**
     * Every change of clickability also adds or removes the ripple foreground.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        setRippleForeground(clickable)
    }

    /**
     * A non-null listener turns on clicks and the ripple; a null listener turns both off.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        isClickable = l != null
    }

    /**
     * These resource-id overloads resolve the resource and then go through the property setters,
     * so the same visibility rules apply.
     */
    fun setIcon(iconRes: Int) {
        icon = AppCompatResources.getDrawable(context, iconRes)
    }

    fun setIconTint(valueRes: Int) {
        iconTint = AppCompatResources.getColorStateList(context, valueRes)
    }

    fun setText(valueRes: Int) {
        text = context.getText(valueRes)
    }

    fun setTextColor(color: Int) {
        textColor = AppCompatResources.getColorStateList(context, color)
    }

    fun setSubText(valueRes: Int) {
        subText = context.getText(valueRes)
    }

    fun setSubTextColor(color: Int) {
        subTextColor = AppCompatResources.getColorStateList(context, color)
    }

    private fun setRippleForeground(show: Boolean) {
        if (!isInEditMode) {
            // Skipped in layout preview. Otherwise the foreground is the ripple drawable when
            // clickable and null when not.
            foreground = if (show) AppCompatResources.getDrawable(context, R.drawable.ripple_background) else null
        }
    }

    /**
     * The divider starts at the text view's left edge, measured in its parent's coordinates.
     */
    override fun dividerLeftOffset(): Int {
        return cellTextView.left
    }

    override fun dividerRightOffset(): Int {
        // Remove margin
        val params = cellAnchorView.layoutParams as MarginLayoutParams
        // The anchor's layout params must be MarginLayoutParams or the cast throws. Example: right
        // 1080, anchor right 1032 and marginEnd 16 give an offset of 32.
        return right - cellAnchorView.right - params.marginEnd
    }

}
