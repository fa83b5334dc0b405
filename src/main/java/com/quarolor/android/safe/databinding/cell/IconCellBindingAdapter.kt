/*
 * Binds layout attributes on IconCell for data binding. Setters that can take a value directly are
 * declared in BindingMethods. The adapter object turns string, color and drawable resource ids
 * into values and ignores zero color ids and null colors or modes. Two-way cell_checked reads
 * through isChecked and writes through setChecked. Its change listener is kept in a weak map, one
 * per cell, so a later bind replaces it instead of adding another. The cell_tags attribute
 * replaces every tag with views built from a Badge list.
 */
package com.quarolor.android.safe.databinding.cell

import android.content.res.ColorStateList

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.adapters.ListenerUtil

import com.quarolor.android.safe.cell.IconCell
import com.quarolor.android.safe.cell.SafeCheckable
import com.quarolor.android.safe.databinding.R
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat
import com.quarolor.android.safe.databinding.badge.Badge

import java.lang.ref.WeakReference
import java.util.WeakHashMap

import kotlin.jvm.JvmStatic

/**
 * Each entry sends the attribute to the named setter. Note that cell_iconType goes to setIconSize.
 */
@Suppress("UseRequire")
@BindingMethods(
  BindingMethod(
    type = IconCell::class,
    attribute = "cell_text",
    method = "setText"
  ),
  BindingMethod(
    type = IconCell::class,
    attribute = "cell_subText",
    method = "setSubText"
  ),
  BindingMethod(
    type = IconCell::class,
    attribute = "cell_icon",
    method = "setIcon"
  ),
  BindingMethod(
    type = IconCell::class,
    attribute = "cell_iconTint",
    method = "setIconTint"
  ),
  BindingMethod(
    type = IconCell::class,
    attribute = "cell_iconType",
    method = "setIconSize"
  ),
  BindingMethod(
    type = IconCell::class,
    attribute = "cell_buttonText",
    method = "setButtonText"
  ),
  BindingMethod(
    type = IconCell::class,
    attribute = "cell_buttonOnClick",
    method = "setButtonOnClickListener"
  ),
  BindingMethod(
    type = IconCell::class,
    attribute = "cell_checkable",
    method = "setCheckable"
  ),
  BindingMethod(
    type = IconCell::class,
    attribute = "cell_buttonEnabled",
    method = "setButtonEnabled"
  ),
  BindingMethod(
    type = IconCell::class,
    attribute = "cell_buttonDisabledClickable",
    method = "setButtonDisabledClickable"
  )
)
/**
 * The binding reads cell_checked through isChecked. The change event comes from
 * cell_checkedAttrChanged, which setListener supplies.
 */
@InverseBindingMethods(
  InverseBindingMethod(
    type = IconCell::class,
    attribute = "cell_checked",
    method = "isChecked"
  )
)
object IconCellBindingAdapter {

  // The listener is held weakly too: it reaches the binding and so the cell, which would keep
  // the key alive. The cell's own listener list keeps it.
  private val checkedAttrListeners =
    WeakHashMap<IconCell, WeakReference<SafeCheckable.OnCheckedChangeListener>>()

  @JvmStatic
  @BindingAdapter("cell_text")
  fun setText(cell: IconCell, @StringRes valueRes: Int) {
    val context = cell.context
    // The resource is loaded as text, while setButtonText below gets a String.
    cell.setText(context.getTextDataBindingCompat(valueRes))
  }

  @BindingAdapter("cell_textColor")
  @JvmStatic
  fun setTextColor(cell: IconCell, @ColorRes colorRes: Int) {
    // A nonzero id is passed to the cell's resource-id overload, and 0 leaves the color as it is.
    if (colorRes != 0) {
      cell.setTextColor(colorRes)
    }
  }

  @BindingAdapter("cell_textColor")
  @JvmStatic
  fun setTextColor(cell: IconCell, color: ColorStateList?) {
    // A null ColorStateList keeps the current text color.
    if (color != null) {
      cell.setTextColor(color)
    }
  }

  @JvmStatic
  @BindingAdapter("cell_subText")
  fun setSubText(cell: IconCell, @StringRes valueRes: Int) {
    val context = cell.context
    cell.setSubText(context.getTextDataBindingCompat(valueRes))
  }

  @BindingAdapter("cell_subTextColor")
  @JvmStatic
  fun setSubTextColor(cell: IconCell, @ColorRes colorRes: Int) {
    // A subtext color id of 0 is skipped.
    if (colorRes != 0) {
      cell.setSubTextColor(colorRes)
    }
  }

  @BindingAdapter("cell_subTextColor")
  @JvmStatic
  fun setSubTextColor(cell: IconCell, color: ColorStateList?) {
    // A null value keeps the current subtext color.
    if (color != null) {
      cell.setSubTextColor(color)
    }
  }

  @JvmStatic
  @BindingAdapter("cell_buttonText")
  fun setButtonText(cell: IconCell, @StringRes valueRes: Int) {
    val context = cell.context
    // The resource is loaded as a String, not as text.
    cell.setButtonText(context.getStringDataBindingCompat(valueRes))
  }

  @BindingAdapter("cell_buttonTextColor")
  @JvmStatic
  fun setButtonTextColor(cell: IconCell, @ColorRes colorRes: Int) {
    // A button color id of 0 is skipped.
    if (colorRes != 0) {
      cell.setButtonTextColor(colorRes)
    }
  }

  @BindingAdapter("cell_buttonTextColor")
  @JvmStatic
  fun setButtonTextColor(cell: IconCell, color: ColorStateList?) {
    if (color != null) {
      cell.setButtonTextColor(color)
    }
  }

  @JvmStatic
  @BindingAdapter("cell_icon")
  fun setIcon(cell: IconCell, @DrawableRes iconRes: Int) {
    val context = cell.context
    cell.setIcon(context.getDrawableDataBindingCompat(iconRes))
  }

  @BindingAdapter("cell_iconTint")
  @JvmStatic
  fun setIconTint(cell: IconCell, @ColorRes colorRes: Int) {
    val context = cell.context
    // Unlike the text colors, the tint id is not checked for 0 here.
    cell.setIconTint(context.getColorStateListDataBindingCompat(colorRes))
  }

  @JvmStatic
  @BindingAdapter("cell_checkMode")
  fun setCheckMode(cell: IconCell, checkMode: SafeCheckable.CheckMode?) {
    // A null mode keeps the cell's current mode.
    if (checkMode != null) {
      cell.checkMode = checkMode
    }
  }

  @JvmStatic
  @BindingAdapter("cell_pseudoDisabled")
  fun setPseudoDisabled(cell: IconCell, pseudoDisabled: Boolean) {
    // Both false and true are always assigned.
    cell.isPseudoDisabled = pseudoDisabled
  }

  @JvmStatic
  @BindingAdapter(value = ["cell_onCheckedChange"])
  fun setOnCheckedChangedListener(
    cell: IconCell,
    listener: SafeCheckable.OnCheckedChangeListener?
  ) {
    // This uses its own tag slot, so the listener set through cell_onCheckedChange is tracked
    // apart from the inverse listener.
    val oldValue: SafeCheckable.OnCheckedChangeListener? = ListenerUtil.trackListener(
      cell,
      listener,
      R.id.safe_databinding_checked_changed_listener_adapter_tag_id
    )
    // The previous listener is removed so rebinding does not stack listeners, and null only clears
    // it.
    if (oldValue != null) {
      cell.removeCheckedChangeListener(oldValue)
    }
    if (listener != null) {
      cell.addCheckedChangeListener(listener)
    }
  }

  @JvmStatic
  @BindingAdapter("cell_checkedAttrChanged")
  fun setListener(
    cell: IconCell,
    listener: InverseBindingListener
  ) {
    // The previous one for this cell is removed before adding. It only prompts the binding to read
    // isChecked again.
    checkedAttrListeners.remove(cell)?.get()?.let { cell.removeCheckedChangeListener(it) }
    // The view, state and fromUser arguments are ignored.
    val checkedListener = SafeCheckable.OnCheckedChangeListener { _, _, _ ->
      listener.onChange()
    }
    // Storing the listener lets the next call for this cell find it and remove it.
    checkedAttrListeners[cell] = WeakReference(checkedListener)
    cell.addCheckedChangeListener(checkedListener)
  }

  @JvmStatic
  @BindingAdapter("cell_checked")
  fun setChecked(cell: IconCell, newValue: Boolean) {
    // The cell is written only when the value differs, so a value just read back is not set again.
    if (cell.isChecked != newValue) {
      cell.isChecked = newValue
    }
  }

  @JvmStatic
  @BindingAdapter("cell_tags")
  fun setTags(cell: IconCell, tags: List<Badge?>?) {
    // Clearing first makes the list a full replacement, so a null or empty list leaves the cell
    // with no tags.
    cell.removeAllTags()
    if (!tags.isNullOrEmpty()) {
      // Null badges are dropped, and the rest become views built with the cell's context.
      cell.addTags(
        tags
          .mapNotNull { it?.toView(cell.context) }
      )
    }
  }

}
