package com.quarolor.android.safex.base.loading

import androidx.compose.ui.Modifier

/**
 * Defines a type of skeleton loader
 */
sealed class SkeletonType {
  /**
   * Define a skeleton loader that shapes like an icon and multiple items
   *
   * @param itemsCount - number of cells to populate the loader with
   */
  data class IconCell(val itemsCount: Int = 4): SkeletonType()

  /**
   * Define a skeleton loader for an empty view
   *
   * @param modifier - modifier for the empty view skeleton loader
   */
  data class EmptyView(val modifier: Modifier): SkeletonType()
}
