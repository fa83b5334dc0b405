/*
 * Supplies the values for the debug info screen: region override and user name from the
 * application, the library version from walnut's Player, and build identifiers as constant
 * strings.
 */
package com.talnonex.blink.activities.debug.info

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.viewmodels.BaseViewModel
import com.talnonex.walnut.Player
import java.util.Locale

class DebugInfoViewModel : BaseViewModel() {
    init {
        // The cast selects the inject overload that takes BaseViewModel.
        BlinkApp.getApp().applicationComponent.inject(this as BaseViewModel)
    }

    /**
     * Uppercased with the default locale, so "us" becomes "US".
     */
    fun getRegionOverrideString(): String = BlinkApp.getApp().tierSelector.regionOverride.uppercase(
        Locale.getDefault())

    /**
     * A null user name is shown as an empty string.
     */
    val username: String
        get() = BlinkApp.getApp().userName.orEmpty()

    fun getWalnutVersion(): String = Player.getShortLibraryVersion()

    /**
     * These getters return fixed literals, not values read from BuildConfig.
     */
    val appBuildNumber: String
        get() = "27587320"

    val appVersion: String
        get() = "6.12.1"

    val gitBranch: String
        get() = "release/6.12.1"

    val gitSha: String
        get() = "fc2948e5c"
}
