package com.talnonex.blink.views

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talnonex.blink.apphome.ui.popup.showTooltip
import com.talnonex.blink.common.view.tooltip.TooltipState

/**
 * Shows the tooltip of the given state over the bottom navigation bar, shifted right by
 * navigationBarX. onAction, when given, runs when the tooltip's main button closes it.
 */
internal fun showTooltip(
    fragmentManager: FragmentManager,
    anchor: View,
    state: TooltipState,
    navigationBarX: Int = 0,
    onAction: (() -> Unit)? = null,
) {
    fragmentManager.showTooltip(
        anchor,
        state,
        offsetX = navigationBarX,
        onDismissAction = onAction?.let { action -> { action(); true } },
    )
}

/**
 * Selects the tab with the given menu item id, as a tap on it would.
 */
internal fun BottomNavigationView.selectTab(@IdRes itemId: Int) {
    selectedItemId = itemId
}
