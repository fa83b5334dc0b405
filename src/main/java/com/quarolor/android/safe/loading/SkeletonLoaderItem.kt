package com.quarolor.android.safe.loading

/**
 * Interface for views that are used inside a [SkeletonLoader]
 */
internal interface SkeletonLoaderItem {

  /**
   * Triggers skeleton loading animation for this item
   * after a start delay of [delayMillis]
   */
  fun start(delayMillis: Long)

  companion object {
    // Length of one pulse, and the span SkeletonLoader spreads start delays over.
    const val ANIM_DURATION_MS = 1000L
  }
}
