/*
 * While the given view is visible, a NONE state calls restartInteractionTimer and any other state
 * cancels the panel's hide timer; changes while the view is not visible are ignored.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import android.view.View
import com.talnonex.blink.utils.liveview.RosieButtonPressState

/**
 * Observer for the Rosie button press state.
 */
internal class RosieButtonPressHandler(
    private val view: View,
    private val panel: LiveViewV2LandscapeHoverPanel,
) : (RosieButtonPressState) -> Unit {

    override fun invoke(state: RosieButtonPressState) {
        if (view.visibility == View.VISIBLE) {
            if (state == RosieButtonPressState.NONE){
                panel.restartInteractionTimer()
            } else {
                panel.hoverPanelHideTimer.cancel()
            }
        }
    }
}
