package com.quarolor.android.safe.loading

/**
 * Kinds of skeleton items a [SkeletonLoader] can show
 */
public enum class SkeletonType {
  /**
   * Each constant needs its own branch in SkeletonLoader.recreateItems.
   */
  IconCell,
}
