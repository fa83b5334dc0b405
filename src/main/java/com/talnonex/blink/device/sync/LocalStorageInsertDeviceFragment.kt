/*
 * Routes the user from the insert-drive screen to the screen that matches each storage status the
 * view model reports, and offers a troubleshooting link. The status observer checks the
 * full-storage flag before usbState. Every move goes through navigateIfCurrent or
 * navigateUpIfCurrent, which act only while the navigation controller's current destination is
 * this fragment. An action id is resolved from the current destination, so that check drops status
 * updates or taps that arrive after navigation has already left.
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
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentLocalStorageInsertDeviceBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The same key is sent as both a tracking event and an item-click event.
 */
private const val TROUBLESHOOTING_BUTTON_PRESS = "local_storage_troubleshooting_button_press"

/** Shown while the sync module has no drive (UNAVAILABLE): asks for one and offers troubleshooting. */
@AndroidEntryPoint
class LocalStorageInsertDeviceFragment :
    Hilt_LocalStorageInsertDeviceFragment(
        FragmentLocalStorageInsertDeviceBinding::inflate
    ) {

    override val screenName = "local_storage_insert_device"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is set before the observer is added, so the layout's binding expressions can read
        // the view model.
        binding.viewModel = viewModel

        // The tap goes through the destination check, so a tap during a transition never pops a
        // screen other than this one.
        binding.toolbar.setNavigationOnClickListener { navigateUpIfCurrent() }
        binding.localStorageTroubleshootingButton.setOnClickListener { onTroubleshootingButtonClick() }
        setupNavigationListener()
    }

    private fun setupNavigationListener() {
        // Each status routes to the screen of its state; a drive inserted while this screen shows
        // leaves it.
        viewModel.localStorageStatus.observe(viewLifecycleOwner) {
            // Clears any progress indicator in the child fragment manager on every emission,
            // including UNAVAILABLE, where nothing else happens.
            childFragmentManager.setProgress(Progress.None)
            // This is checked first, so a full drive reaches the memory-full screen even if
            // usbState is ACTIVE. Every route passes true as isFromOtherStatusScreen.
            if (it.isUsbStorageFull) {
                navigateIfCurrent(
                    LocalStorageInsertDeviceFragmentDirections.navigateToLocalStorageMemoryFullFragment(true)
                )
            } else when (it.usbState) {
                LocalStorageState.ACTIVE -> navigateIfCurrent(
                    LocalStorageInsertDeviceFragmentDirections.navigateToLocalStorageFragment(true)
                )
                LocalStorageState.FORMAT_REQUIRED -> navigateIfCurrent(
                    LocalStorageInsertDeviceFragmentDirections.navigateToLocalStorageFormatDeviceFragment(true)
                )
                LocalStorageState.UNMOUNTED -> navigateIfCurrent(
                    LocalStorageInsertDeviceFragmentDirections.navigateToLocalStorageUnmountedFragment(true)
                )
                LocalStorageState.MEMORY_FULL -> navigateIfCurrent(
                    LocalStorageInsertDeviceFragmentDirections.navigateToLocalStorageMemoryFullFragment(true)
                )
                LocalStorageState.INCOMPATIBLE -> navigateIfCurrent(
                    LocalStorageInsertDeviceFragmentDirections.navigateToLocalStorageIncompatibleFragment(true)
                )
                LocalStorageState.UNAVAILABLE -> {
                    // same screen
                }
            }
        }
    }

    // True only while this fragment is the navigation controller's current destination
    private fun isCurrentDestination(): Boolean {
        // The destination may be a fragment or a dialog. If it is neither, currentClassName is
        // null and the check is false.
        val navController = findNavController()
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // Compares fully qualified class names, so a different fragment class at the current
        // destination fails the check.
        return javaClass.name == currentClassName
    }

    private fun navigateUpIfCurrent() {
        if (isCurrentDestination()) {
            findNavController().navigateUp()
        }
    }

    /**
     * Drops the move when another destination is current, for example a second status emission
     * after the first has already navigated.
     */
    private fun navigateIfCurrent(directions: NavDirections) {
        if (isCurrentDestination()) {
            findNavController().navigate(directions)
        }
    }

    private fun onTroubleshootingButtonClick() {
        openUrl(UrlKey.LOCAL_STORAGE_TROUBLESHOOTING)
        eventTracker(TrackingEvent.ButtonPress(TROUBLESHOOTING_BUTTON_PRESS))
        eventTracker(ItemClickEvent(TROUBLESHOOTING_BUTTON_PRESS))
    }
}
