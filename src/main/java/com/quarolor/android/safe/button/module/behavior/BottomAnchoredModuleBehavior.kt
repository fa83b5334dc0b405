package com.quarolor.android.safe.button.module.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.quarolor.android.safe.button.module.ButtonModule

/**
 * Behavior for a button module anchored to the bottom of a [CoordinatorLayout]. The first dependency of the module is
 * limited to the height left above the module, and the module is hidden while the soft keyboard (IME) is visible.
 */
internal class BottomAnchoredModuleBehavior<T> : ButtonModuleBehavior<T> where T : ViewGroup, T : ButtonModule {
    constructor() : super()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /*
     * Measures the module with the parent's measure specs first, then measures its first dependency with at most the
     * parent height that is left above the module.
     */
    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: T,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int,
    ): Boolean {
        // The module is measured first because its measuredHeight sets the height limit for the
        // dependency below.
        parent.onMeasureChild(
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed,
        )

        val dependency = parent.getDependencies(child).firstOrNull() ?: return true
        // The dependency may be as tall as the parent height minus the module's height. For
        // example, a parent of 800 px and a module of 120 px allow at most 680 px.
        parent.onMeasureChild(
            dependency,
            parentWidthMeasureSpec,
            widthUsed,
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(parentHeightMeasureSpec) - child.measuredHeight,
                View.MeasureSpec.AT_MOST,
            ),
            heightUsed,
        )

        // Returning true tells CoordinatorLayout that this child has been measured, so its default
        // measurement is skipped.
        return true
    }

    /**
     * Sets up the window insets listener on the parent [CoordinatorLayout] once [buttonModule] becomes visible.
     */
    internal fun onVisibilityChanged(buttonModule: View) {
        if (buttonModule.visibility == View.VISIBLE) {
            // Calling this again replaces the earlier listener on the parent, so listeners do not
            // add up.
            buttonModule.setupParentCoordinatorLayoutWindowInsetsListener()
        }
    }

    /**
     * Listens to window insets on the parent [CoordinatorLayout]: hides [this] while the keyboard (IME) is visible and
     * moves the parent above the keyboard through its bottom margin.
     */
    private fun View.setupParentCoordinatorLayoutWindowInsetsListener() {
        val parentCoordinatorLayout = parent

        // The bottom margin can only be updated on MarginLayoutParams
        if (parentCoordinatorLayout !is CoordinatorLayout || parentCoordinatorLayout.layoutParams !is ViewGroup.MarginLayoutParams) return

        ViewCompat.setOnApplyWindowInsetsListener(parentCoordinatorLayout) { v, insets ->
            // Bottom padding already applied to the activity content is not added to the margin again
            val paddingBottom = (this.context as? AppCompatActivity)?.findViewById<View>(android.R.id.content)?.paddingBottom ?: 0
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            this.visibility = if (insets.isVisible(WindowInsetsCompat.Type.ime())) View.GONE else View.VISIBLE
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            // For example, an IME inset of 900 with a content padding of 100 gives a margin of
            // 800. When the keyboard closes, the inset drops below the padding and the margin is
            // held at 0.
            layoutParams.bottomMargin = (imeInsets.bottom - paddingBottom).coerceAtLeast(0)
            // Setting the params again requests a new layout, so the new margin is applied.
            v.layoutParams = layoutParams

            // The insets are returned unconsumed, so the parent's children still receive them.
            insets
        }
    }
}
