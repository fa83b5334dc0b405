package com.talnonex.blink.apphome.ui.popup

import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.HomescreenPopup
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.HomescreenPopup.AppRatingPrompt
import com.talnonex.blink.common.util.BuildUtils

/**
 * Adds AppRatingPrompt when the stored prompt flag is set and the device is not an Amazon device.
 */
internal class AppRatingPopupCollector(
    private val model: HomescreenPopupViewModel,
    private val popups: MutableList<HomescreenPopup>,
) {
    suspend fun collect() {
        val shouldShow = model.keyValuePairRepository.getBooleanSuspend("SHOW_APP_RATING_PROMPT")
        // A null or false stored value means no prompt; Amazon devices never get it, whatever is
        // stored.
        if (shouldShow == true && !BuildUtils.isAmazonDevice) {
            popups.add(AppRatingPrompt())
        }
    }
}
