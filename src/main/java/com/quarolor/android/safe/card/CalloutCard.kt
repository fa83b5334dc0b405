/*
 * A ConstraintLayout card that inflates a title, subtitle and icon layout into itself. Its
 * properties write to those views and hide each one when it is empty. XML attributes are read once
 * in init through the same property setters, so the hiding rules also apply to inflated values.
 * After that the view gets a fixed background drawable and becomes focusable. onMeasure caps the
 * width, and the resource-id overloads resolve their resource and forward it to the properties.
 */
package com.quarolor.android.safe.card

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quarolor.android.safe.card.databinding.ViewCalloutCardLayoutBinding

class CalloutCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

  private val maximumWidth: Int
  /**
   * The layout is inflated with this view as parent, so its children attach directly. Because
   * properties initialize before init runs, the setters called there can already use binding.
   */
  private val binding = ViewCalloutCardLayoutBinding.inflate(LayoutInflater.from(context), this)

  var text: CharSequence?
    get() = binding.titleText.text
    set(value) {
      binding.titleText.text = value
      // A null or blank value hides the title, so it takes no space in the layout.
      binding.titleText.isVisible = !value.isNullOrBlank()
    }

  var subText: CharSequence?
    get() = binding.titleSubText.text
    set(value) {
      binding.titleSubText.text = value
      binding.titleSubText.isVisible = !value.isNullOrBlank()
    }

  var icon: Drawable?
    get() = binding.iconView.drawable
    set(value) {
      binding.iconView.setImageDrawable(value)
      // A null drawable hides the icon view entirely.
      binding.iconView.isVisible = value != null
    }

  var iconTint: ColorStateList?
    get() = binding.iconView.imageTintList
    set(value) {
      binding.iconView.imageTintList = value
    }

  var iconContentDescription: CharSequence?
    get() = binding.iconView.contentDescription
    set(value) {
      binding.iconView.contentDescription = value
    }

  init {
    maximumWidth = resources.getDimensionPixelSize(R.dimen.safe_callout_card_max_width)

    if (attrs != null) {
      context.obtainStyledAttributes(attrs, R.styleable.CalloutCard, defStyleAttr, 0).apply {
        icon = getDrawable(R.styleable.CalloutCard_card_iconSrc)
        iconTint = getColorStateList(R.styleable.CalloutCard_card_iconTint)
        iconContentDescription =
            getString(R.styleable.CalloutCard_card_iconContentDescription)
        text = getString(R.styleable.CalloutCard_card_text)
        subText = getString(R.styleable.CalloutCard_card_subtext)

        // The tint is set only when the attribute is present, so a missing attribute never clears
        // an existing background tint with null.
        if (hasValue(R.styleable.CalloutCard_card_backgroundColor)) {
          backgroundTintList = getColorStateList(R.styleable.CalloutCard_card_backgroundColor)
        }
        // The TypedArray must not be read after recycle, so every read above has to happen before
        // this call.
        recycle()
      }
    }
    // The background tint set from XML stays on the view and is applied to this drawable when it
    // replaces the old background.
    setBackgroundResource(R.drawable.bg_callout_card)
    isFocusable = true
  }

  // Caps the measured width at maximumWidth, keeping the incoming measure mode.
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    var widthMeasureSpec = widthMeasureSpec
    val size = MeasureSpec.getSize(widthMeasureSpec)
    // For example, with maximumWidth 600 an EXACTLY 1000 spec becomes EXACTLY 600, while AT_MOST
    // 400 passes through unchanged.
    if (size > maximumWidth) widthMeasureSpec = MeasureSpec.makeMeasureSpec(maximumWidth, MeasureSpec.getMode(widthMeasureSpec))
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  /**
   * An Int argument selects this overload, and a CharSequence argument goes to the text property
   * setter.
   */
  fun setText(@StringRes stringResId: Int) {
    text = resources.getString(stringResId)
  }

  fun setSubText(@StringRes stringResId: Int) {
    subText = resources.getString(stringResId)
  }

  fun setIconRes(@DrawableRes drawableId: Int) {
    icon = AppCompatResources.getDrawable(context, drawableId)
  }

  /**
   * Wraps a single color into a ColorStateList that applies it in every state.
   */
  fun setIconTint(@ColorInt color: Int) {
    iconTint = ColorStateList.valueOf(color)
  }

  fun setIconTintRes(@ColorRes colorResId: Int) {
    iconTint = AppCompatResources.getColorStateList(context, colorResId)
  }
}
