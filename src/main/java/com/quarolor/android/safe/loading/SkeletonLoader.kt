package com.quarolor.android.safe.loading

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quarolor.android.safe.loading.SkeletonType.IconCell

/**
 * Skeleton Loader is a placeholder [LinearLayout] to use while data is loading
 * Therefore it's highly recommended to:
 * - set it to View.VISIBLE only when you need to use it
 * - mark View.GONE when you're done
 */
public class SkeletonLoader @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  skeletonType: SkeletonType = IconCell,
  itemsCount: Int = SKELETON_ITEMS_COUNT
) : LinearLayout(context, attrs) {

  public var skeletonType: SkeletonType = skeletonType
    set(value) {
      field = value
      recreateItems()
    }

  public var itemsCount: Int = itemsCount
    set(value) {
      field = value
      recreateItems()
    }

  init {
    orientation = VERTICAL
    contentDescription = context.getString(R.string.safe_skeleton_loader_content_description)
    recreateItems()
  }

  /**
   * Drops every child, including ones added elsewhere; new items are not animating until
   * startAnimation runs again.
   */
  private fun recreateItems() {
    removeAllViews()
    repeat(itemsCount) {
      when (skeletonType) {
        IconCell -> addView(IconCellSkeleton(context))
      }
    }
  }

  /**
   * Starts the animation of each [SkeletonLoaderItem] inside the layout,
   * staggering the start delay by the item position
   */
  public fun startAnimation() {
    val childCount = childCount
    // Stagger is index * (1000 / itemsCount); with 4 items, delays are 0, 250, 500 and 750 ms.
    // coerceAtLeast(1) avoids dividing by zero.
    for (index in 0 until childCount) {
      (getChildAt(index) as? SkeletonLoaderItem)?.start(
        delayMillis = index * (SkeletonLoaderItem.ANIM_DURATION_MS / itemsCount.coerceAtLeast(1))
      )
    }
  }
}
