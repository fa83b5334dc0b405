/*
 * Shows the PIN-verification step of registration and turns view-model state into navigation. User
 * actions go to a view model scoped to this screen, while the password comes from a view model
 * shared across the registration graph. When the screen state reports the PIN verified, it moves
 * to adding a phone number with that password; when it reports logout, it moves to login. Both
 * moves first check that this fragment is still the current destination.
 */
package com.talnonex.blink.account.registration

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.MainNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.account.verification.VerifyAccountScreen
import com.talnonex.blink.common.navigation.disableBackButton
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationVerifyAccountFragment : Hilt_RegistrationVerifyAccountFragment() {

    private val viewModel: RegistrationVerifyAccountViewModel by viewModels()
    /**
     * Scoped to registration_nav_graph, so this instance is shared with the graph's other
     * fragments and outlives this screen.
     */
    private val registrationViewModel: RegistrationViewModel by hiltNavGraphViewModels(R.id.registration_nav_graph)

    override val screenName = "registration_verify_account"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackButton()
    }

    // True while this fragment is still the nav controller's current destination.
    private fun isCurrentDestination(): Boolean {
        val navController = findNavController()
        // A destination may be a plain or a dialog fragment; if it is neither, the name is null
        // and the check below returns false.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        return javaClass.name == currentClassName
    }

    @Composable
    override fun ComposeContent() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
        val registrationUiState = registrationViewModel.uiState.collectAsStateWithLifecycle().value

        // Keyed on pinVerified, so it reruns only when that flag changes; the destination check
        // stops a second navigate while the flag stays true after this fragment is no longer on
        // top.
        LaunchedEffect(uiState.pinVerified) {
            if (uiState.pinVerified && isCurrentDestination()) {
                // Takes the password from the shared registration state as of the latest
                // composition.
                val action = MainNavGraphDirections.navigateToAddPhoneNumber(registrationUiState.password)
                findNavController().navigate(action)
            }
        }
        LaunchedEffect(uiState.loggedOut) {
            if (uiState.loggedOut && isCurrentDestination()) {
                val action = MainNavGraphDirections.navigateToLoginFragment(null)
                findNavController().navigate(action)
            }
        }

        // The dialog appears whenever error is non-null, and its action is routed to clearError.
        uiState.error?.let { BlinkCloudErrorDialog(error = it, action = viewModel::clearError) }
        VerifyAccountScreen(
            value = uiState.resendTimer,
            processing = uiState.processing,
            onVerifyPin = viewModel::verifyPin,
            onAction = viewModel::resendPin,
            onSignOutClick = viewModel::onLogout,
            flag = true,
            message = uiState.email
        )
    }
}
