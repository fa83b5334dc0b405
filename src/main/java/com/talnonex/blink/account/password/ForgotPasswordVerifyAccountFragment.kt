/*
 * Runs the PIN verification step of the password reset, reading the ResetPasswordViewModel shared
 * with ForgotPasswordFragment on the same navigation graph. Each recomposition checks
 * uiState.pinVerified. Success navigates to the change-password screen, while a failure shows an
 * error dialog until its action clears the result. The VerifyAccountScreen shows the email and
 * resend timer and sends PIN entry, resend, back and the help link to the view model or
 * navigation.
 */
package com.talnonex.blink.account.password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.account.verification.VerifyAccountScreen
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordVerifyAccountFragment : Hilt_ForgotPasswordVerifyAccountFragment() {

    override val screenName = "forgot_password_verify_account"

    /**
     * The navigation graph scope makes this the same instance that received the email and the
     * generated PIN in the previous screen.
     */
    private val resetPasswordViewModel: ResetPasswordViewModel by hiltNavGraphViewModels(R.id.change_password_nav_graph)

    @Composable
    override fun ComposeContent() {

        val uiState by resetPasswordViewModel.uiState.collectAsStateWithLifecycle()

        // The result is checked during composition rather than in an effect, so clearing it right
        // away keeps later recompositions from acting on it again.
        uiState.pinVerified?.let { pinVerified ->

            if (pinVerified.isSuccess) {

                // Reset the value so the navigation isn't triggered again
                resetPasswordViewModel.resetPinVerified()

                // Only navigate while this fragment is the current destination
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                // Inside the composable, this is the fragment, so its class name is compared with
                // the current destination's class name.
                if (this::class.java.name == currentClassName) {
                    findNavController().navigate(
                        ForgotPasswordVerifyAccountFragmentDirections.navigateToChangePassword()
                    )
                }
            } else {

                // The error dialog stays in composition while the failed result remains in
                // uiState. Its action passes resetPinVerified so dismissing it clears that result,
                // and a failure with no exception shows nothing.
                pinVerified.exceptionOrNull()?.let { throwable ->
                    BlinkCloudErrorDialog(throwable, action = resetPasswordViewModel::resetPinVerified)
                }
            }
        }

        // onAction calls generatePin again to resend the PIN, and resendTimer supplies the value
        // shown for it. The email is passed as the message, and onSecondaryAction opens the link
        // stored under UrlKey.RESET_PASSWORD.
        VerifyAccountScreen(
            value = uiState.resendTimer,
            processing = uiState.processing,
            onVerifyPin = resetPasswordViewModel::verifyPin,
            onAction = resetPasswordViewModel::generatePin,
            onBackClick = {
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this.javaClass.name == currentClassName) findNavController().navigateUp()
            },
            onSecondaryAction = {
                openUrl(UrlKey.RESET_PASSWORD)
            },
            flag = uiState.emailVerification,
            message = uiState.email
        )
    }
}
