/*
 * Shows the incompatible USB storage screen and leaves it as soon as the view model's
 * localStorageStatus reports another state. Depending on the state, it routes to the memory-full,
 * active, format-required, unmounted or insert-device screen, always passing true. Both
 * status-driven navigation and toolbar up go through isCurrentDestination. That way an emission or
 * tap arriving after another destination has taken over does not navigate a second time from a
 * screen no longer on top.
 */
package com.talnonex.blink.device.sync

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentLocalStorageIncompatibleBinding
import dagger.hilt.android.AndroidEntryPoint

private const val LEARN_BUTTON_PRESS = "local_storage_incompatible_learn_button_press"

@AndroidEntryPoint
class LocalStorageIncompatibleFragment :
    Hilt_LocalStorageIncompatibleFragment(
        FragmentLocalStorageIncompatibleBinding::inflate
    ) {

    override val screenName = "local_storage_incompatible"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener { navigateUpIfCurrent() }
        // The learn button opens the same local storage operation URL and logs its event under
        // both tracking types.
        binding.incompatibleButton.setOnClickListener { onLearnButtonClick() }
        setupNavigationListener()
    }

    private fun setupNavigationListener() {
        // Each emission first clears the progress shown through the child fragment manager.
        // isUsbStorageFull is checked before usbState, so a full device goes to the memory-full
        // screen whatever its state. INCOMPATIBLE leaves the user here, and any other state does
        // nothing.
        viewModel.localStorageStatus.observe(viewLifecycleOwner) { it ->
            childFragmentManager.setProgress(Progress.None)
            if (it.isUsbStorageFull) {
                navigateIfCurrent(
                    LocalStorageIncompatibleFragmentDirections.navigateToLocalStorageMemoryFullFragment(
                        true
                    ))
            }  else if(it.usbState == LocalStorageState.ACTIVE) {
                navigateIfCurrent(
                    LocalStorageIncompatibleFragmentDirections.navigateToLocalStorageFragment(
                        true
                    ))
            } else if(it.usbState == LocalStorageState.FORMAT_REQUIRED) {
                navigateIfCurrent(
                    LocalStorageIncompatibleFragmentDirections.navigateToLocalStorageFormatDeviceFragment(
                        true
                    ))
            } else if(it.usbState == LocalStorageState.UNMOUNTED) {
                navigateIfCurrent(
                    LocalStorageIncompatibleFragmentDirections.navigateToLocalStorageUnmountedFragment(
                        true
                    ))
            } else if(it.usbState == LocalStorageState.UNAVAILABLE) {
                navigateIfCurrent(
                    LocalStorageIncompatibleFragmentDirections.navigateToLocalStorageInsertDeviceFragment(
                        true
                    ))
            } else if(it.usbState == LocalStorageState.MEMORY_FULL) {
                navigateIfCurrent(
                    LocalStorageIncompatibleFragmentDirections.navigateToLocalStorageMemoryFullFragment(
                        true
                    )
                )
            } else if (it.usbState == LocalStorageState.INCOMPATIBLE) {
                // same screen
            }
        }
    }

    // True only while this fragment is the navigation controller's current destination
    private fun isCurrentDestination(): Boolean {
        val navController = findNavController()
        // Only fragment and dialog destinations carry a class name. Any other destination type
        // yields null, the comparison fails and navigation is skipped.
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // This compares the runtime class name, so the check holds only while this fragment class
        // is the destination at the top of the controller.
        return javaClass.name == currentClassName
    }

    private fun navigateUpIfCurrent() {
        // A toolbar tap after another destination has become current is ignored rather than
        // popping that other screen.
        if (isCurrentDestination()) {
            findNavController().navigateUp()
        }
    }

    private fun navigateIfCurrent(directions: NavDirections) {
        if (isCurrentDestination()) {
            findNavController().navigate(directions)
        }
    }

    private fun onLearnButtonClick() {
        openUrl(UrlKey.LOCAL_STORAGE_OPERATION)
        eventTracker(TrackingEvent.ButtonPress(LEARN_BUTTON_PRESS))
        eventTracker(ItemClickEvent(LEARN_BUTTON_PRESS))
    }
}
