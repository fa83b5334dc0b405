/*
 * Keeps the landscape hover panel from auto-hiding while a button is pressed, and restarts its
 * interaction timer once the press ends.
 */
package com.talnonex.blink.video.live

import android.view.View
import com.talnonex.blink.utils.liveview.RosieButtonPressState

internal class HoverPanelButtonStateHandler(
    val view: View,
    val panel: LiveViewV2LandscapeHoverPanel
) : (RosieButtonPressState) -> Unit {
    override fun invoke(it: RosieButtonPressState) {
        // While the view is hidden, press changes neither cancel nor restart the panel's timers.
        if (view.visibility == View.VISIBLE) {
            // Any state other than NONE counts as a press in progress.
            if (it != RosieButtonPressState.NONE) {
                panel.hoverPanelHideTimer.cancel()
            } else {
                panel.restartInteractionTimer()
            }
        }
    }
}
