/*
 * Opens the fragment's more-actions sheet for one camera tile when run is called.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.home.system.CameraTile

internal class CameraTileMoreAction(
    private val fragment: SystemFragment,
    private val cameraTile: CameraTile
) {
    fun run() {
        fragment.showCameraTileMoreActionSheet(cameraTile)
    }
}
