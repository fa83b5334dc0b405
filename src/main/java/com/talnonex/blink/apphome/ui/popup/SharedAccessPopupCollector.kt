package com.talnonex.blink.apphome.ui.popup

import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.HomescreenPopup
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.HomescreenPopup.SharedAccessPopup
import com.talnonex.blink.common.flag.Feature

/**
 * Adds SharedAccessPopup when the feature flag is on and the popup hasn't been seen yet.
 */
internal class SharedAccessPopupCollector(
    private val model: HomescreenPopupViewModel,
    private val popups: MutableList<HomescreenPopup>,
) {
    suspend fun collect() {
        // The flag is checked first, so stored state is never read while the feature is off.
        if (!model.featureResolver(Feature.SHARED_ACCESS_POPUP)) return
        val seen = model.keyValuePairRepository.getBooleanSuspend("SEEN_SHARED_ACCESS_POPUP")
        // A missing stored value counts as unseen, so the popup keeps appearing until true is
        // stored under this key.
        if (seen != true) {
            popups.add(SharedAccessPopup())
        }
    }
}
