package com.talnonex.blink.account.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationCountryFragment : Hilt_RegistrationCountryFragment() {

    override val screenName: String = "registration_country"

    /**
     * Scoped to the registration nav graph, so the other registration screens share this view
     * model and its state.
     */
    private val viewModel: RegistrationViewModel by hiltNavGraphViewModels(R.id.registration_nav_graph)

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(uiState.countryConfirmed) {
            if (uiState.countryConfirmed) {
                // Clears the flag before navigating, so that coming back to this shared state does
                // not trigger the move to email again.
                viewModel.resetCountryConfirmed()
                // Only navigate while this fragment is still the current destination.
                val navController = findNavController()
                // A destination that is neither a fragment nor a dialog gives null, which never
                // matches, so nothing navigates.
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    findNavController().navigate(
                        RegistrationCountryFragmentDirections.navigateToRegistrationEmailFragment(),
                    )
                }
            }
        }

        Screen(
            uiState = uiState,
            onCountrySelected = viewModel::updateSelectedCountry,
            onRegionSelected = viewModel::updateSelectedRegion,
            onConfirm = viewModel::onConfirmCountry,
            onNavigateUp = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    // The same check stops a repeated up press from popping past this screen.
                    findNavController().navigateUp()
                }
            },
            clearError = viewModel::clearError,
        )
    }

    companion object
}
