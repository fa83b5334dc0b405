/*
 * Shows a tooltip anchored to a view: the view's position in its window, its size, the tooltip
 * state and the offsets are packed into a TooltipFocusTargetConfig. That config is handed to a new
 * TooltipFocusFragment, which is shown on the receiving FragmentManager with no tag.
 */
package com.talnonex.blink.apphome.ui.popup

import android.view.View
import androidx.fragment.app.FragmentManager
import com.talnonex.blink.common.view.tooltip.TooltipState

private fun View.getTooltipTargetConfig(
    state: TooltipState,
    width: Int? = null,
    offsetX: Int = 0,
    offsetY: Int = 0
): TooltipFocusTargetConfig {
    // getLocationInWindow fills index 0 with x and index 1 with y, both relative to the window. A
    // null width falls back to the view's own width, so a view not yet laid out yields zero sizes.
    val location = intArrayOf(0, 0)
    this.getLocationInWindow(location)
    return TooltipFocusTargetConfig(
        location,
        width ?: this.width,
        height,
        state,
        offsetX,
        offsetY,
    )
}

fun FragmentManager.showTooltip(
    targetView: View,
    state: TooltipState,
    width: Int? = null,
    offsetX: Int = 0,
    offsetY: Int = 0,
    onDismissAction: (() -> Boolean)? = null,
) {
    TooltipFocusFragment.newInstance(
        targetView.getTooltipTargetConfig(state, width, offsetX, offsetY),
        onDismissAction
    )
        .show(this, null)
}
