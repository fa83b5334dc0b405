/*
 * Shows a screen whose toolbar back button pops the navigation stack, but only while this fragment
 * is still the current navigation destination.
 */
package com.talnonex.blink.common.system.setting

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.core.view.BaseFragment
import com.talnonex.blink.databinding.FragmentNoDevicesBinding

class NoDevicesFragment : BaseFragment<FragmentNoDevicesBinding>(FragmentNoDevicesBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // The class name comes from a fragment or dialog destination; any other destination
            // type gives null, so nothing happens, and a tap arriving after navigation has already
            // left this screen is ignored.
            if (this::class.java.name == findNavController().currentDestination?.let { (it as? FragmentNavigator.Destination)?.className ?: (it as? DialogFragmentNavigator.Destination)?.className }) {
                findNavController().navigateUp()
            }
        }
    }
}
