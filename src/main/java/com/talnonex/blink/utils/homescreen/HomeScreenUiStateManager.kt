/*
 * Holds home screen flags that callers set; showArmDisarm is true only when a network, a camera
 * and an online sync module are all present.
 */
package com.talnonex.blink.utils.homescreen

import com.talnonex.blink.utils.ArmDisarmUiState

class HomeScreenUiStateManager {

    var hasNetwork = false
    var hasCamera = false
    var hasSyncModule = false

    var lastArmDisarmState: ArmDisarmUiState? = null

    var isSyncModuleOnline = false

    fun showArmDisarm(): Boolean =
        hasNetwork && hasSyncModule && isSyncModuleOnline && hasCamera
}
