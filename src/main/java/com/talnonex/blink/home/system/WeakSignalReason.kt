/*
 * Pairs each weak-signal cause with a string resource naming the device at fault.
 */
package com.talnonex.blink.home.system

import androidx.annotation.StringRes
import com.talnonex.blink.R

enum class WeakSignalReason(@StringRes val device: Int) {
    SM(R.string.sync_module),
    WIFI(R.string.router),

}
