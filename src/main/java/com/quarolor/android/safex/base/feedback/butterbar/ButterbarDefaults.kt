package com.quarolor.android.safex.base.feedback.butterbar

object ButterbarDefaults {
  /**
   * As a fraction, 0.65 of 800dp gives 520dp.
   */
  const val MaxHeightFraction = 0.65f
}
