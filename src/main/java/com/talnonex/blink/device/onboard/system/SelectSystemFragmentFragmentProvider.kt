/*
 * Wraps one fragment as a function that returns that same instance on every call.
 */
package com.talnonex.blink.device.onboard.system

import androidx.fragment.app.Fragment

/**
 * Provides a fragment
 */
class SelectSystemFragmentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
