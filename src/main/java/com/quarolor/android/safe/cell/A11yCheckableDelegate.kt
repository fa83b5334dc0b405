package com.quarolor.android.safe.cell

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import android.widget.RadioButton
import com.quarolor.safe.core.utils.isTouchExplorationModeEnabled

object A11yCheckableDelegate {

    private fun isTouchExplorationEnabled(view: View): Boolean = view.context.isTouchExplorationModeEnabled

    /**
     * Fills [info] with the checkable state of this view. A clickable radio item is reported
     * as not clickable once checked, and as selectable with a custom click action otherwise.
     */
    fun SafeCheckable.onInitializeA11yNodeInfo(view: View, info: AccessibilityNodeInfo) {
        info.isCheckable = this.checkable
        info.isChecked = this.isChecked
        if (checkable) {
            // Reporting a CheckBox or RadioButton class lets accessibility services announce the
            // matching role.
            info.className = when (this.checkMode) {
                SafeCheckable.CheckMode.CHECK -> CheckBox::class.java.name
                SafeCheckable.CheckMode.RADIO -> RadioButton::class.java.name
            }
        }
        // Only clickable radio items are adjusted here. Checkbox items keep the node's default
        // click handling.
        if (view.isClickable && checkable && this.checkMode == SafeCheckable.CheckMode.RADIO) {
            if (isChecked) {
                // A checked radio item cannot be unchecked by tapping it, so it is reported as not
                // clickable and loses its click action.
                info.isClickable = false
                // The enabled state is only changed while touch exploration is off
                if (!isTouchExplorationEnabled(view)) {
                    info.isEnabled = false
                }
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
            } else {
                info.isClickable = true
                // The enabled state is only changed while touch exploration is off
                if (!isTouchExplorationEnabled(view)) {
                    info.isEnabled = true
                }
                // The click action is relabelled with the select string so services announce
                // selecting the item rather than a plain click.
                info.addAction(
                    AccessibilityNodeInfo.AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        view.context.getString(R.string.safe_cell_a11y_action_select)
                    )
                )
            }
        }
    }
}
