package com.talnonex.blink.account.phone

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.MainActivity
import com.talnonex.blink.MainNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyPhoneNumberFragment : Hilt_VerifyPhoneNumberFragment() {

    /**
     * Scoped to add_phone_number_nav_graph, so other screens in that graph share this instance and
     * its state lives until the graph leaves the back stack.
     */
    private val viewModel by hiltNavGraphViewModels<AddPhoneNumberViewModel>(
        R.id.add_phone_number_nav_graph
    )

    override val screenName: String = "verify_add_phone_number"

    @Composable
    override fun ComposeContent() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

        // Keyed on the flag, so it reruns only when the flag changes, and acts only once it is
        // true.
        LaunchedEffect(uiState.tokenUpgraded) {
            if (uiState.tokenUpgraded) {
                val intent = Intent(requireActivity(), MainActivity::class.java).apply {
                    // CLEAR_TASK with NEW_TASK drops every activity in the current task, so Back
                    // cannot return to this flow.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
            }
        }
        LaunchedEffect(uiState.loggedOut) {
            if (uiState.loggedOut) {
                // Only navigate while this fragment is still the current destination
                val navController = findNavController()
                // A null class name, from neither a fragment nor a dialog destination, never
                // matches, so no navigation happens.
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    findNavController().navigate(MainNavGraphDirections.navigateToLoginFragment(null))
                }
            }
        }
        // The dialog stays up while error is non-null; dismissing clears it through the view
        // model.
        uiState.error?.let { error ->
            BlinkCloudErrorDialog(
                error = error,
                onDismiss = viewModel::clearError
            )
        }
        Screen(
            uiState = uiState,
            screenName = screenName,
            navigateBack = {
                // Only navigate while this fragment is still the current destination
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this::class.java.name == currentClassName) {
                    findNavController().navigateUp()
                }
            },
            addPhoneNumber = viewModel::addPhoneNumber,
            verifyPin = viewModel::verifyPin,
            onLogout = viewModel::onLogout
        )
    }

    companion object
}
