/*
 * Returns the very Fragment it was constructed with, on every invocation.
 */
package com.talnonex.blink.home

import androidx.fragment.app.Fragment

internal class NoDevicesHomescreenFragmentViewModelsLambda6(private val thisViewModels: Fragment) : kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
