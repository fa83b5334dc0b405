/*
 * Exposes CameraTile properties to data binding layouts under tile_* attributes. The
 * BindingMethods list forwards listeners, state flags, texts, the snapshot bitmap and content
 * descriptions directly to CameraTile setters. The adapter object takes resource IDs for icons,
 * tints, background colors and the title, and resolves them through the tile's context before
 * assigning the property. Data binding matches by attribute name and parameter type, so an Int
 * expression reaches an adapter while other types reach the mapped setter.
 */
package com.quarolor.android.safe.databinding.tile

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat
import com.quarolor.android.safe.tile.BaseContentTile
import com.quarolor.android.safe.tile.CameraTile

/**
 * Attribute names need not match setter names: tile_imageBitmap calls setSnapshotImage, and each
 * tile_on*Click attribute calls the matching set...Listener method.
 */
@Suppress("unused")
@BindingMethods(
  value = [
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_onMoreButtonClick",
      method = "setOnMoreButtonClickListener"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_onClick",
      method = "setOnClickListener"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_onRightStatusClick",
      method = "setOnRightStatusClickListener"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_onLeftStatusClick",
      method = "setOnLeftStatusClickListener"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_loading",
      method = "setLoading"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_alarming",
      method = "setAlarming"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_errorMessage",
      method = "setErrorMessage"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_headerBadgeText",
      method = "setHeaderBadgeText"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_snapshotTimerText",
      method = "setSnapshotTimerText"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_imageBitmap",
      method = "setSnapshotImage"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_deviceIcon",
      method = "setDeviceIcon"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_deviceIconTint",
      method = "setDeviceIconTint"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_title",
      method = "setTitle"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_headerActionIcon",
      method = "setHeaderActionIcon"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_headerActionIconTint",
      method = "setHeaderActionIconTint"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_rightStatusIcon",
      method = "setRightStatusIcon"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_leftStatusIcon",
      method = "setLeftStatusIcon"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_rightStatusIconTint",
      method = "setRightStatusIconTint"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_leftStatusIconTint",
      method = "setLeftStatusIconTint"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_rightStatusIconBgColor",
      method = "setRightStatusIconBgColor"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_leftStatusIconBgColor",
      method = "setLeftStatusIconBgColor"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_rightStatusIconContentDescription",
      method = "setRightStatusIconContentDescription"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_leftStatusIconContentDescription",
      method = "setLeftStatusIconContentDescription"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_headerActionButtonContentDescription",
      method = "setHeaderActionButtonContentDescription"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_deviceIconContentDescription",
      method = "setDeviceIconContentDescription"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_headerBadgeContentDescription",
      method = "setHeaderBadgeContentDescription"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_snapshotTimerContentDescription",
      method = "setSnapshotTimerContentDescription"
    ),
    BindingMethod(
      type = CameraTile::class,
      attribute = "tile_snapshotContentDescription",
      method = "setSnapshotContentDescription"
    )
  ]
)
/**
 * The attribute string in each BindingAdapter decides what gets bound, not the method name. That
 * is why setStatusIconRight and similar names can differ from the CameraTile properties they
 * write.
 */
object CameraTileBindingAdapter {
  // Drawable resource IDs become the deviceIcon drawable; a non-Int expression for tile_deviceIcon
  // goes to the mapped setDeviceIcon instead.
  @JvmStatic
  @BindingAdapter("tile_deviceIcon")
  fun setDeviceIcon(tile: CameraTile, @DrawableRes valueRes: Int) {
    tile.deviceIcon = tile.context.getDrawableDataBindingCompat(valueRes)
  }

  // @ColorRes only marks the parameter for lint; generated code passes whatever Int the layout
  // expression yields.
  @JvmStatic
  @BindingAdapter("tile_deviceIconTint")
  fun setDeviceIconTint(tile: CameraTile, @ColorRes valueRes: Int) {
    tile.deviceIconTint = tile.context.getColorStateListDataBindingCompat(valueRes)
  }

  // Resolved through getTextDataBindingCompat, the same helper SquareTile uses for its title and
  // sub text, rather than the string helper used by the text fields.
  @JvmStatic
  @BindingAdapter("tile_title")
  fun setTitle(tile: CameraTile, @StringRes valueRes: Int) {
    tile.title = tile.context.getTextDataBindingCompat(valueRes)
  }

  // The header action icon and its tint are separate attributes, so a layout may set either one
  // without the other.
  @JvmStatic
  @BindingAdapter("tile_headerActionIcon")
  fun setHeaderActionIcon(tile: CameraTile, @DrawableRes valueRes: Int) {
    tile.headerActionIcon = tile.context.getDrawableDataBindingCompat(valueRes)
  }

  @JvmStatic
  @BindingAdapter("tile_headerActionIconTint")
  fun setHeaderActionIconTint(tile: CameraTile, @ColorRes valueRes: Int) {
    tile.headerActionIconTint = tile.context.getColorStateListDataBindingCompat(valueRes)
  }

  // A null expression leaves the tile's current sizeConfig unchanged; only non-null values are
  // assigned. No BindingMethods entry covers tile_sizeConfig, so this adapter is its only route.
  @JvmStatic
  @BindingAdapter("tile_sizeConfig")
  fun setSizeConfig(tile: CameraTile, sizeConfig: BaseContentTile.SizeConfig?) {
    if (sizeConfig != null) {
      tile.sizeConfig = sizeConfig
    }
  }

  // The status icon adapters share attribute names with BindingMethods entries. Renaming one
  // without the other would split Int and non-Int bindings across two different attribute names.
  @JvmStatic
  @BindingAdapter("tile_rightStatusIcon")
  fun setStatusIconRight(tile: CameraTile, @DrawableRes valueRes: Int) {
    tile.rightStatusIcon = tile.context.getDrawableDataBindingCompat(valueRes)
  }

  @JvmStatic
  @BindingAdapter("tile_leftStatusIcon")
  fun setStatusIconLeft(tile: CameraTile, @DrawableRes valueRes: Int) {
    tile.leftStatusIcon = tile.context.getDrawableDataBindingCompat(valueRes)
  }

  // Each side's status icon tint takes its own color resource, so left and right can differ.
  @JvmStatic
  @BindingAdapter("tile_rightStatusIconTint")
  fun setStatusIconTintRight(tile: CameraTile, @ColorRes valueRes: Int) {
    tile.rightStatusIconTint = tile.context.getColorStateListDataBindingCompat(valueRes)
  }

  @JvmStatic
  @BindingAdapter("tile_leftStatusIconTint")
  fun setStatusIconTintLeft(tile: CameraTile, @ColorRes valueRes: Int) {
    tile.leftStatusIconTint = tile.context.getColorStateListDataBindingCompat(valueRes)
  }

  // Background colors for the status icons go through the same helper as the tints, one adapter
  // per side.
  @JvmStatic
  @BindingAdapter("tile_rightStatusIconBgColor")
  fun setStatusIconBgColorRight(tile: CameraTile, @ColorRes valueRes: Int) {
    tile.rightStatusIconBgColor = tile.context.getColorStateListDataBindingCompat(valueRes)
  }

  @JvmStatic
  @BindingAdapter("tile_leftStatusIconBgColor")
  fun setStatusIconBgColorLeft(tile: CameraTile, @ColorRes valueRes: Int) {
    tile.leftStatusIconBgColor = tile.context.getColorStateListDataBindingCompat(valueRes)
  }
}
