package com.quarolor.android.safe.loading

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources

/**
 * ⚠️ Don't use this class directly as it needs to be animated
 * when putting this view into a layout it should always be wrapped in a [SkeletonLoader]
 */
internal class SkeletonView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  init {
    background = AppCompatResources.getDrawable(context, R.drawable.safe_loading_skeleton_bg)
    // Equals the first keyframe of ALPHA_VALUES, so a pulse starting on this view has no visible
    // jump.
    alpha = ALPHA_MIN
  }

}
