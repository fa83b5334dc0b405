/*
 * Adds an EnableNotificationsPrompt popup on API level TIRAMISU and above, unless the stored
 * SEEN_ENABLE_NOTIFICATIONS_PROMPT flag is true.
 */
package com.talnonex.blink.apphome.ui.popup

import android.os.Build

suspend fun addNotificationsPromptPopup(
    model: HomescreenPopupViewModel,
    popups: MutableList<HomescreenPopupViewModel.HomescreenPopup>
) {
    val builtAndroidTiramisuOrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    // A missing or null stored value counts as not seen, because only an explicit true passes the
    // == true check.
    val seenEnableNotificationsPrompt = model.keyValuePairRepository
        .getBooleanSuspend("SEEN_ENABLE_NOTIFICATIONS_PROMPT") == true

    if (builtAndroidTiramisuOrHigher && !seenEnableNotificationsPrompt) {
        popups.add(HomescreenPopupViewModel.HomescreenPopup.EnableNotificationsPrompt())
    }
}
