/*
 * Wraps a fixed fragment as a no-argument function that always returns it.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
