/*
 * Returns the fragment's arguments Bundle as read at call time, throwing IllegalStateException
 * naming the fragment when none were set, so callers never get null.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import android.os.Bundle

import androidx.fragment.app.Fragment

class DigitalChimeSoundRightFragmentNavArgs(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        if (args != null) {
            return args
        } else {
            throw IllegalStateException(
                "Fragment ${fragment} has null arguments"
            )
        }
    }
}
