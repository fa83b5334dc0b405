/*
 * Shows the full local-storage screen and lets the user eject the storage device. The eject button
 * shows a loading indicator and asks the view model to eject. The error and status observers both
 * clear that indicator. Each status other than MEMORY_FULL moves to the matching storage screen.
 * Every navigation first checks that this fragment is still the nav controller's current
 * destination, so a late emission or tap after leaving does nothing.
 */
package com.talnonex.blink.device.sync

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.common.view.showLoadingIndicator
import com.talnonex.blink.databinding.FragmentLocalStorageMemoryFullBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * One key is reused for both the button-press event and the item-click event sent on eject.
 */
private const val EJECT_BUTTON_PRESS = "local_storage_full_eject_button_press"

// True when the nav controller's current destination is this fragment's class.
private inline fun Fragment.isCurrentDestination(): Boolean {
    val controller = findNavController()
    // Checks fragment destinations first, then dialog destinations; if neither cast matches, the
    // name is null and the comparison below yields false.
    val currentClassName =
        (controller.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
    return javaClass.name == currentClassName
}

@AndroidEntryPoint
class LocalStorageMemoryFullFragment :
    Hilt_LocalStorageMemoryFullFragment<FragmentLocalStorageMemoryFullBinding>(
        FragmentLocalStorageMemoryFullBinding::inflate
    ) {
    override val screenName: String = "local_storage_memory_full"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model to the data-binding layout so its expressions can read it.
        binding.viewModel = viewModel
        binding.toolbar.apply {
            setNavigationOnClickListener {
                // Skips navigateUp once another destination is current, so quick repeated taps do
                // not pop more than this screen.
                if (this@LocalStorageMemoryFullFragment.isCurrentDestination()) {
                    this@LocalStorageMemoryFullFragment.findNavController().navigateUp()
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            parentFragmentManager.setProgress(Progress.None)
            if (error != null) {
                BlinkCloudErrorDialog.create(view.context, error).show()
            }
        }

        binding.localStorageSafelyEjectButton.setOnClickListener {
            // The indicator is shown before onEject, so an error or status emission caused by the
            // eject clears it rather than running ahead of it.
            showLoadingIndicator(parentFragmentManager, getString(R.string.safely_ejecting_ellipsis))
            viewModel.onEject()
            eventTracker(TrackingEvent.ButtonPress(EJECT_BUTTON_PRESS))
            eventTracker(ItemClickEvent(EJECT_BUTTON_PRESS))
        }

        setupNavigationListener()
    }

    private fun setupNavigationListener() {
        // Every status emission clears the progress indicator first, MEMORY_FULL included, so the
        // eject indicator ends even when no navigation follows.
        viewModel.localStorageStatus.observe(viewLifecycleOwner) { status ->
            parentFragmentManager.setProgress(Progress.None)
            when (status.usbState) {
                LocalStorageState.ACTIVE -> {
                    // Each branch repeats this guard, so a status update arriving after navigation
                    // away does not navigate a second time from the wrong destination.
                    if (isCurrentDestination()) {
                        findNavController().navigate(
                            LocalStorageMemoryFullFragmentDirections.navigateToLocalStorageFragment(
                                true
                            )
                        )
                    }
                }
                LocalStorageState.FORMAT_REQUIRED -> {
                    if (isCurrentDestination()) {
                        findNavController().navigate(
                            LocalStorageMemoryFullFragmentDirections.navigateToLocalStorageFormatDeviceFragment(
                                true
                            )
                        )
                    }
                }
                LocalStorageState.UNMOUNTED -> {
                    if (isCurrentDestination()) {
                        findNavController().navigate(
                            LocalStorageMemoryFullFragmentDirections.navigateToLocalStorageUnmountedFragment(
                                true
                            )
                        )
                    }
                }
                LocalStorageState.UNAVAILABLE -> {
                    if (isCurrentDestination()) {
                        findNavController().navigate(
                            LocalStorageMemoryFullFragmentDirections.navigateToLocalStorageInsertDeviceFragment(
                                true
                            )
                        )
                    }
                }
                // The status matches this screen, so it stays put.
                LocalStorageState.MEMORY_FULL -> { /* Do Nothing */ }
                LocalStorageState.INCOMPATIBLE -> {
                    if (isCurrentDestination()) {
                        findNavController().navigate(
                            LocalStorageMemoryFullFragmentDirections.navigateToLocalStorageIncompatibleFragment(
                                true
                            )
                        )
                    }
                }
            }
        }
    }
}
