package com.talnonex.blink.device.onboard.system

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

/** Supplies the fragment itself as the view model store owner. */
class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Returns the same fragment on every call. Nothing is created lazily.
     */
    override fun invoke(): Fragment = fragment
}
