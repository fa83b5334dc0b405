/*
 * Returns the same fragment given at construction on every call, never another one.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.fragment.app.Fragment

class ChimeViewModelsFragmentProducer(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
