/*
 * Shows the screen for unmounted local USB storage and moves the user to another storage screen
 * once the state changes. Tapping the mount button shows a spinner, calls the view model's
 * onMount, and sends two tracking events. The spinner stays up until the view model emits either
 * an error or a new LocalStorageStatus, and both observers clear it. Each status emission picks a
 * destination from usbState. Every navigation, including the toolbar's up arrow, first checks that
 * this fragment is still the current destination, so a late or repeated emission does not trigger
 * a second navigation.
 */
package com.talnonex.blink.device.sync

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentLocalStorageUnmountedBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocalStorageUnmountedFragment : Hilt_LocalStorageUnmountedFragment(
    FragmentLocalStorageUnmountedBinding::inflate
) {
    /**
     * Screen identifier inherited from the base fragment; it is used for this screen's analytics.
     */
    override val screenName = "local_storage_unmounted"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener {
            if (isCurrentDestination()) {
                findNavController().navigateUp()
            }
        }

        // Any emission clears the spinner, including null; only a non-null error also opens the
        // error dialog.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            childFragmentManager.setProgress(Progress.None)
            error?.let {
                BlinkCloudErrorDialog.create(view.context, it).show()
            }
        }
        binding.mountStorageButton.setOnClickListener {
            onTapMount()
        }
        setupNavigationListener()
    }

    // Only navigate while this fragment is still the nav controller's current destination.
    private fun isCurrentDestination(): Boolean {
        val navController = findNavController()
        // A dialog destination has no FragmentNavigator class name, so the lookup falls back to
        // the dialog's class name; if neither type matches, the result is null and the check below
        // fails.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // Compares fully qualified runtime class names, so the check passes only while this exact
        // fragment class is on top.
        return this::class.java.name == currentClassName
    }

    private fun onTapMount() {
        // Stays visible until the error or localStorageStatus observer resets the progress to
        // None.
        childFragmentManager.setProgress(Progress.Spinning(R.string.connecting_ellipsis))
        viewModel.onMount()
        // The same item name is reported through both a button-press tracking event and an
        // item-click event.
        eventTracker(TrackingEvent.ButtonPress("local_storage_connect_button_press"))
        eventTracker(
            ItemClickEvent(
                itemName = "local_storage_connect_button_press",
            )
        )
    }

    private fun setupNavigationListener() {
        viewModel.localStorageStatus.observe(viewLifecycleOwner) { status ->
            childFragmentManager.setProgress(Progress.None)
            when (status.usbState) {
                LocalStorageState.UNAVAILABLE -> {
                    if (isCurrentDestination()) {
                        findNavController().navigate(
                            LocalStorageUnmountedFragmentDirections.navigateToLocalStorageInsertDeviceFragment(true)
                        )
                    }
                }

                LocalStorageState.ACTIVE -> {
                    if (isCurrentDestination()) {
                        findNavController().navigate(
                            LocalStorageUnmountedFragmentDirections.navigateToLocalStorageFragment(true)
                        )
                    }
                }

                LocalStorageState.MEMORY_FULL -> {
                    if (isCurrentDestination()) {
                        findNavController().navigate(
                            LocalStorageUnmountedFragmentDirections.navigateToLocalStorageMemoryFullFragment(true)
                        )
                    }
                }

                LocalStorageState.FORMAT_REQUIRED -> {
                    if (isCurrentDestination()) {
                        findNavController().navigate(
                            LocalStorageUnmountedFragmentDirections.navigateToLocalStorageFormatDeviceFragment(true)
                        )
                    }
                }

                LocalStorageState.INCOMPATIBLE -> {
                    if (isCurrentDestination()) {
                        findNavController().navigate(
                            LocalStorageFragmentDirections.navigateToLocalStorageIncompatibleFragment(true)
                        )
                    }
                }

                // The storage is still unmounted, so the user stays here and can tap mount again.
                LocalStorageState.UNMOUNTED -> {
                    // do nothing
                }
            }
        }
    }
}

private const val MOUNT_BUTTON_PRESS = "local_storage_connect_button_press"
