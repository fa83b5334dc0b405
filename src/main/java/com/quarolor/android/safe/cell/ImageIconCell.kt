/*
 * Builds a list cell on top of BaseImageIconCell whose right section, inflated once at
 * construction, holds a value text, a badge slot and two optional icons. Property setters write
 * straight into the right-section views and then recompute visibility and end margins. The init
 * block feeds XML attributes through those same setters. The checked state is kept only in the
 * right icon's image state: setChecked and toggle change it, isChecked reads it back, and
 * listeners and autofill are notified. Saved state, accessibility and clicks all go through these
 * same methods.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.autofill.AutofillManager

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.quarolor.android.safe.badge.AbsBadge
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.badge.SingleBadge
import com.quarolor.android.safe.cell.databinding.SafeViewImageIconCellRightSectionBinding

/**
 * Image icon cell with an optional value text, badge, right icon and additional right icon.
 * The cell can be made checkable; the checked state is kept in the right icon's drawable state.
 */
class ImageIconCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseImageIconCell(context, attrs, defStyleAttr), SafeCheckable, SingleBadge {

    /**
     * Inflated here, before any property setter runs, because every setter and the init block
     * reach the right-section views through this binding.
     */
    private val rightSectionBinding = SafeViewImageIconCellRightSectionBinding.bind(binding.rightSection.inflate())

    /**
     * A set, so adding the same listener object twice registers it only once; removal needs that
     * same instance.
     */
    private val listeners = mutableSetOf<SafeCheckable.OnCheckedChangeListener>()
    /**
     * True while setChecked is notifying listeners, so a nested checked change made from inside a
     * listener is dropped instead of recursing.
     */
    private var broadcasting = false

    /**
     * With RADIO, toggle can only turn the cell on; with CHECK, it flips the state either way.
     */
    override var checkMode: SafeCheckable.CheckMode = SafeCheckable.CheckMode.CHECK
    /**
     * Read by performClick to decide whether a click also toggles the checked state.
     */
    override var checkable: Boolean = false
        set(value) {
            field = value
            isClickable = true
            isFocusable = true
        }
    var valueText: CharSequence?
        get() = rightSectionBinding.valueTextView.text
        set(value) {
            rightSectionBinding.valueTextView.text = value
            // The value text and the badge are never shown together: non-empty text hides the
            // badge container, while null or empty text shows it.
            rightSectionBinding.valueTextView.isVisible = !value.isNullOrEmpty()
            rightSectionBinding.badgeContainer.isVisible = value.isNullOrEmpty()
        }

    var valueTextColor: ColorStateList?
        get() = rightSectionBinding.valueTextView.textColors
        set(value) {
            rightSectionBinding.valueTextView.setTextColor(value)
        }

    var rightIcon: Drawable?
        get() = rightSectionBinding.rightIconView.drawable
        set(value) {
            rightSectionBinding.rightIconView.setImageDrawable(value)
            rightSectionBinding.rightIconView.isVisible = value != null
            // A null drawable has just hidden the icon view, so the end margins of the badge and
            // the value text are recomputed from the icons' new visibility.
            onRightIconChange()
        }

    var rightIconContentDescription: CharSequence?
        get() = rightSectionBinding.rightIconView.contentDescription
        set(value) {
            rightSectionBinding.rightIconView.contentDescription = value
        }

    var rightIconTint: ColorStateList?
        get() = rightSectionBinding.rightIconView.imageTintList
        set(value) {
            rightSectionBinding.rightIconView.imageTintList = value
        }

    var additionalRightIcon: Drawable?
        get() = rightSectionBinding.additionalRightIconView.drawable
        set(value) {
            rightSectionBinding.additionalRightIconView.setImageDrawable(value)
            rightSectionBinding.additionalRightIconView.isVisible = value != null
            onRightIconChange()
        }

    var additionalRightIconContentDescription: CharSequence?
        get() = rightSectionBinding.additionalRightIconView.contentDescription
        set(value) {
            rightSectionBinding.additionalRightIconView.contentDescription = value
        }

    var additionalRightIconTint: ColorStateList?
        get() = rightSectionBinding.additionalRightIconView.imageTintList
        set(value) {
            rightSectionBinding.additionalRightIconView.imageTintList = value
        }

    override var badge: AbsBadge? = null
        set(value) {
            field = value
            // Any previous badge view is removed first, so at most one badge is shown and a null
            // value leaves the container empty; a non-null badge is added by casting it to View.
            rightSectionBinding.badgeContainer.removeAllViews()
            (field as? Badge)?.maxWidth = resources.getDimensionPixelSize(R.dimen.safe_badge_max_width)
            field?. let { rightSectionBinding.badgeContainer.addView(it as View) }
        }

    var rightIconClickListener: OnClickListener? = null
        set(value) {
            field = value
            rightSectionBinding.rightIconView.setOnClickListener(value)
            // Clickability follows the listener: a null listener makes the icon non-clickable and
            // clears its ripple background.
            rightSectionBinding.rightIconView.isClickable = value != null
            rightSectionBinding.rightIconView.setBackgroundForClickableView()
        }

    var additionalRightIconClickListener: OnClickListener? = null
        set(value) {
            field = value
            rightSectionBinding.additionalRightIconView.setOnClickListener(value)
            rightSectionBinding.additionalRightIconView.isClickable = value != null
            rightSectionBinding.additionalRightIconView.setBackgroundForClickableView()
        }

    /**
     * attrs is null when the cell is built from code; no XML attribute is read then, and every
     * property keeps its default.
     */
    init {
        isFocusable = true

        attrs?. let {
            val array = context.obtainStyledAttributes(it, R.styleable.ImageIconCell, defStyleAttr, 0)
            valueText = array.getString(R.styleable.ImageIconCell_cell_valueText)
            // Applied only when the attribute is present, so otherwise the layout's own text color
            // stays; colorContentBase is only the fallback for an unresolvable value.
            if (array.hasValue(R.styleable.ImageIconCell_cell_valueTextColor)) {
                rightSectionBinding.valueTextView.setTextColor(
                    array.getColor(
                        R.styleable.ImageIconCell_cell_valueTextColor,
                        context.getColorFromAttributes(R.attr.colorContentBase)
                    )
                )
            }
            rightIcon = array.getDrawable(R.styleable.ImageIconCell_cell_rightIcon)
            rightIconTint = array.getColorStateList(R.styleable.ImageIconCell_cell_rightIconTint)
            rightIconContentDescription = array.getString(R.styleable.ImageIconCell_cell_rightIconContentDescription)
            additionalRightIcon = array.getDrawable(R.styleable.ImageIconCell_cell_additionalRightIcon)
            additionalRightIconTint = array.getColorStateList(R.styleable.ImageIconCell_cell_additionalRightIconTint)
            additionalRightIconContentDescription = array.getString(
                R.styleable.ImageIconCell_cell_additionalRightIconContentDescription
            )

            // Checked for presence so that the checkable setter, with its clickable and focusable
            // side effects, runs only when the attribute is written in XML.
            if (array.hasValue(R.styleable.ImageIconCell_cell_checkable)) {
                checkable = array.getBoolean(
                    R.styleable.ImageIconCell_cell_checkable,
                    false
                )
            }
            // Recycled after the last read; the array must not be read after this call.
            array.recycle()
        }
    }

    override fun addCheckedChangeListener(listener: SafeCheckable.OnCheckedChangeListener) {
        listeners.add(listener)
    }

    override fun removeCheckedChangeListener(listener: SafeCheckable.OnCheckedChangeListener) {
        listeners.remove(listener)
    }

    /**
     * Derived from the right icon's drawable state rather than from a field, so it reflects
     * whatever setCheckedState last merged in.
     */
    override fun isChecked(): Boolean {
        val attrs = rightSectionBinding.rightIconView.drawableState
        return attrs.contains(android.R.attr.state_checked)
    }

    override fun toggle() {
        when (checkMode) {
            // In RADIO mode a checked cell stays checked when toggled; only an unchecked cell
            // changes, becoming checked with fromUser set to true.
            SafeCheckable.CheckMode.RADIO -> if (!isChecked) {
                setChecked(!isChecked, true)
            }
            SafeCheckable.CheckMode.CHECK -> setChecked(!isChecked, true)
        }
    }

    /**
     * The public setter reports the change as not made by the user, unlike toggle.
     */
    override fun setChecked(checked: Boolean) {
        setChecked(checked, false)
    }

    /**
     * Toggles before calling super.performClick, so the cell's click listener already sees the new
     * checked state.
     */
    override fun performClick(): Boolean {
        if (checkable) {
            toggle()
        }
        return super.performClick()
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // A clickable cell gets a ripple foreground, and a non-clickable one loses it.
        setRippleForeground(clickable)
    }

    /**
     * Each call wraps the lambda in a new listener object, so the same lambda added twice fires
     * twice and cannot later be removed through removeCheckedChangeListener.
     */
    fun addCheckedChangeListener(listener: (view: View, checked: Boolean, fromUser: Boolean) -> Unit) {
        listeners.add(object : SafeCheckable.OnCheckedChangeListener {
            override fun onCheckedChanged(view: View, checked: Boolean, fromUser: Boolean) {
                listener.invoke(view, checked, fromUser)
            }
        })
    }

    private fun setRippleForeground(showRipple: Boolean) {
        // Skipped in the layout editor, where the foreground is left unchanged.
        if (!isInEditMode) {
            foreground = if (showRipple) {
                AppCompatResources.getDrawable(context, R.drawable.ripple_background)
            } else {
                null
            }
        }
    }

    private fun setChecked(checked: Boolean, fromUser: Boolean) {
        // Does nothing when the state already matches, so listeners and autofill hear only real
        // changes.
        if (isChecked != checked) {
            if (broadcasting) {
                return
            }
            broadcasting = true
            setCheckedState(checked)
            // Iterates over a copy, so a listener may add or remove listeners during the callback.
            listeners.toList().forEach {
                it.onCheckedChanged(this@ImageIconCell, checked, fromUser)
            }
            // Autofill is notified after the listeners run; if no AutofillManager is returned,
            // this step is skipped.
            val afm = context.getSystemService(AutofillManager::class.java)
            afm?. notifyValueChanged(this)
            broadcasting = false
        }
    }

    private fun setCheckedState(checked: Boolean) {
        // A positive state_checked marks the icon checked and its negation marks it unchecked. For
        // example, checked=false gives [-state_checked], which isChecked does not find, so it
        // reads false.
        val attributesState = intArrayOf((if (checked) 1 else -1) * android.R.attr.state_checked)
        // Passing merge=true combines this array with the view's own drawable state instead of
        // replacing it.
        rightSectionBinding.rightIconView.setImageState(attributesState, true)
    }

    fun setValueText(@StringRes valueRes: Int) {
        valueText = context.getString(valueRes)
    }

    /**
     * color is a color resource id resolved through ContextCompat, not a packed ARGB value.
     */
    fun setValueTextColor(color: Int) {
        rightSectionBinding.valueTextView.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setRightIcon(valueRes: Int) {
        rightIcon = AppCompatResources.getDrawable(context, valueRes)
    }

    fun setRightIconTint(valueRes: Int) {
        rightIconTint = AppCompatResources.getColorStateList(context, valueRes)
    }

    fun setAdditionalRightIcon(valueRes: Int) {
        additionalRightIcon = AppCompatResources.getDrawable(context, valueRes)
    }

    fun setAdditionalRightIconTint(valueRes: Int) {
        additionalRightIconTint = AppCompatResources.getColorStateList(context, valueRes)
    }

    // ImageIconCell has optional right icons,
    // so for badge and value text in ImageIconCell margins dependent on visibility(gone/visible) of right icons
    private fun onRightIconChange() {
        // Example: with both right icons gone, the badge and the value text both use
        // icon_image_margin_end. With either icon visible, they use cell_badge_margin_end and
        // icon_image_value_text_margin_end.
        val changeValueText = rightSectionBinding.rightIconView.isVisible ||
                rightSectionBinding.additionalRightIconView.isVisible

        rightSectionBinding.badgeContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            rightMargin = context.resources.getDimensionPixelSize(
                if (changeValueText) R.dimen.cell_badge_margin_end else R.dimen.icon_image_margin_end
            )
        }
        rightSectionBinding.valueTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            rightMargin = context.resources.getDimensionPixelSize(
                if (changeValueText) {
                    R.dimen.icon_image_value_text_margin_end
                } else {
                    R.dimen.icon_image_margin_end
                }
            )
        }
    }

    /**
     * Runs whenever an icon's listener changes, so clearing the listener also clears the ripple;
     * in edit mode the background is left alone.
     */
    private fun View.setBackgroundForClickableView() {
        if (this@ImageIconCell.isInEditMode) {
            return
        }
        if (isClickable) {
            setBackgroundResource(R.drawable.ripple_background)
        } else {
            background = null
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Saves both the checked and the selected state together with the superclass state.
        return SafeCheckable.SavedState(super.onSaveInstanceState(), isChecked, isSelected)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects the state written by onSaveInstanceState above. Restoring checked goes through
        // setChecked with fromUser false, so listeners fire if the value differs.
        val savedState = state as SafeCheckable.SavedState
        super.onRestoreInstanceState(savedState.superState)
        isChecked = savedState.checked
        isSelected = savedState.selected
        requestLayout()
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        // Reports the same checked value that isChecked reads from the right icon's drawable
        // state.
        event.isChecked = isChecked
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        with(A11yCheckableDelegate) { onInitializeA11yNodeInfo(this@ImageIconCell, info) }
    }
}
