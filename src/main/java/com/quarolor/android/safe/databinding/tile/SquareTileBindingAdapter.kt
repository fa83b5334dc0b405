/*
 * Binds SquareTile to layouts. The BindingMethods list maps the icon, texts, text autosizing, line
 * breaking options and click listeners to SquareTile setters. The adapter object resolves
 * drawable, color and string resource IDs through the tile's context and calls those same setters.
 * tile_subTextColor and tile_type have no BindingMethods entry, so only these adapters handle
 * them, and their nullable overloads ignore null rather than passing it on.
 */
package com.quarolor.android.safe.databinding.tile

import android.content.res.ColorStateList

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat
import com.quarolor.android.safe.tile.SquareTile
import com.quarolor.android.safe.tile.Type

/**
 * Break strategy and hyphenation frequency attributes take plain Int values, and no resource
 * adapter below shares their names.
 */
@BindingMethods(
  value = [
    BindingMethod(
      type = SquareTile::class,
      attribute = "tile_icon",
      method = "setIcon"
    ),
    BindingMethod(
      type = SquareTile::class,
      attribute = "tile_iconTint",
      method = "setIconTint"
    ),
    BindingMethod(
      type = SquareTile::class,
      attribute = "tile_title",
      method = "setTitle"
    ),
    BindingMethod(
      type = SquareTile::class,
      attribute = "tile_subText",
      method = "setSubText"
    ),
    BindingMethod(
      type = SquareTile::class,
      attribute = "tile_textAutoSizeEnabled",
      method = "setTextAutoSizeEnabled"
    ),
    BindingMethod(
      type = SquareTile::class,
      attribute = "tile_titleBreakStrategy",
      method = "setTitleBreakStrategy"
    ),
    BindingMethod(
      type = SquareTile::class,
      attribute = "tile_titleHyphenationFrequency",
      method = "setTitleHyphenationFrequency"
    ),
    BindingMethod(
      type = SquareTile::class,
      attribute = "tile_subTextBreakStrategy",
      method = "setSubTextBreakStrategy"
    ),
    BindingMethod(
      type = SquareTile::class,
      attribute = "tile_subTextHyphenationFrequency",
      method = "setSubTextHyphenationFrequency"
    ),
    BindingMethod(
      type = SquareTile::class,
      attribute = "tile_onCloseButtonClick",
      method = "setOnCloseButtonClickListener"
    ),
    BindingMethod(
      type = SquareTile::class,
      attribute = "tile_onClick",
      method = "setOnClickListener"
    )
  ]
)
object SquareTileBindingAdapter {
  // These adapters call SquareTile's explicit setter methods, the same ones the BindingMethods
  // entries name.
  @JvmStatic
  @BindingAdapter("tile_icon")
  fun setIcon(tile: SquareTile, @DrawableRes valueRes: Int) {
    tile.setIcon(tile.context.getDrawableDataBindingCompat(valueRes))
  }

  @JvmStatic
  @BindingAdapter("tile_iconTint")
  fun setIconTint(tile: SquareTile, @ColorRes valueRes: Int) {
    tile.setIconTint(tile.context.getColorStateListDataBindingCompat(valueRes))
  }

  @JvmStatic
  @BindingAdapter("tile_title")
  fun setTitle(tile: SquareTile, @StringRes valueRes: Int) {
    tile.setTitle(tile.context.getTextDataBindingCompat(valueRes))
  }

  @JvmStatic
  @BindingAdapter("tile_subText")
  fun setSubText(tile: SquareTile, @StringRes valueRes: Int) {
    tile.setSubText(tile.context.getTextDataBindingCompat(valueRes))
  }

  // Two overloads share tile_subTextColor: an Int expression is treated as a color resource, and a
  // ColorStateList expression is passed through.
  @JvmStatic
  @BindingAdapter("tile_subTextColor")
  fun setSubTextColor(tile: SquareTile, @ColorRes valueRes: Int) {
    tile.setSubTextColor(tile.context.getColorStateListDataBindingCompat(valueRes))
  }

  @JvmStatic
  @BindingAdapter("tile_subTextColor")
  fun setSubTextColor(tile: SquareTile, colorList: ColorStateList?) {
    // A null list leaves the current sub text color in place instead of clearing it.
    if (colorList != null) {
      tile.setSubTextColor(colorList)
    }
  }

  @JvmStatic
  @BindingAdapter("tile_type")
  fun setType(tile: SquareTile, type: Type?) {
    // A null Type is ignored, so the tile keeps the type it already has.
    if (type != null) {
      tile.setType(type)
    }
  }
}
