/*
 * Inflates the no-devices homescreen layout into its generated binding, packaged as a
 * three-argument function object that forwards inflater, optional parent and attach flag
 * unchanged.
 */
package com.talnonex.blink.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talnonex.blink.databinding.FragmentNoDevicesHomescreenBinding
import kotlin.jvm.functions.Function3

private object NoDevicesHomescreenBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNoDevicesHomescreenBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNoDevicesHomescreenBinding =
        FragmentNoDevicesHomescreenBinding.inflate(inflater, parent, attachToParent)
}
