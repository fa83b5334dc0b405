/*
 * Turns each homescreen popup value into the matching action on the system fragment: showing a
 * dialog or prompt, navigating, or signalling the tooltip view model. Most cases pass the popup's
 * payload to a fragment method, and None does nothing. The migration case navigates only when the
 * parent fragment is the current navigation destination. The Braze case acts only on dialog-type
 * popups, so other values pass without any effect.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.HomeNavGraphDirections
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.HomescreenPopup
import com.talnonex.blink.home.popup.BrazePopupType
import kotlinx.coroutines.flow.FlowCollector

internal class HomescreenPopupCollector(private val fragment: SystemFragment) :
    FlowCollector<HomescreenPopup> {
    override suspend fun emit(value: HomescreenPopup) {
        when (value) {
            is HomescreenPopup.None -> {}
            is HomescreenPopup.EnableNotificationsPrompt -> fragment.showEnableNotificationsPrompt()
            is HomescreenPopup.Trial -> fragment.showTrialPopup(value.homescreenTrialPopupState)
            is HomescreenPopup.AccessoryAdded -> fragment.showAccessoryPopup(value.newAccessory)
            is HomescreenPopup.MigrateLotusToSm -> {
                // Without a parent fragment the migration popup is dropped.
                fragment.parentFragment?.let { parentFragment ->
                    val currentDestination =
                        parentFragment.javaClass.name == parentFragment.findNavController().currentDestination.let { navDestination ->
                            when (navDestination) {
                                is FragmentNavigator.Destination -> {
                                    navDestination.className
                                }

                                is DialogFragmentNavigator.Destination -> {
                                    navDestination.className
                                }

                                else -> null
                            }
                        }
                    // True only when the parent's class name equals the current destination's
                    // className; a null destination or a destination of another navigator type
                    // yields null, which never matches, so no navigation happens.
                    if (currentDestination) {
                        // The migration action is resolved against the nav controller of the
                        // activity's primary navigation fragment, not the parent's.
                        parentFragment.requireActivity().supportFragmentManager.primaryNavigationFragment?.let {
                            val migrateDirections =
                                SecondaryMainNavGraphDirections.actionGlobalLotusToLfrMigration(
                                    value.serverLotusId
                                )
                            it.findNavController().navigate(migrateDirections)
                        }
                    }
                }
            }

            is HomescreenPopup.AdditionalTrial -> {
                // This case uses the system fragment's own nav controller.
                fragment.findNavController().navigate(
                    HomeNavGraphDirections.actionNavigationAccountToAdditionalTrialFragment()
                )
            }

            is HomescreenPopup.AppRatingPrompt -> fragment.showAppRatingPrompt()
            is HomescreenPopup.Tooltips -> fragment.tooltipViewModel.onReadyForTooltips()
            is HomescreenPopup.BrazePriority -> {
                // Braze popups of any other type are ignored here.
                if (value.brazePopup.type == BrazePopupType.DIALOG) {
                    fragment.showBrazeDialog(value.brazePopup)
                }
            }

            is HomescreenPopup.AccessInvitePriority -> {
                fragment.showInviteDialog(value.accessInvitation, value.formattedDate)
            }

            is HomescreenPopup.SharedAccessPopup -> fragment.showSharedAccessDialog()
        }
    }
}
