package com.quarolor.android.safe.feedback.banner

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.container.SafeScrollView
import com.quarolor.android.safe.feedback.R

/**
 * Banner behavior that adds bottom padding to the scrolling content so the Banner does not cover it.
 * It works only for views that implement [ScrollingView].
 */
class BannerBehavior : CoordinatorLayout.Behavior<Banner>() {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: Banner,
        dependency: View,
    ): Boolean {
        // Any ScrollingView sibling counts as a dependency, so the Banner is laid out after it.
        if (dependency is ScrollingView) {
            return true
        }

        return super.layoutDependsOn(parent, child, dependency)
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: Banner,
        layoutDirection: Int,
    ): Boolean {
        // Let the parent lay it out by default
        parent.onLayoutChild(child, layoutDirection)

        // Obtain the scrolling view from dependencies
        val scrollingView = parent.getDependencies(child).firstOrNull()

        // Only the first dependency is used. Returning true reports the Banner as laid out even
        // when nothing gets padded.
        if (scrollingView == null) {
            Log.w("BannerBehavior", "Scrolling view not found.")
            return true
        }

        // If it is a container find first instance of NestedScrollView
        // it will help to apply a padding to consider the Banner size
        val targetView = when (scrollingView) {
            is SafeScrollView -> {
                // The padding goes on the NestedScrollView's first child. get(0) throws if that
                // view has no children.
                scrollingView.children
                    .filterIsInstance<NestedScrollView>()
                    .firstOrNull()
                    ?.get(0)
            }
            is RecyclerView -> {
                // Let the items be drawn inside the bottom padding instead of clipping them
                scrollingView.clipToPadding = false
                // A RecyclerView is padded itself.
                scrollingView
            }
            is ScrollingView -> {
                (scrollingView as? ViewGroup)?.get(0)
            }
            else -> {
                null
            }
        } ?: return true

        // If Banner is already taking the space, no need to apply padding again
        val margin = child.resources.getDimensionPixelSize(R.dimen.safe_feedback_banner_side_margin)
        // This skips re-padding on later layout passes. For example, a 120px-tall Banner with a
        // 16px margin needs at least 152px.
        if (targetView.paddingBottom >= child.measuredHeight + (margin * 2)) {
            return true
        }

        // This replaces the bottom padding rather than adding to it. The other three sides stay as
        // they were.
        targetView.setPadding(
            targetView.paddingLeft,
            targetView.paddingTop,
            targetView.paddingRight,
            child.measuredHeight + (margin * 2)
        )

        return true
    }
}
