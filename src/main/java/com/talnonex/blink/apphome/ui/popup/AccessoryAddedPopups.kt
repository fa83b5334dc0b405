/*
 * Appends one AccessoryAdded popup for each entry from newAccessories, in the same order; an empty
 * result adds nothing.
 */
package com.talnonex.blink.apphome.ui.popup

suspend fun addAccessoryAddedPopups(
    model: HomescreenPopupViewModel,
    popups: MutableList<HomescreenPopupViewModel.HomescreenPopup>
) {
    popups.addAll(
        model.accessoryRepository
            .newAccessories()
            .map {
                HomescreenPopupViewModel.HomescreenPopup.AccessoryAdded(it)
            }
    )
}
