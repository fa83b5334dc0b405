/*
 * Shows the device's local storage screen and keeps it in step with the view model's LiveData. A
 * message stream fills or clears a banner container, and an error stream stops the spinner and
 * shows a cloud error dialog. A status stream sends the user to a separate screen for every
 * storage state except ACTIVE. Tapping a cell either opens a detail screen or starts an eject, and
 * each tap also reports two tracking events. Every navigation first checks that the current
 * destination is still this fragment, so taps or late updates after leaving never navigate from
 * another destination.
 */
package com.talnonex.blink.device.sync

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentLocalStorageBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocalStorageFragment : Hilt_LocalStorageFragment(
    FragmentLocalStorageBinding::inflate
) {

    override val screenName: String = "local_storage_active_main"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout's data-binding expressions access to the view model. Without it, values
        // bound in the layout would not be filled in.
        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener {
            // Goes up only while this fragment is the current destination. name() returns null for
            // a null destination or an unsupported destination type, so in those cases the
            // comparison fails and nothing happens.
            if (javaClass.name == findNavController().currentDestination.name()) {
                findNavController().navigateUp()
            }
        }

        // BACKING_UP and ALMOST_FULL each put their banner into twizzlerContainer. Any other value
        // empties the container, so an earlier banner does not stay on screen.
        viewModel.localStorageMessage.observe(viewLifecycleOwner) {
            when (it) {
                LocalStorageMessage.BACKING_UP -> {
                    SyncModuleUtils.showBackupInProgressTwizzler(binding.twizzlerContainer)
                }
                LocalStorageMessage.ALMOST_FULL -> {
                    SyncModuleUtils.showAlmostFullTwizzler(binding.twizzlerContainer)
                }
                else -> {
                    binding.twizzlerContainer.removeAllViews()
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // The spinner is cleared before the null check, so even a null error ends the eject
            // spinner.
            childFragmentManager.setProgress(Progress.None)
            it?.let { error ->
                BlinkCloudErrorDialog.create(view.context, error).show()
            }
        }

        // Opens the local storage help page and then sends the same event name both as a button
        // press and as an item click.
        binding.localStorageDescriptionArea.setOnButtonClickListener {
            openUrl(UrlKey.LOCAL_STORAGE_OPERATION)
            eventTracker(TrackingEvent.ButtonPress("local_storage_active_learn_button_press"))
            eventTracker(ItemClickEvent("local_storage_active_learn_button_press"))
        }

        binding.cam2smLocalStorageCell.setOnClickListener {
            // Without this check, a second quick tap, made after the first navigation has already
            // changed the destination, would ask the navigation controller for an action that the
            // new destination does not own.
            if (javaClass.name == findNavController().currentDestination.name()) {
                findNavController().navigate(LocalStorageFragmentDirections.navigateToLocalStorage2SmFragment())
            }
            eventTracker(TrackingEvent.ButtonPress("cam_2_sm_cameras_button_press"))
            eventTracker(ItemClickEvent("cam_2_sm_cameras_button_press"))
        }

        // Uses the same current-destination guard as the other cells. The tracking events are sent
        // whether or not the navigation happens.
        binding.clipBackupCell.setOnClickListener {
            if (javaClass.name == findNavController().currentDestination.name()) {
                findNavController().navigate(LocalStorageFragmentDirections.navigateToLocalStorageClipBackupFragment())
            }
            eventTracker(TrackingEvent.ButtonPress("clip_backup_cameras_button_press"))
            eventTracker(ItemClickEvent("clip_backup_cameras_button_press"))
        }

        binding.safelyEjectCell.setOnClickListener {
            // The spinner stays visible until the next error or status emission clears it with
            // Progress.None.
            childFragmentManager.setProgress(Progress.Spinning(R.string.safely_ejecting_ellipsis))
            viewModel.onEject()
            eventTracker(TrackingEvent.ButtonPress("local_storage_active_eject_button_press"))
            eventTracker(ItemClickEvent("local_storage_active_eject_button_press"))
        }

        // Registered last, after the other observers and click listeners in this method are in
        // place.
        setupNavigationListener()
    }

    private fun setupNavigationListener() {
        // Every status emission clears the spinner, including ACTIVE. This is what ends the
        // spinner started by a successful eject.
        viewModel.localStorageStatus.observe(viewLifecycleOwner) { status ->
            childFragmentManager.setProgress(Progress.None)

            when (status.usbState) {

                // ACTIVE is the state this screen shows, so the user stays here.
                LocalStorageState.ACTIVE -> {}

                // Each state other than ACTIVE redirects to its own screen and passes true as the
                // argument. The same destination check guards the redirect, so repeated emissions
                // do not navigate twice.
                LocalStorageState.FORMAT_REQUIRED -> {
                    if (javaClass.name == findNavController().currentDestination.name()) {
                        findNavController().navigate(
                            LocalStorageFragmentDirections.navigateToLocalStorageFormatDeviceFragment(
                                true
                            )
                        )
                    }
                }

                LocalStorageState.UNMOUNTED -> {
                    if (javaClass.name == findNavController().currentDestination.name()) {
                        findNavController().navigate(
                            LocalStorageFragmentDirections.navigateToLocalStorageUnmountedFragment(
                                true
                            )
                        )
                    }
                }

                LocalStorageState.UNAVAILABLE -> {
                    if (javaClass.name == findNavController().currentDestination.name()) {
                        findNavController().navigate(
                            LocalStorageFragmentDirections.navigateToLocalStorageInsertDeviceFragment(
                                true
                            )
                        )
                    }
                }

                LocalStorageState.MEMORY_FULL -> {
                    if (javaClass.name == findNavController().currentDestination.name()) {
                        findNavController().navigate(
                            LocalStorageFragmentDirections.navigateToLocalStorageMemoryFullFragment(
                                true
                            )
                        )
                    }
                }

                LocalStorageState.INCOMPATIBLE -> {
                    if (javaClass.name == findNavController().currentDestination.name()) {
                        findNavController().navigate(
                            LocalStorageFragmentDirections.navigateToLocalStorageIncompatibleFragment(
                                true
                            )
                        )
                    }
                }
            }
        }
    }

    // Class name of the fragment or dialog shown by this destination, if any.
    private fun NavDestination?.name(): String? =
        (this as? FragmentNavigator.Destination)?.className
            ?: (this as? DialogFragmentNavigator.Destination)?.className
}
