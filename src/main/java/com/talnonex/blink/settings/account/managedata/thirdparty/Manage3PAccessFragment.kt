package com.talnonex.blink.settings.account.managedata.thirdparty

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.settings.account.managedata.ManageDataViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Manage3PAccessFragment : Hilt_Manage3PAccessFragment() {

    /**
     * Scoped to the manage-data nav graph, so this screen shares one view model instance with the
     * graph's other destinations.
     */
    private val viewModel: ManageDataViewModel by hiltNavGraphViewModels(R.id.manage_data_nav_graph)

    override val screenName: String = "manage_user_data_third_party_list"

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        Screen(
            uiState = uiState,
            clearSelection = viewModel::resetRevokeSuccessful,
            onBackClick = {
                if (isCurrentDestination()) {
                    findNavController().navigateUp()
                }
            },
            onSelection = {
                eventTracker.trackButtonPress(BUTTON_PRESS_MANAGE_3P_ACCESS)
                if (isCurrentDestination()) {
                    findNavController().navigate(
                        Manage3PAccessFragmentDirections.navigateTo3PAuthorizationFragment(it)
                    )
                }
            }
        )
    }

    // Only navigate while this fragment is still the nav controller's current destination.
    private fun isCurrentDestination(): Boolean {
        val navController = findNavController()
        // Destinations of any other navigator type give null and never match.
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // A second tap or back press after navigation has started finds a different destination,
        // so the call is skipped rather than throwing for an action the new destination lacks.
        return javaClass.name == currentClassName
    }

    companion object {
        const val BUTTON_PRESS_MANAGE_3P_ACCESS =
            "manage_user_data_third_party_manage_access"
    }
}
