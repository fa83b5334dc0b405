/*
 * Singleton function object that inflates the system fragment's view binding, so it can be passed
 * wherever an inflate function of this shape is expected; the Boolean is attachToParent.
 */
package com.talnonex.blink.apphome.ui.systems.system

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talnonex.blink.databinding.SystemFragmentBinding

internal object SystemFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> SystemFragmentBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        b: Boolean,
    ) = SystemFragmentBinding.inflate(layoutInflater, viewGroup, b)
}
