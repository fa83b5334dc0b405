/*
 * An abstract list cell that lays out a title, subtext, value text, icon, optional button, one
 * main badge and a row of tags, with setters that assign content and show or hide each view. Check
 * state has no field: setChecked writes state_checked or its negation into the icon view's image
 * state, isChecked reads it back from that view's drawable state, and listeners and autofill hear
 * only of real changes. performClick toggles first when checkable, and clickability drives the
 * ripple foreground. Icon width and padding are recomputed whenever the icon or size changes, and
 * spacing under the text whenever button text or tags change.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.autofill.AutofillManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins

import com.quarolor.android.safe.badge.AbsBadge
import com.quarolor.android.safe.badge.BaseBadge
import com.quarolor.android.safe.badge.MultipleTags
import com.quarolor.android.safe.cell.databinding.ViewIconCellBinding
import com.quarolor.android.safe.resources.SafeErrorDrawables
import com.quarolor.safe.core.utils.getColorStateListCompat
import com.quarolor.safe.core.utils.getDrawableCompat

public abstract class IconCell @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DividerOffsets, SafeCheckable, MultipleTags {

  /**
   * See [CheckMode] for more info.
   */
  override var checkMode: SafeCheckable.CheckMode = SafeCheckable.CheckMode.CHECK

  /**
   * A flag that makes this cell selectable.
   * Setting it also makes the cell clickable and focusable.
   */
  override var checkable: Boolean = false
    set(value) {
      field = value
      // Turning checkable off leaves both flags as they are, so a click listener keeps working.
      if (value) {
        isClickable = true
        isFocusable = true
      }
    }

  /**
   * Reentry guard: if a listener calls setChecked during a broadcast, the state still changes but
   * no nested notifications or autofill calls are made.
   */
  private var broadcasting = false
  /**
   * Being a set, the same listener object added twice is stored once. Lambdas are wrapped in a new
   * object that is not returned, so they cannot be removed later.
   */
  private val listeners = mutableSetOf<SafeCheckable.OnCheckedChangeListener>()
  protected val binding: ViewIconCellBinding by lazy {
    // The layout is inflated and attached to this frame on first access. With no attrs, that first
    // access comes from whichever setter or getter runs first.
    ViewIconCellBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * @param iconSize - 0 = M, 1 = L, 2 = XL
   */
  var iconSize = 0
    set(value) {
      // Unchanged sizes skip the relayout. The XML default of 0 matches the initial field, so that
      // case recomputes nothing here.
      if (value == field) {
        return
      }
      field = value

      invalidateIconSize()
    }

  /**
   * True if the text, subtext, value text and icon views should look disabled while the cell itself stays enabled.
   */
  var isPseudoDisabled = false
    set(value) {
      // There is no equality check, so every assignment reapplies the enabled state of the child
      // views.
      field = value

      updateInternalViewsEnabledState()
    }

  var mainBadge: AbsBadge? = null
    set(value) {
      field = value

      binding.mainBadgeContainer.visibility = if (value != null) {
        VISIBLE
      } else {
        GONE
      }

      // Clearing the container first keeps at most one main badge in it. The cast below throws if
      // the badge implementation is not a View.
      binding.mainBadgeContainer.removeAllViews()

      if (value != null) {
        binding.mainBadgeContainer.addView(value as View)
      }
    }

  init {
    if (attrs != null) {
      val array = context.obtainStyledAttributes(attrs, R.styleable.IconCell, defStyleAttr, 0)
      setText(array.getString(R.styleable.IconCell_cell_text))
      setSubText(array.getText(R.styleable.IconCell_cell_subText))
      setButtonText(array.getString(R.styleable.IconCell_cell_buttonText))
      // Size is set before setIcon so the first icon layout already uses the XML size.
      iconSize = array.getInt(R.styleable.IconCell_cell_iconType, 0)
      setIconTint(
        if (!isInEditMode) {
          context.getColorStateListCompat(array, R.styleable.IconCell_cell_iconTint)
        } else {
          array.getColorStateList(R.styleable.IconCell_cell_iconTint)
        }
      )
      setIcon(
        if (!isInEditMode) {
          context.getDrawableCompat(array, R.styleable.IconCell_cell_icon)
        } else {
          array.getDrawable(R.styleable.IconCell_cell_icon)
        }
      )
      if (array.hasValue(R.styleable.IconCell_cell_textColor)) {
        setTextColor(array.getColorStateList(R.styleable.IconCell_cell_textColor))
      }
      if (array.hasValue(R.styleable.IconCell_cell_subTextColor)) {
        setSubTextColor(array.getColorStateList(R.styleable.IconCell_cell_subTextColor))
      }
      if (array.hasValue(R.styleable.IconCell_cell_buttonTextColor)) {
        setButtonTextColor(array.getColorStateList(R.styleable.IconCell_cell_buttonTextColor))
      }
      // These two are always applied: button enabled defaults to true and disabled-clickable to
      // false.
      setButtonEnabled(array.getBoolean(R.styleable.IconCell_cell_buttonEnabled, true))
      setButtonDisabledClickable(array.getBoolean(R.styleable.IconCell_cell_buttonDisabledClickable, false))
      // Only touched when declared; true also makes the cell clickable and focusable.
      if (array.hasValue(R.styleable.IconCell_cell_checkable)) {
        checkable = array.getBoolean(R.styleable.IconCell_cell_checkable, false)
      }
      if (array.hasValue(R.styleable.IconCell_cell_textBreakStrategy)) {
        setTextBreakStrategy(array.getInt(R.styleable.IconCell_cell_textBreakStrategy, 0))
      }
      if (array.hasValue(R.styleable.IconCell_cell_textHyphenationFrequency)) {
        setTextHyphenationFrequency(array.getInt(R.styleable.IconCell_cell_textHyphenationFrequency, 0))
      }
      // Read after checkable, so an explicit android:clickable="false" wins over the clickable
      // flag that checkable set.
      if (array.hasValue(R.styleable.IconCell_android_clickable)) {
        isClickable = array.getBoolean(R.styleable.IconCell_android_clickable, false)
      }
      if (array.hasValue(R.styleable.IconCell_android_enabled)) {
        isEnabled = array.getBoolean(R.styleable.IconCell_android_enabled, false)
      }
      // Applied last, after android:enabled, because both feed updateInternalViewsEnabledState.
      if (array.hasValue(R.styleable.IconCell_cell_pseudoDisabled)) {
        isPseudoDisabled = array.getBoolean(R.styleable.IconCell_cell_pseudoDisabled, false)
      }
      array.recycle()
    }
  }

  fun setText(text: CharSequence?) {
    binding.textView.text = text
  }

  fun getText(): CharSequence? {
    return binding.textView.text
  }

  fun setSubText(subText: CharSequence?) {
    binding.subTextView.text = subText
    // Both null and empty text hide the subtext view.
    binding.subTextView.visibility = if (subText.isNullOrEmpty()) GONE else VISIBLE
  }

  fun getSubText(): CharSequence? {
    return binding.subTextView.text
  }

  fun setButtonText(buttonText: CharSequence?) {
    binding.buttonView.text = buttonText
    binding.buttonView.visibility = if (buttonText.isNullOrEmpty()) GONE else VISIBLE

    // Whether a button shows changes the spacing below the text.
    updateMarginsIfNeeded()
  }

  fun getButtonText(): CharSequence? {
    return binding.buttonView.text
  }

  fun setIcon(icon: Drawable?) {
    // Loading and error states switch the scale type to CENTER, so a real icon restores
    // FIT_CENTER.
    setIconScaleType(ImageView.ScaleType.FIT_CENTER)
    setIconInternal(icon)
  }

  fun getIcon(): Drawable? {
    return binding.iconView.drawable
  }

  private fun setIconInternal(icon: Drawable?) {
    binding.iconView.setImageDrawable(icon)
    // Visibility must be set before invalidateIconSize, which reads it to decide the text margin.
    binding.iconView.visibility = if (icon != null) VISIBLE else GONE

    invalidateIconSize()
  }

  fun setIconTint(iconTint: ColorStateList?) {
    binding.iconView.imageTintList = iconTint
  }

  fun getIconTint(): ColorStateList? {
    return binding.iconView.imageTintList
  }

  fun setTextColor(colorStateList: ColorStateList?) {
    binding.textView.setTextColor(colorStateList)
  }

  fun getTextColor(): ColorStateList? {
    return binding.textView.textColors
  }

  fun setSubTextColor(colorStateList: ColorStateList?) {
    binding.subTextView.setTextColor(colorStateList)
  }

  fun getSubTextColor(): ColorStateList? {
    return binding.subTextView.textColors
  }

  fun setButtonTextColor(colorStateList: ColorStateList?) {
    binding.buttonView.setTextColor(colorStateList)
  }

  fun getButtonTextColor(): ColorStateList? {
    return binding.buttonView.textColors
  }

  fun setButtonEnabled(enabled: Boolean) {
    binding.buttonView.isEnabled = enabled
  }

  fun getButtonEnabled(): Boolean {
    return binding.buttonView.isEnabled
  }

  fun setButtonDisabledClickable(value: Boolean) {
    binding.buttonView.isDisabledClickable = value
  }

  fun getButtonDisabledClickable(): Boolean {
    return binding.buttonView.isDisabledClickable
  }

  fun getTextBreakStrategy(): Int {
    return binding.textView.breakStrategy
  }

  fun setTextBreakStrategy(value: Int) {
    binding.textView.breakStrategy = value
  }

  fun getTextHyphenationFrequency(): Int {
    return binding.textView.hyphenationFrequency
  }

  fun setTextHyphenationFrequency(value: Int) {
    binding.textView.hyphenationFrequency = value
  }

  private fun getIconScaleType(): ImageView.ScaleType {
    return binding.iconView.scaleType
  }

  private fun setIconScaleType(type: ImageView.ScaleType) {
    binding.iconView.scaleType = type
  }

  private fun invalidateIconSize() {
    val iconSize = getIconSize(this.iconSize)
    // A hidden icon passes null, which gives a margin of 0 and no gap before the text.
    val textMargin = getTextMargin(if (binding.iconView.visibility == VISIBLE) this.iconSize else null)

    // Example: size index 1 with a visible icon gives width size_l plus margin_l and height
    // size_l. The end padding of margin_l keeps the drawable in a size_l box and turns the extra
    // width into the gap before the text.
    binding.iconView.layoutParams.width = iconSize + textMargin
    binding.iconView.layoutParams.height = iconSize
    // The layout params are changed in place, so a new layout pass is requested explicitly.
    binding.iconView.requestLayout()

    binding.iconView.setPadding(0, 0, textMargin, 0)
  }

  fun setIcon(@DrawableRes icon: Int) {
    setIcon(AppCompatResources.getDrawable(context, icon))
  }

  fun setIcon(bitmap: Bitmap?) {
    // Unlike setIcon(Drawable), this keeps the current scale type, for example CENTER left by
    // showImageLoading.
    binding.iconView.setImageBitmap(bitmap)
    binding.iconView.visibility = if (bitmap != null) VISIBLE else GONE

    invalidateIconSize()
  }

  fun setIconTint(@ColorRes iconTint: Int) {
    setIconTint(AppCompatResources.getColorStateList(context, iconTint))
  }

  fun setText(@StringRes text: Int) {
    binding.textView.setText(text)
  }

  fun setSubText(@StringRes subText: Int) {
    setSubText(context.getText(subText))
  }

  fun setButtonText(@StringRes buttonText: Int) {
    setButtonText(context.getString(buttonText))
  }

  fun setButtonOnClickListener(listener: OnClickListener?) {
    binding.buttonView.setOnClickListener(listener)
  }

  fun setTextColor(@ColorRes color: Int) {
    binding.textView.setTextColor(ContextCompat.getColor(context, color))
  }

  fun setSubTextColor(@ColorRes color: Int) {
    binding.subTextView.setTextColor(ContextCompat.getColor(context, color))
  }

  fun setButtonTextColor(@ColorRes color: Int) {
    binding.buttonView.setTextColor(ContextCompat.getColor(context, color))
  }

  fun showImageLoading() {
    // The pulsing drawable is started if it is Animatable. Nothing here stops it; it is simply
    // replaced by the next icon call.
    setIconScaleType(ImageView.ScaleType.CENTER)

    val drawable = AppCompatResources.getDrawable(context, R.drawable.avd_pulsing_blue_56)
    setIconInternal(drawable)
    (drawable as? Animatable)?.start()
  }

  fun showImageError() {
    setIconScaleType(ImageView.ScaleType.CENTER)
    setIconInternal(SafeErrorDrawables.bg56icon24(context))
  }

  override fun setBackground(background: Drawable?) {
    // The background is applied to the inner constraint layout once the posted runnable runs
    post {
      binding.constraintLayout.background = background
    }
  }

  override fun dividerLeftOffset(): Int {
    // Measured in the middle container's parent coordinates, so the result is meaningful only
    // after layout.
    return binding.middleContainer.left
  }

  override fun dividerRightOffset(): Int {
    // Example: cell right 1080 and anchor right 1000 give 80; minus a marginEnd of 16, the result
    // is 64.
    val distanceFromRight = right - binding.anchorView.right
    val anchorMarginEnd = (binding.anchorView.layoutParams as MarginLayoutParams).marginEnd

    return distanceFromRight - anchorMarginEnd
  }

  override fun addCheckedChangeListener(listener: SafeCheckable.OnCheckedChangeListener) {
    listeners += listener
  }

  /**
   * Adds a check listener returns the view, checked and fromUser booleans
   * Lambda version
   * */
  fun addCheckedChangeListener(listener: (View, Boolean, Boolean) -> Unit) {
    listeners += object : SafeCheckable.OnCheckedChangeListener {
      override fun onCheckedChanged(buttonView: View, isChecked: Boolean, fromUser: Boolean) {
        listener(buttonView, isChecked, fromUser)
      }
    }
  }

  /**
   * Updates the clickable flag when a click listener is set
   */
  override fun setOnClickListener(l: OnClickListener?) {
    super.setOnClickListener(l)
    // A null listener also makes the cell non-clickable and removes the ripple, even when
    // checkable is true.
    isClickable = l != null
  }

  override fun removeCheckedChangeListener(listener: SafeCheckable.OnCheckedChangeListener) {
    listeners -= listener
  }

  override fun setChecked(checked: Boolean) {
    setChecked(checked, false)
  }

  override fun isChecked(): Boolean {
    // Reads back what setDrawableState merged into the icon view's image state.
    return binding.iconView.drawableState.contains(android.R.attr.state_checked)
  }

  override fun toggle() {
    when (checkMode) {
      // Radio mode only checks; toggling an already checked cell does nothing.
      SafeCheckable.CheckMode.RADIO -> if (!isChecked) {
        setChecked(!isChecked, true)
      }

      SafeCheckable.CheckMode.CHECK -> setChecked(!isChecked, true)
    }
  }

  override fun performClick(): Boolean {
    if (checkable) {
      // Toggling before super.performClick lets the click listener see the new checked state.
      toggle()
    }
    return super.performClick()
  }

  override fun setClickable(clickable: Boolean) {
    super.setClickable(clickable)
    // The ripple foreground follows clickability, including the implicit changes made by checkable
    // and setOnClickListener.
    setRippleForeground(clickable)
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    updateInternalViewsEnabledState()
  }

  private fun updateInternalViewsEnabledState() {
    // Example: an enabled cell with isPseudoDisabled true disables the text, subtext, value and
    // icon views, while the cell and its button stay enabled.
    val childEnabled = isEnabled && !isPseudoDisabled
    binding.textView.isEnabled = childEnabled
    binding.subTextView.isEnabled = childEnabled
    binding.valueTextView.isEnabled = childEnabled
    binding.iconView.isEnabled = childEnabled
  }

  private fun setChecked(checked: Boolean, fromUser: Boolean) {
    // The old value is read before the state is written, so only a real change notifies.
    val oldCheckedValue = isChecked
    val checkedState = IntArray(1)
    checkedState[0] = if (checked) {
      android.R.attr.state_checked
    } else {
      -android.R.attr.state_checked
    }
    setDrawableState(checkedState)

    if (oldCheckedValue != checked && !broadcasting) {
      broadcasting = true
      // Iterating over a copy lets listeners add or remove listeners during the callback.
      for (listener in listeners.toList()) {
        listener.onCheckedChanged(this, checked, fromUser)
      }

      // The safe call skips the autofill notification when the service is unavailable.
      context.getSystemService(AutofillManager::class.java)?.notifyValueChanged(this)
      broadcasting = false
    }
  }

  protected open fun setDrawableState(drawableState: IntArray) {
    val icon = getIcon()
    // For a null or non-stateful icon the image state is left untouched, so isChecked keeps its
    // previous answer.
    if (icon != null && icon.isStateful) {
      binding.iconView.setImageState(drawableState, true)
    }
  }

  private fun setRippleForeground(showRipple: Boolean) {
    // The layout editor gets no ripple drawable.
    if (!isInEditMode) {
      foreground = if (showRipple) {
        AppCompatResources.getDrawable(context, R.drawable.ripple_background)
      } else {
        null
      }
    }
  }

  private fun getIconSize(iconSize: Int): Int {
    // Indexes outside 0..2 fall back to the M size.
    return when (iconSize) {
      0 -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_icon_size_m)
      1 -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_icon_size_l)
      2 -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_icon_size_xl)
      else -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_icon_size_m)
    }
  }

  private fun getTextMargin(iconSize: Int?): Int {
    // Unlike getIconSize, unknown or null indexes give 0, so such a size gets no text gap.
    return when (iconSize) {
      0 -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_text_margin_start_m)
      1 -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_text_margin_start_l)
      2 -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_text_margin_start_xl)
      else -> 0
    }
  }

  override fun addTag(tagView: BaseBadge) {
    binding.apply {
      // The Flow helper references tags by id, so each tag needs one before it is referenced.
      if (tagView.id == View.NO_ID) {
        tagView.id = View.generateViewId()
      }

      // The tag is added to the container before the Flow references it, because the Flow resolves
      // ids among the container's views.
      tagContainer.addView(tagView)
      tagFlow.addView(tagView)

      tagContainer.visibility = VISIBLE

      updateMarginsIfNeeded()
    }
  }

  override fun addTags(tags: Collection<BaseBadge>) {
    tags.forEach(::addTag)
  }

  override fun removeTag(tagView: BaseBadge) {
    binding.apply {
      tagFlow.removeView(tagView)
      tagContainer.removeView(tagView)

      // More than one child counts as having tags, the same test used in updateMarginsIfNeeded.
      tagContainer.visibility = if (tagContainer.childCount > 1) VISIBLE else GONE

      updateMarginsIfNeeded()
    }
  }

  override fun removeAllTags() {
    // Each referenced id is looked up in the container and removed through removeTag, so
    // visibility and margins are updated after each removal.
    binding.tagFlow.referencedIds.forEach { tagViewId ->
      removeTag(binding.tagContainer.getViewById(tagViewId) as BaseBadge)
    }
  }

  /**
   * Margin values that need to be updated differently if there are also tags
   */
  private fun updateMarginsIfNeeded() {
    binding.apply {
      val hasButton = getButtonText()?.isNotEmpty() ?: false
      val hasTags = tagContainer.childCount > 1

      // Button plus tags: the tags sit flush under the button with no top margin. Tags alone get a
      // top margin instead. Button alone leaves the tag margin as it was and uses the smaller
      // text-to-button spacing.
      if (hasButton && hasTags) {
        tagContainer.updateLayoutParams<MarginLayoutParams> {
          updateMargins(top = 0)
        }
        textMarginBottom.updateLayoutParams {
          height = resources.getDimensionPixelSize(R.dimen.cell_icon_value_vertical_margin)
        }
      } else if (hasButton) {
        textMarginBottom.updateLayoutParams {
          height = resources.getDimensionPixelSize(R.dimen.cell_icon_value_text_button_bottom_margin)
        }
      } else if (hasTags) {
        tagContainer.updateLayoutParams<MarginLayoutParams> {
          updateMargins(top = resources.getDimensionPixelSize(R.dimen.icon_image_tag_container_margin_top))
        }
        textMarginBottom.updateLayoutParams {
          height = resources.getDimensionPixelSize(R.dimen.cell_icon_value_vertical_margin)
        }
      } else {
        textMarginBottom.updateLayoutParams {
          height = resources.getDimensionPixelSize(R.dimen.cell_icon_value_vertical_margin)
        }
      }
    }
  }

  override fun onSaveInstanceState(): Parcelable {
    // Both checked and selected are saved alongside the superclass state.
    return SafeCheckable.SavedState(super.onSaveInstanceState(), isChecked, isSelected)
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    // Any other Parcelable type makes this cast throw.
    val savedState = state as SafeCheckable.SavedState
    super.onRestoreInstanceState(savedState.superState)
    // The public overload reports fromUser as false, so restored state reaches listeners as a
    // programmatic change.
    setChecked(savedState.checked)
    isSelected = savedState.selected
    requestLayout()
  }

  override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
    super.onInitializeAccessibilityEvent(event)
    // Accessibility events report the same checked state that isChecked reads from the icon view.
    event.isChecked = isChecked
  }

  override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
    super.onInitializeAccessibilityNodeInfo(info)
    with(A11yCheckableDelegate) { onInitializeA11yNodeInfo(this@IconCell, info) }
    // The description is rebuilt each time node info is requested, so it reflects the current
    // texts and tags.
    updateContentDescription()
  }

  private fun updateContentDescription() {
    binding.apply {
      val contentDescription = mutableListOf<CharSequence>()
      // Order in the description: title, main badge, subtext, value, then tags in Flow order, then
      // the optional badge view.
      val views = mutableListOf<View>(
        textView,
        mainBadgeContainer,
        subTextView,
        valueTextView
      ).apply {
        tagFlow.referencedIds.forEach {
          tagContainer.getViewById(it).also(::add)
        }

        // The extra badge is included only when it is visible and attached to a window.
        if (badgeView().isVisible && badgeView().isAttachedToWindow) {
          add(badgeView())
        }
      }

      views
        .filter(View::containsImportantForAccessibility)
        .forEach { populateAccessibilityText(it, contentDescription) }

      // The collected texts are joined with ", " and set on the cell itself.
      this@IconCell.contentDescription = contentDescription.joinToString(separator = ", ")
    }
  }

  /** Override if needed to add to the content description any other badges added to container */
  protected open fun badgeView(): View = binding.badgeContainerCenter
}
