/*
 * Appends one MigrateLotusToSm popup, carrying the camera's server id, when the view model reports
 * a camera awaiting migration; otherwise the shared popup list is left unchanged.
 */
package com.talnonex.blink.apphome.ui.popup

import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.HomescreenPopup
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.HomescreenPopup.MigrateLotusToSm

/**
 * Adds a MigrateLotusToSm popup when a Lotus camera needs migration.
 */
internal class MigrateLotusPopupCollector(
    private val model: HomescreenPopupViewModel,
    private val popups: MutableList<HomescreenPopup>,
) {
    suspend fun collect() {
        model.lotusForMigration()?.let { camera ->
            popups.add(MigrateLotusToSm(camera.serverId))
        }
    }
}
