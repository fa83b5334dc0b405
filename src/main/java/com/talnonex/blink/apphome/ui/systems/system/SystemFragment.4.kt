package com.talnonex.blink.apphome.ui.systems.system

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.FragmentNavigator

import coil.ImageLoader
import com.talnonex.blink.R
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.navigation.selectTab
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.databinding.SystemFragmentBinding
import com.talnonex.blink.db.accessories.NewAccessory
import com.talnonex.blink.device.setting.DeviceSettingsMainFragmentDirections
import com.talnonex.blink.home.card.ContentCard
import com.talnonex.blink.home.system.SystemDialog
import com.talnonex.blink.settings.SettingsFragmentDirections
import com.talnonex.blink.utils.SyncManager
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.parcelable.OnDismissListener
import com.quarolor.android.safe.feedback.dialog.parcelable.OnSecondaryButtonClickListener as SafeOnSecondaryButtonClickListener

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import javax.inject.Inject

@AndroidEntryPoint
class SystemFragment :
    Hilt_SystemFragment<SystemFragmentBinding>(),
    SyncManager.Companion.HomeScreenUpdateListener,
    OnPrimaryButtonClickListener,
    OnSecondaryButtonClickListener,
    SafeOnSecondaryButtonClickListener,
    OnDismissListener {
    companion object {
        fun newInstance(networkId: Long): SystemFragment {
            return SystemFragment().apply {
                // The network id is read back from arguments under this exact key.
                arguments = bundleOf("EXTRA_NETWORK_ID" to networkId)
            }
        }
    }

    @Inject
    lateinit var coilImageLoader: ImageLoader

    private fun populateHomeScreenCard(contentCard: ContentCard) {
        with(binding.homeScreenImageCard) {
            // Releases the composition as soon as the view leaves the window, so the card does not
            // keep its image loader work alive after detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindow,
            )
            setContent {
                HomescreenImageCard(
                    coilImageLoader,
                    contentCard,
                    screenName ?: "",
                    {
                        openUrl(contentCard)
                        viewModel.logContentCardClicked(contentCard.id)
                        // Dismissal on tap is opt-in per card. The view is hidden at once rather
                        // than waiting for the view model to drop the card.
                        if (contentCard.isDismissedOnTap) {
                            viewModel.dismissContentCard(contentCard.id)
                            binding.homeScreenImageCard.isVisible = false
                        }
                    },
                    {
                        viewModel.dismissContentCard(contentCard.id)
                        binding.homeScreenImageCard.isVisible = false
                    },
                )
            }
            // Shown only after content is set, so an empty compose view never flashes.
            isVisible = true
        }
    }

    /**
     * Each dialog id is checked in its own if, so one call could run several branches if ids
     * overlapped. A payload of the wrong type is skipped silently.
     */
    override fun onPrimaryButtonClick(
        dialogId: Int,
        payload: Serializable?,
    ) {
        if (dialogId == SystemDialog.UNSNOOZE.id) {
            (payload as? Pair<*, *>)?.let {
                val (systemId, cameraId) = it
                // Only non-Pair payloads are ignored. A Pair whose elements are not Long throws
                // ClassCastException here.
                viewModel.unSnoozeSingleCamera(systemId as Long, cameraId as Long)
            }
        }
        if (dialogId == SystemDialog.UNSNOOZE_ALL.id) {
            (payload as? Long)?.let {
                viewModel.unSnoozeSystem(it)
            }
        }

        if (dialogId == SystemDialog.MOTION_WARNING.id) {
            (payload as? Pair<*, *>)?.let {
                val (systemId, cameraId) = it
                homescreenActionsViewModel.enableMotionDetection(
                    systemId as Long,
                    cameraId as Long,
                )
            }
        }
        // Switches to the settings tab before navigating to subscriptions.
        if (dialogId == SystemDialog.REDUNDANT_PLANS.id) {
            selectTab(R.id.settings_nav_graph)
            val direction = SettingsFragmentDirections.navigateToSubscriptionsNavGraph()
            findNavController().navigate(direction)
            eventTracker(TrackingEvent.ButtonPress("home_redundant_plan_manage_plans"))
            eventTracker(ItemClickEvent("home_redundant_plan_manage_plans"))
        }
        // Acts only if the current popup is a BrazePriority with a non-null brazePopup. The cast
        // throws if the fragment is not attached to an AppCompatActivity.
        if (dialogId == 9) {
            (popupViewModel.currentHomescreenPopup.value.popup as? HomescreenPopupViewModel.HomescreenPopup.BrazePriority)
                ?.brazePopup?.let { brazePopup ->
                    brazePopup.logTap()
                    (activity as AppCompatActivity).openUrl(brazePopup)
                }
        }
        if (dialogId == 5) {
            eventTracker(ItemClickEvent("invite_popup_view"))
            (popupViewModel.currentHomescreenPopup.value.popup as? HomescreenPopupViewModel.HomescreenPopup.AccessInvitePriority)
                ?.let { accessInvitePriority ->
                    parentFragment?.let { parentFragment ->
                        val fragmentName = parentFragment.javaClass.name
                        val navController = parentFragment.findNavController()
                        val currentDestName = navController.currentDestination as? FragmentNavigator.Destination
                        val currentDestDialogName =
                            navController.currentDestination as? DialogFragmentNavigator.Destination
                        // Covers both plain fragment and dialog destinations. Any other
                        // destination type, or no destination, yields null, the check below fails
                        // and nothing is navigated.
                        val dialogFragDestName =
                            currentDestName?.className ?: currentDestDialogName?.className
                        // Only navigate while the parent fragment is the current destination
                        if (fragmentName == dialogFragDestName) {
                            // Navigation goes through the activity's primary navigation fragment
                            // controller, not the parent's. If there is no primary navigation
                            // fragment, nothing happens.
                            parentFragment.requireActivity().supportFragmentManager.primaryNavigationFragment
                                ?.let { primaryNavFragment ->
                                    primaryNavFragment.findNavController().navigate(
                                        SecondaryMainNavGraphDirections.navigateToAcceptInvitationNavGraph(
                                            accessInvitePriority.accessInvitation.invitationId,
                                        ),
                                    )
                                }
                        }
                    }
                }
        }
        if (dialogId == 4) {
            eventTracker.trackButtonPress("shared_access_popup_dismiss")
        }
    }

    override fun onSecondaryButtonClick(
        dialogId: Int,
        payload: Parcelable?,
    ) {
        // Only disconnected accessories lead anywhere. A connected accessory, or a payload that is
        // not a NewAccessory, does nothing.
        if (dialogId == 2) {
            (payload as? NewAccessory)?.let { accessory ->
                if (accessory.isConnected.not()) {
                    parentFragment?.let { parentFragment ->
                        val fragmentName = parentFragment.javaClass.name
                        val navController = parentFragment.findNavController()
                        val currentDestName = navController.currentDestination as? FragmentNavigator.Destination
                        val currentDestDialogName =
                            navController.currentDestination as? DialogFragmentNavigator.Destination
                        val dialogFragDestName =
                            currentDestName?.className ?: currentDestDialogName?.className
                        // Only navigate while the parent fragment is the current destination
                        if (fragmentName == dialogFragDestName) {
                            parentFragment.requireActivity().supportFragmentManager.primaryNavigationFragment
                                ?.let { primaryNavFragment ->
                                    val mainNavGraphController = primaryNavFragment.findNavController()
                                    mainNavGraphController.navigate(
                                        SecondaryMainNavGraphDirections.navigateToDeviceSettings(
                                            accessory.targetId,
                                            accessory.networkId,
                                        ),
                                    )
                                    // Second navigation on the same controller, so the
                                    // mount-offline screen sits above device settings and Back
                                    // returns to device settings. Keep this order: reversing it
                                    // would leave device settings on top.
                                    mainNavGraphController.navigate(
                                        DeviceSettingsMainFragmentDirections.navigateToFloodlightMountOfflineFragment(
                                            accessory.networkId,
                                            accessory.targetId,
                                        ),
                                    )
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Overload picked by payload type. This one takes Serializable payloads; the one above takes
     * Parcelable payloads.
     */
    override fun onSecondaryButtonClick(
        dialogId: Int,
        payload: Serializable?,
    ) {
        if (dialogId == SystemDialog.UNSNOOZE.id) {
            (payload as? Pair<*, *>)?.let {
                // Only the system id is used: this button unsnoozes the whole system, not just the
                // camera. A Pair holding non-Long values throws when systemId is used.
                @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
                val (systemId, cameraId) = it as Pair<Long, Long>
                viewModel.unSnoozeSystem(systemId)
            }
        } else if (dialogId == 9) {
            (popupViewModel.currentHomescreenPopup.value.popup as? HomescreenPopupViewModel.HomescreenPopup.BrazePriority)
                ?.brazePopup?.let { brazePopup ->
                    brazePopup.logTap()
                }
        } else if (dialogId == 5) {
            eventTracker.invoke(ItemClickEvent("invite_popup_not_now"))
        } else if (dialogId == 4) {
            eventTracker.trackButtonPress("shared_access_popup_learn_more")
            openUrl(UrlKey.SHARED_ACCESS)
        }
    }

}
