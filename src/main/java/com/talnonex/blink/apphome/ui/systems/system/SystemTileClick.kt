/*
 * Handles a tap on a sync module tile: navigates to that module's screen, then logs the press to
 * both the tracking and item-click events under one name.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.home.system.SyncModuleTile
import com.talnonex.blink.home.system.SystemTile

internal class SystemTileClick(
    private val fragment: SystemFragment,
    private val systemTile: SystemTile
) {
    fun run() {
        // Only SyncModuleTile values are accepted; any other tile throws at this cast.
        val id = (systemTile as SyncModuleTile).syncModuleId
        fragment.navigateToSyncModuleScreen(id)
        fragment.eventTracker(TrackingEvent.ButtonPress("sync_module_cell_button_press"))
        fragment.eventTracker(ItemClickEvent("sync_module_cell_button_press"))
    }
}
