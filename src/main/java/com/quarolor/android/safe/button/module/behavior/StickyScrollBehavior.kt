package com.quarolor.android.safe.button.module.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.quarolor.android.safe.button.module.StickyButtonModule

// Ratio of root view height to parent height from which the keyboard is considered open
private const val KEYBOARD_RATIO: Double = 1.4

/**
 * Expands the sticky button module while the keyboard is considered open and collapses it otherwise, each time its
 * dependency changes.
 */
internal class StickyScrollBehavior : ButtonModuleBehavior<StickyButtonModule> {
    constructor() : super()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: StickyButtonModule, dependency: View): Boolean {
        parent.handleSize(child)
        return super.onDependentViewChanged(parent, child, dependency)
    }

    private fun CoordinatorLayout.handleSize(child: StickyButtonModule) {
        val keyboardRootHeight: Int = rootView.height
        val currentScreenHeight: Float = height.toFloat()

        // For example, a root of 2000 px over a parent of 1400 px gives about 1.43, so the
        // keyboard counts as open. A zero height, as before layout, counts as closed and avoids
        // dividing by zero.
        val isKeyboardOpened: Boolean =
            keyboardRootHeight > 0 &&
                currentScreenHeight > 0f &&
                (keyboardRootHeight / currentScreenHeight).toDouble() >= KEYBOARD_RATIO

        if (isKeyboardOpened) {
            child.expandButton()
        } else {
            child.collapseButton()
        }
    }
}
