/*
 * Carries a tooltip target's x,y position, size, offsets and state into
 * TooltipFocusFragment.newInstance.
 */
package com.talnonex.blink.apphome.ui.popup

import com.talnonex.blink.common.view.tooltip.TooltipState

data class TooltipFocusTargetConfig(
    val position: IntArray,
    val width: Int,
    val height: Int,
    val tooltipState: TooltipState,
    val offsetX: Int = 0,
    val offsetY: Int = 0
)
