/*
 * Shows a PIN verification screen for device management, backed by a Hilt-provided view model
 * whose uiState is collected with lifecycle awareness. When uiState holds a verified result,
 * success moves on to the manage devices screen and failure shows an error dialog. Each navigation
 * first checks that the current destination's class name matches this fragment, so a late callback
 * does nothing once another destination is on top.
 */
package com.talnonex.blink.settings.client

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.common.account.verification.VerifyAccountScreen
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.network.BlinkCloudErrorDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageDevicesVerifyAccountFragment : Hilt_ManageDevicesVerifyAccountFragment() {

    override val screenName = "manage_devices_verify_account"

    private val viewModel by viewModels<ManageDevicesVerifyAccountViewModel>()

    @Composable
    override fun ComposeContent() {

        // By the library default, collection pauses while the lifecycle is below STARTED and
        // resumes when it returns.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // resetVerified runs before navigating, so the same success result is not acted on again
        // at the next recomposition.
        uiState.verified?.onSuccess {
            viewModel.resetVerified()

            // Navigate only while this fragment is still the current destination.
            if (javaClass.name == findNavController().currentDestinationClassName()) {
                findNavController().navigate(
                    ManageDevicesVerifyAccountFragmentDirections.navigateToManageDevicesFragment()
                )
            }
        }?.onFailure { error ->
            BlinkCloudErrorDialog(
                error = error,
                action = viewModel::resetVerified
            )
        }

        // flag is true only when email is non-empty, and the email is passed as the message; the
        // masked phone is always passed as hint.
        VerifyAccountScreen(
            value = uiState.resendTimer,
            processing = uiState.processing,
            onVerifyPin = viewModel::verifyPin,
            onAction = viewModel::generatePin,
            onBackClick = {
                // Navigate only while this fragment is still the current destination.
                if (javaClass.name == findNavController().currentDestinationClassName()) {
                    findNavController().navigateUp()
                }
            },
            onSecondaryAction = { openUrl(UrlKey.MULTIPLE_FACTOR_SECURITY) },
            flag = uiState.email.isNotEmpty(),
            message = uiState.email,
            hint = uiState.maskedPhone
        )
    }

    // Class name of the current fragment or dialog destination, if any.
    private fun NavController.currentDestinationClassName(): String? =
        (currentDestination as? FragmentNavigator.Destination)?.className
            ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
}
