/*
 * Binds layout attributes on HistoryCell for data binding. Attributes whose value can go straight
 * to a setter are listed in BindingMethods. The adapter object handles the rest: it loads resource
 * ids through the context helpers and offers several overloads for one attribute. It also skips
 * null or zero values, so the cell keeps what it already shows. Two-way cell_checked uses three
 * parts: setChecked writes the value, isChecked reads it back, and cell_checkedAttrChanged
 * installs a listener that tells the binding when to read again.
 */
package com.quarolor.android.safe.databinding.cell

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.content.res.ColorStateList
import android.view.View

import androidx.annotation.AttrRes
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

import com.quarolor.android.safe.cell.HistoryCell
import com.quarolor.android.safe.cell.SafeCheckable
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat
import com.quarolor.android.safe.databinding.R

import kotlin.jvm.JvmStatic

/**
 * Each entry makes the binding call the named HistoryCell setter for that attribute. Video
 * description and the feedback icon attributes also have adapters below that take resource ids, so
 * an Int resource value is converted before it reaches the cell.
 */
@Suppress("UseRequire")
@BindingMethods(
  BindingMethod(
    type = HistoryCell::class,
    attribute = "cell_date",
    method = "setDate"
  ),
  BindingMethod(
    type = HistoryCell::class,
    attribute = "cell_checkable",
    method = "setCheckable"
  ),
  BindingMethod(
    type = HistoryCell::class,
    attribute = "cell_mode",
    method = "setMode"
  ),
  BindingMethod(
    type = HistoryCell::class,
    attribute = "cell_optionBtnVisible",
    method = "setOptionBtnVisible"
  ),
  BindingMethod(
    type = HistoryCell::class,
    attribute = "cell_videoDescription",
    method = "setVideoDescription"
  ),
  BindingMethod(
    type = HistoryCell::class,
    attribute = "cell_feedbackIcon",
    method = "setFeedbackIcon"
  ),
  BindingMethod(
    type = HistoryCell::class,
    attribute = "cell_feedbackIconTint",
    method = "setFeedbackIconTint"
  ),
  BindingMethod(
    type = HistoryCell::class,
    attribute = "cell_feedbackIconContentDescription",
    method = "setFeedbackIconContentDescription"
  )
)
/**
 * The binding reads cell_checked back through isChecked. With no event given, the event attribute
 * is cell_checkedAttrChanged, which setListener below provides.
 */
@InverseBindingMethods(
  InverseBindingMethod(
    type = HistoryCell::class,
    attribute = "cell_checked",
    method = "isChecked"
  )
)
object HistoryCellBindingAdapter {

  @JvmStatic
  @BindingAdapter("cell_timeTextColor")
  fun setTimeTextColor(cell: HistoryCell, @ColorRes colorRes: Int) {
    // 0 is not a valid resource id, so it is treated as "not set" and the current time color
    // stays.
    if (colorRes != 0) {
      cell.setTimeTextColorRes(colorRes)
    }
  }

  /**
   * This overload handles the same attribute when the bound expression is a ColorStateList. The
   * binding picks it by type, and a null value is ignored.
   */
  @BindingAdapter("cell_timeTextColor")
  @JvmStatic
  fun setTimeTextColor(cell: HistoryCell, color: ColorStateList?) {
    if (color != null) {
      cell.timeTextColor = color
    }
  }

  @BindingAdapter("cell_dateTextColor")
  @JvmStatic
  fun setDateTextColor(cell: HistoryCell, @ColorRes colorRes: Int) {
    // A colorRes of 0 leaves the date color unchanged.
    if (colorRes != 0) {
      cell.setDateTextColorRes(colorRes)
    }
  }

  @BindingAdapter("cell_dateTextColor")
  @JvmStatic
  fun setDateTextColor(cell: HistoryCell, color: ColorStateList?) {
    if (color != null) {
      cell.dateTextColor = color
    }
  }

  @JvmStatic
  @BindingAdapter("cell_onOptionBtnClick")
  fun setOnOptionButtonClickListener(
    cell: HistoryCell,
    listener: View.OnClickListener
  ) {
    // The listener is non-null by type and is passed on as it is, replacing nothing else here.
    cell.setOnOptionButtonClickListener(listener)
  }

  @JvmStatic
  @BindingAdapter("cell_checkMode")
  fun setCheckMode(cell: HistoryCell, checkMode: SafeCheckable.CheckMode?) {
    // A null mode keeps the cell's current check mode.
    if (checkMode != null) {
      cell.checkMode = checkMode
    }
  }

  @JvmStatic
  @BindingAdapter(value = ["cell_onCheckedChange"])
  fun setOnCheckedChangedListener(
    cell: HistoryCell,
    listener: SafeCheckable.OnCheckedChangeListener?
  ) {
    // trackListener stores the new listener in the view tag slot and returns the one stored
    // before, or null on the first bind.
    val oldValue: SafeCheckable.OnCheckedChangeListener? = ListenerUtil.trackListener(
      cell,
      listener,
      R.id.safe_databinding_slide_cell_checked_tag_id
    )
    // The old listener must be removed before the new one is added, or every rebind would leave
    // one more listener firing.
    if (oldValue != null) {
      cell.removeCheckedChangeListener(oldValue)
    }
    // A null listener only clears the previous one.
    if (listener != null) {
      cell.addCheckedChangeListener(listener)
    }
  }

  @JvmStatic
  @BindingAdapter("cell_checkedAttrChanged")
  fun setListener(
    cell: HistoryCell,
    listener: InverseBindingListener
  ) {
    // Each checked change, whatever its source, calls onChange so the binding reads isChecked and
    // writes the value to its model.
    cell.addCheckedChangeListener(object : SafeCheckable.OnCheckedChangeListener {
      override fun onCheckedChanged(
        view: View,
        checked: Boolean,
        fromUser: Boolean
      ) {
        listener.onChange()
      }
    })
  }

  @JvmStatic
  @BindingAdapter("cell_checked")
  fun setChecked(cell: HistoryCell, newValue: Boolean) {
    // This is the usual two-way guard: the cell is written only when the value differs, so a value
    // the binding just read from the cell is not set again.
    if (cell.isChecked != newValue) {
      cell.isChecked = newValue
    }
  }

  @JvmStatic
  @BindingAdapter("cell_snapshot")
  fun setSnapshot(cell: HistoryCell, snapshot: Drawable?) {
    // In this Drawable form, null is passed through and clears the snapshot.
    cell.snapshot = snapshot
  }

  @JvmStatic
  @BindingAdapter("cell_snapshot")
  fun setSnapshot(cell: HistoryCell, @DrawableRes snapshotRes: Int) {
    // The id is loaded as a Drawable through the context helper.
    cell.snapshot = cell.context.getDrawableDataBindingCompat(snapshotRes)
  }

  @JvmStatic
  @BindingAdapter("cell_snapshot")
  fun setSnapshot(cell: HistoryCell, snapshot: Bitmap?) {
    // Unlike the Drawable overload, a null Bitmap leaves the current snapshot in place.
    if (snapshot == null) return

    cell.setSnapshot(snapshot)
  }

  @JvmStatic
  @BindingAdapter("cell_snapshotAspectRatio")
  fun setSnapshotAspectRatio(
    cell: HistoryCell,
    snapshotAspectRatio: HistoryCell.AspectRatio?
  ) {
    // A null ratio keeps the current one.
    if (snapshotAspectRatio == null) return

    cell.snapshotAspectRatio = snapshotAspectRatio
  }

  @JvmStatic
  @BindingAdapter("cell_snapshotSize")
  fun setSnapshotSize(cell: HistoryCell, snapshotSize: HistoryCell.Size?) {
    // A null size keeps the current one.
    if (snapshotSize == null) return

    cell.snapshotSize = snapshotSize
  }

  @JvmStatic
  @BindingAdapter("cell_additionalSnapshot")
  fun setAdditionalSnapshot(cell: HistoryCell, snapshot: Drawable?) {
    // Null is passed through and clears the additional snapshot.
    cell.additionalSnapshot = snapshot
  }

  @JvmStatic
  @BindingAdapter("cell_additionalSnapshot")
  fun setAdditionalSnapshot(cell: HistoryCell, @DrawableRes snapshotRes: Int) {
    cell.additionalSnapshot = cell.context.getDrawableDataBindingCompat(snapshotRes)
  }

  @JvmStatic
  @BindingAdapter("cell_additionalSnapshot")
  fun setAdditionalSnapshot(cell: HistoryCell, snapshot: Bitmap?) {
    // A null Bitmap leaves the additional snapshot unchanged.
    if (snapshot == null) return

    cell.setAdditionalSnapshot(snapshot)
  }

  @JvmStatic
  @BindingAdapter("cell_additionalSnapshotAspectRatio")
  fun setAdditionalSnapshotAspectRatio(
    cell: HistoryCell,
    snapshotAspectRatio: HistoryCell.AspectRatio?
  ) {
    // A null ratio keeps the current one.
    if (snapshotAspectRatio == null) return

    cell.additionalSnapshotAspectRatio = snapshotAspectRatio
  }

  @JvmStatic
  @BindingAdapter("cell_additionalSnapshotBadge")
  fun setAdditionalSnapshotBadge(
    cell: HistoryCell,
    text: String?
  ) {
    // Null leaves the badge text as it is, while an empty string is passed on.
    if (text == null) return

    cell.setAdditionSnapshotBadgeText(text)
  }

  // region Iconic snapshot

  @JvmStatic
  @BindingAdapter(
    "cell_snapshotIcon",
    "cell_snapshotIconTint",
    "cell_snapshotIconBackground"
  )
  /**
   * All three attributes must be set on the element for the binding to call this.
   */
  fun setSnapshotIcon(
    cell: HistoryCell,
    @DrawableRes iconRes: Int,
    @AttrRes iconTintAttr: Int,
    @AttrRes backgroundColorAttr: Int
  ) {
    // If any of the three ids is 0, nothing is applied. For example, an icon with tint 0 leaves
    // the snapshot untouched even though iconRes is set.
    if (iconRes == 0 || iconTintAttr == 0 || backgroundColorAttr == 0) return

    cell.setIconicSnapshot(
      iconRes = iconRes,
      iconTintAttr = iconTintAttr,
      backgroundColorAttr = backgroundColorAttr
    )
  }

  @JvmStatic
  @BindingAdapter(
    "cell_additionalSnapshotIcon",
    "cell_additionalSnapshotIconTint",
    "cell_additionalSnapshotIconBackground"
  )
  fun setAdditionalSnapshotIcon(
    cell: HistoryCell,
    @DrawableRes iconRes: Int,
    @AttrRes iconTintAttr: Int,
    @AttrRes backgroundColorAttr: Int
  ) {
    // This works like setSnapshotIcon: a zero in any id leaves the additional snapshot untouched.
    if (iconRes == 0 || iconTintAttr == 0 || backgroundColorAttr == 0) return

    cell.setIconicAdditionalSnapshot(
      iconRes = iconRes,
      iconTintAttr = iconTintAttr,
      backgroundColorAttr = backgroundColorAttr
    )
  }

  // endregion Iconic snapshot

  @JvmStatic
  @BindingAdapter("cell_videoDescription")
  fun setVideoDescription(
    cell: HistoryCell,
    @StringRes valueRes: Int
  ) {
    // The string resource is loaded as text and then assigned.
    cell.videoDescription = cell.context.getTextDataBindingCompat(valueRes)
  }

  @JvmStatic
  @BindingAdapter("cell_feedbackIcon")
  fun setFeedbackIcon(cell: HistoryCell, @DrawableRes iconRes: Int) {
    // The drawable is loaded from the resource id through the context helper.
    cell.feedbackIcon = cell.context.getDrawableDataBindingCompat(iconRes)
  }

  @JvmStatic
  @BindingAdapter("cell_feedbackIconTint")
  fun setFeedbackIconTint(cell: HistoryCell, @ColorRes colorRes: Int) {
    // The id goes to the color-state-list helper, with no zero check here.
    cell.feedbackIconTint = cell.context.getColorStateListDataBindingCompat(colorRes)
  }

  @JvmStatic
  @BindingAdapter("cell_feedbackIconContentDescription")
  fun setFeedbackIconContentDescription(
    cell: HistoryCell,
    @StringRes valueRes: Int
  ) {
    // The string resource is loaded as text for the icon's content description.
    cell.feedbackIconContentDescription = cell.context.getTextDataBindingCompat(valueRes)
  }

  @JvmStatic
  @BindingAdapter("cell_onFeedbackIconClick")
  fun setOnFeedbackIconClickListener(
    cell: HistoryCell,
    listener: View.OnClickListener
  ) {
    // The listener is handed to the cell's feedback button.
    cell.setOnFeedbackButtonClickListener(listener)
  }
}
