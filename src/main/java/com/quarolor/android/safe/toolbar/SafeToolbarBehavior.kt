/*
 * Stacks a SafeToolbar above the first ScrollingView sibling in a CoordinatorLayout.
 * onMeasureChild measures the toolbar, then measures that scrolling view to an exact height
 * reduced by the toolbar's height. onLayoutChild shifts the view down by the same amount. Both
 * steps throw when no ScrollingView is present.
 */
package com.quarolor.android.safe.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import androidx.core.view.ViewCompat

@Suppress("unused")
public class SafeToolbarBehavior @JvmOverloads public constructor(
    context: Context? = null,
    attrs: AttributeSet? = null,
) : CoordinatorLayout.Behavior<SafeToolbar>(context, attrs) {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: SafeToolbar,
        dependency: View,
    ): Boolean = dependency is ScrollingView

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        toolbar: SafeToolbar,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int,
    ): Boolean {
        parent.onMeasureChild(
            toolbar,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed,
        )

        val dependency = getDependency(parent, toolbar)

        val toolbarMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            (
                if (dependency.measuredHeight == 0) {
                    // A view not yet measured falls back to the parent's height; for example, 800
                    // minus a 56 px toolbar gives exactly 744.
                    View.MeasureSpec.getSize(parentHeightMeasureSpec)
                } else {
                    dependency.measuredHeight
                }
                ) - toolbar.measuredHeight,
            View.MeasureSpec.EXACTLY,
        )

        parent.onMeasureChild(
            dependency,
            parentWidthMeasureSpec,
            widthUsed,
            toolbarMeasureSpec,
            heightUsed,
        )

        // Returning true tells CoordinatorLayout the toolbar was measured here, so it skips its
        // own measuring.
        return true
    }

    override fun onLayoutChild(parent: CoordinatorLayout, toolbar: SafeToolbar, layoutDirection: Int): Boolean {
        parent.onLayoutChild(toolbar, layoutDirection)

        val dependency = getDependency(parent, toolbar)
        // Moves the scrolling view down by the toolbar's height so it starts below the toolbar.
        ViewCompat.offsetTopAndBottom(dependency, toolbar.measuredHeight)

        return true
    }

    private fun getDependency(
        parent: CoordinatorLayout,
        child: SafeToolbar,
    ): View {
        // Holds the siblings accepted by layoutDependsOn, so only ScrollingView instances; the
        // first one is used.
        val dependencyList = parent.getDependencies(child)
        val dependency = dependencyList.firstOrNull()
            ?: throw IllegalStateException("Scrolling view not found. SafeToolbar should be used in CoordinatorLayout together with ScrollingView.")
        return dependency
    }
}
