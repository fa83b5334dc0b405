/*
 * Shows a verify-account screen driven by the view model's uiState and hands PIN checks and PIN
 * requests to the view model. When an accessGranted result arrives, a success opens a dialog with
 * the expiry date and a failure opens an error dialog. Pressing back, or OK on the success dialog,
 * navigates up, but only while this fragment is still the current navigation destination.
 */
package com.talnonex.blink.settings.privacy

import android.text.format.DateUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.account.verification.VerifyAccountScreen
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.showErrorDialog
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
internal class CustomerSupportAccessVerifyAccountFragment :
    Hilt_CustomerSupportAccessVerifyAccountFragment(),
    OnPrimaryButtonClickListener {
    val viewModel: CustomerSupportAccessVerifyAccountViewModel by viewModels()
    override val screenName: String = "customer_support_access_verify_account"

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        Screen(uiState)
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // Fixed sample state for the preview; the non-empty email turns on the flag passed to
            // VerifyAccountScreen.
            Screen(CustomerSupportAccessUiState(email = "email@email.email"))
        }
    }

    @Composable
    private fun Screen(state: CustomerSupportAccessUiState) {
        val accessGranted = state.accessGranted
        // The effect is keyed on accessGranted, so it reruns only when that result object changes.
        // A null result means nothing is shown.
        LaunchedEffect(accessGranted) {
            if (accessGranted != null) {
                if (accessGranted.isSuccess) {
                    // isSuccess is already true here, so the 0L default is never used; the value
                    // goes to showSuccess as epoch milliseconds.
                    showSuccess(accessGranted.getOrDefault(0L))
                } else {
                    accessGranted.exceptionOrNull()?.let {
                        showErrorDialog(it)
                    }
                    // Only the failure branch calls resetAccessGranted; the success branch leaves
                    // the result in place.
                    viewModel.resetAccessGranted()
                }
            }
        }

        VerifyAccountScreen(
            value = state.resendTimer,
            processing = state.processing,
            onVerifyPin = viewModel::verifyPin,
            onAction = viewModel::generatePin,
            onBackClick = {
                // Only navigate up while this fragment is still the current destination
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    findNavController().navigateUp()
                }
            },
            onSecondaryAction = { openUrl(UrlKey.MULTIPLE_FACTOR_SECURITY) },
            flag = state.email.isNotEmpty(),
            message = state.email,
            hint = state.maskedPhone
        )
    }

    /**
     * formatDateTime with FORMAT_NUMERIC_DATE and FORMAT_SHOW_YEAR renders the milliseconds as a
     * numeric date with the year, in the device's locale order.
     */
    fun showSuccess(expirationTime: Long) {
        DialogFragment.newBuilder()
            .dialogId(DIALOG_ID)
            .title(R.string.account_access_is_granted)
            .description(
                R.string.tiv_unlocked_message,
                DateUtils.formatDateTime(
                    context,
                    expirationTime,
                    DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR
                )
            )
            .addPrimaryButton(
                Button.Builder()
                    .setTextRes(R.string.ok)
                    .build()
            )
            .build()
            .show(childFragmentManager)
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Clicks from any other dialog id are ignored.
        if (dialogId == DIALOG_ID) {
            val navController = findNavController()
            // The destination may be a fragment or a dialog destination, so both className casts
            // are tried. If neither matches, currentClassName is null and the comparison fails.
            val currentClassName =
                (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            // Navigating up only when this class is on top stops a late click from popping some
            // other screen.
            if (javaClass.name == currentClassName) {
                findNavController().navigateUp()
            }
        }
    }

    companion object {
        private const val DIALOG_ID = 1
    }
}
