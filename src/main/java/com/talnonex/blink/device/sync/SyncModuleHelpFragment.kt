/*
 * Help screen in sync_module_nav_graph that shares SyncModuleFlowViewModel with
 * SyncModuleFragment, so it reads the module the settings screen stored. The wifi cell and its
 * button both start the change-wifi flow. Contact support navigates only while this screen is
 * current. The learn cell opens a URL chosen from the module type, and every action is tracked.
 */
package com.talnonex.blink.device.sync

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.log.event.ItemType
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.databinding.FragmentSyncModuleHelpBinding
import com.talnonex.blink.db.enums.SyncModuleType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SyncModuleHelpFragment :
    Hilt_SyncModuleHelpFragment<FragmentSyncModuleHelpBinding>(FragmentSyncModuleHelpBinding::inflate) {
    override val screenName = "sync_module_settings_help"
    override val safeThemeOverride = true

    /**
     * Same nav-graph-scoped instance as SyncModuleFragment; syncModule stays null if that screen
     * never assigned it.
     */
    private val viewModel: SyncModuleFlowViewModel by hiltNavGraphViewModels(R.id.sync_module_nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.hasWifiChangedCell.setOnClickListener {
            onTapWifiChange()
        }
        // Tapping the cell and tapping its button do the same thing, so both paths store the
        // onboarding type and open the flow.
        binding.hasWifiChangedCell.setButtonOnClickListener {
            onTapWifiChange()
        }
        binding.contactCustomerSupportCell.setOnClickListener {
            val navController = findNavController()
            val currentClassName =
                (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            // Only navigate while this fragment is still the current destination
            if (javaClass.name == currentClassName) {
                findNavController().navigate(SyncModuleHelpFragmentDirections.navigateToCustomerServiceFragment())
            }
            eventTracker(TrackingEvent.ButtonPress("sm_help_contact_cs_button_press"))
            eventTracker(ItemClickEvent("sm_help_contact_cs_button_press"))
        }
        binding.learnAboutSyncModuleCell.setOnClickListener {
            // Only SM3 gets the XR link; any other type, or no module at all, falls back to the
            // Sync Module 2 link.
            val urlKey = when (SyncModuleType.get(viewModel.syncModule?.type)) {
                SyncModuleType.SM3 -> UrlKey.SYNC_MODULE_XR
                else -> UrlKey.SYNC_MODULE_2
            }
            openUrl(urlKey)
            eventTracker(TrackingEvent.ButtonPress("sm_help_learn_button_press"))
            eventTracker(
                ItemClickEvent(
                    "sm_help_learn_button_press",
                    itemType = ItemType.HYPERLINK
                )
            )
        }
    }

    private fun onTapWifiChange() {
        viewModel.onChangeWifi()
        // onChangeWifi is not awaited, so the flow starts while the type and network id are still
        // being stored; a missing module passes an empty serial and network 0.
        SyncModuleNavigationUtils.startChangeWifiFlow(
            activity = requireActivity(),
            serial = viewModel.syncModule?.serial ?: "",
            networkId = viewModel.syncModule?.networkId ?: 0L
        )
        eventTracker(TrackingEvent.ButtonPress("has_wifi_changed_button_press"))
        eventTracker(ItemClickEvent("has_wifi_changed_button_press"))
    }
}

private const val CONTACT_CS_BUTTON_PRESS = "sm_help_contact_cs_button_press"

private const val LEARN_BUTTON_PRESS = "sm_help_learn_button_press"

private const val CHANGE_WIFI_BUTTON_PRESS = "has_wifi_changed_button_press"
