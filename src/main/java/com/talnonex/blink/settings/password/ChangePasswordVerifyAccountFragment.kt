/*
 * Shows the account verification step of a password change and reacts to the token result the view
 * model produces. Success clears the result and opens the change-password destination with the
 * token. Failure shows an error dialog whose action clears the result. The screen passes PIN entry
 * and resend requests to the view model, and both exits check the current destination before
 * navigating.
 */
package com.talnonex.blink.settings.password

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.common.account.verification.VerifyAccountScreen
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordVerifyAccountFragment : Hilt_ChangePasswordVerifyAccountFragment() {

    override val screenName: String = "change_password_verify_account"

    private val viewModel: ChangePasswordVerifyAccountViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
        uiState.tokenResult?.let { tokenResult ->
            if (tokenResult.isSuccess) {
                // Clearing the result before navigating keeps a later recomposition from running
                // this branch again for the same token.
                viewModel.resetToken()
                // Only navigate while this fragment is still the current destination.
                val fragmentName = javaClass.name
                val navController = findNavController()
                // The destination can be a plain fragment or a dialog fragment, so both types are
                // tried. Any other type gives null, and navigation is skipped.
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (fragmentName == currentClassName) {
                    // getOrThrow cannot throw here because isSuccess was checked above.
                    findNavController().navigate(
                        ChangePasswordVerifyAccountFragmentDirections
                            .navigateToChangePasswordFragment(tokenResult.getOrThrow())
                    )
                }
            } else {
                // A failed Result always holds an exception, so the dialog appears for every
                // failure.
                tokenResult.exceptionOrNull()?.let {
                    BlinkCloudErrorDialog(
                        error = it,
                        action = viewModel::resetToken,
                    )
                }
            }
        }
        // The email doubles as the message and sets the flag. An empty email sets the flag to
        // false, and the masked phone is passed as the hint.
        VerifyAccountScreen(
            value = uiState.resendTimer,
            processing = uiState.processing,
            onVerifyPin = viewModel::verifyPin,
            onAction = viewModel::generatePin,
            onBackClick = {
                // Only navigate while this fragment is still the current destination.
                val fragmentName = javaClass.name
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (fragmentName == currentClassName) {
                    findNavController().navigateUp()
                }
            },
            onSecondaryAction = { openUrl(UrlKey.MULTIPLE_FACTOR_SECURITY) },
            flag = uiState.email.isNotEmpty(),
            message = uiState.email,
            hint = uiState.maskedPhone,
        )
    }
}
