package com.talnonex.blink.account.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationEmailFragment : Hilt_RegistrationEmailFragment() {

    override val screenName = "registration_email"

    /**
     * Scoped to the registration graph so every registration screen shares this state.
     */
    private val viewModel: RegistrationViewModel by hiltNavGraphViewModels(R.id.registration_nav_graph)

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(uiState.emailValidated) {
            if (uiState.emailValidated) {
                // Cleared before navigating because the view model outlives this screen; a stale
                // true flag would push the password screen again on return.
                viewModel.resetEmailValidated()
                navigateIfCurrent {
                    navigate(RegistrationEmailFragmentDirections.navigateToRegistrationPasswordFragment())
                }
            }
        }

        Screen(
            uiState = uiState,
            onEmailAddressChange = viewModel::updateEmailAddress,
            onEmailSubmit = viewModel::validateEmail,
            onBack = { navigateIfCurrent { navigateUp() } },
            onErrorDismiss = viewModel::clearError,
        )
    }

    // Runs the navigation only while this fragment is still the current destination.
    private inline fun navigateIfCurrent(action: NavController.() -> Unit) {
        val fragment: Fragment = this
        val name = fragment.javaClass.name
        val navController = fragment.findNavController()
        // Null for other destination types, so nothing runs.
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // A double tap or late effect can fire after another destination is current, so the action
        // would run from the wrong place.
        if (name == currentClassName) {
            fragment.findNavController().action()
        }
    }

    companion object
}
