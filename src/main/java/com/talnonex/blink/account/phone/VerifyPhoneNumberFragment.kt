/*
 * Shows the screen where a user types the verification code sent to their new phone number. The
 * fragment reads state from a view model that is shared across the add_phone_number_nav_graph and
 * reacts to it. It restarts into MainActivity once the token is upgraded, goes to login after
 * logout and shows an error dialog while an error is set. It hands that state and the view model's
 * actions to the Screen composable. Screen keeps the typed code locally and sends it only when
 * Verify is pressed.
 */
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
import com.talnonex.blink.common.country.Country
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.cell.HintCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import com.quarolor.android.safex.base.textfield.TextField
import com.quarolor.android.safex.base.topappbar.TopAppBar

@AndroidEntryPoint
class VerifyPhoneNumberFragment : Hilt_VerifyPhoneNumberFragment() {

    /**
     * Scoped to the add_phone_number_nav_graph back stack entry, so every destination in that
     * graph that asks for it this way gets the same instance and state.
     */
    private val viewModel by hiltNavGraphViewModels<AddPhoneNumberViewModel>(
        R.id.add_phone_number_nav_graph
    )

    /**
     * Also passed to Screen, where it becomes part of the DescriptionArea tag.
     */
    override val screenName: String = "verify_add_phone_number"

    @Composable
    override fun ComposeContent() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

        // Keyed on the flag, so the effect reruns only when tokenUpgraded changes, and it acts
        // only when the flag is true.
        LaunchedEffect(uiState.tokenUpgraded) {
            if (uiState.tokenUpgraded) {
                val intent = Intent(requireActivity(), MainActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK starts MainActivity as the root of a fresh
                    // task and drops the current activity stack, so Back cannot return to this
                    // screen.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
            }
        }
        LaunchedEffect(uiState.loggedOut) {
            if (uiState.loggedOut) {
                // Only navigate while this fragment is still the current destination
                val navController = findNavController()
                // The current destination may be a plain fragment or a dialog fragment. If it is
                // neither, the class name is null, the comparison below fails and no navigation
                // happens.
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this@VerifyPhoneNumberFragment.javaClass.name == currentClassName) {
                    // Passes null as the navigation argument for the login fragment.
                    findNavController().navigate(MainNavGraphDirections.navigateToLoginFragment(null))
                }
            }
        }
        // The dialog sits on top of the screen for as long as error is non-null, and its action is
        // bound to clearError.
        uiState.error?.let { error ->
            BlinkCloudErrorDialog(
                error = error,
                action = viewModel::clearError
            )
        }
        Screen(
            uiState = uiState,
            screenName = screenName,
            onBack = {
                // Only navigate while this fragment is still the current destination
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this::class.java.name == currentClassName) {
                    // The lambda has no receiver, so this refers to the fragment, as it does in
                    // the logout check.
                    findNavController().navigateUp()
                }
            },
            onResend = viewModel::addPhoneNumber,
            onVerify = viewModel::verifyPin,
            onLogout = viewModel::onLogout
        )
    }

    /**
     * The empty companion only serves as the receiver for the Screen extension, which lets Preview
     * call Screen without creating a fragment.
     */
    companion object
}

@SafeXPreview
@Composable
private fun Preview() =
    BlinkTheme {
        // resendTimer is 5000, which is above zero, so the preview shows the countdown hint rather
        // than the resend link.
        VerifyPhoneNumberFragment.Screen(
            uiState = AddPhoneNumberUiState(
                countries = emptyList(),
                country = Country("US", "United States", "\uD83C\uDDFA\uD83C\uDDF8", 1),
                phoneNumber = "5551235643",
                resendTimer = 5000,
            ),
            screenName = "Verify phone number",
        )
    }

@Composable
fun VerifyPhoneNumberFragment.Companion.Screen(
    uiState: AddPhoneNumberUiState,
    screenName: String,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onResend: () -> Unit = {},
    onVerify: (String) -> Unit = {},
    onLogout: () -> Unit = {},
) {
    // The code lives only in this composition, not in the view model, and remember does not
    // restore it when the activity is recreated.
    var pin by remember { mutableStateOf("") }

    SafeScaffold(
        topBar = {
            TopAppBar(
                title = stringResource(R.string.verify_phone_number),
                navigationButton = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onLogout) {
                        Icon(Icons.AutoMirrored.Filled.ExitToApp, contentDescription = null)
                    }
                },
            )
        },
        buttonModule = {
            StickyButtonModule {
                // Together with the length cap in onValueChange, the button is enabled only when
                // exactly six characters have been entered.
                Button(
                    onClick = { onVerify(pin) },
                    enabled = pin.length == 6,
                ) {
                    Text(stringResource(R.string.verify))
                }
            }
        }
    ) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The sub text joins a plus sign, the calling code and the number. For example,
            // calling code 1 and 5551235643 give +15551235643.
            DescriptionArea(
                "DescriptionArea:$screenName",
                title = { Text(stringResource(R.string.enter_verification_code)) },
                subText = {
                    Text(stringResource(R.string.verification_code_sent_to, "+${uiState.country.callingCode}" + uiState.phoneNumber))
                },
                image = { Icon(Icons.Filled.Phone, contentDescription = null) },
            )
            TextField(
                "TextField:pin",
                pin,
                // The verification code has at most six digits.
                onValueChange = {
                    if (it.length <= 6) {
                        // An input longer than six characters, such as a long paste, is rejected
                        // as a whole, so pin keeps its old value instead of being cut short.
                        pin = it
                    }
                },
                label = stringResource(R.string.verification_code),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
            // resendTimer holds seconds (allow_pin_resend_seconds, counted down once a second).
            if (uiState.resendTimer > 0L) {
                // Shows the remaining resendTimer value in the request_new_code_in text.
                HintCell(
                    "HintCell:request-new-code",
                    { Text(stringResource(R.string.request_new_code_in, uiState.resendTimer)) },
                    modifier = Modifier.widthIn(max = safeXContentMaxWidth),
                )
            } else {
                // The clickable modifier is added only in this branch, so a resend can be
                // triggered only when resendTimer is zero or below.
                HintCell(
                    "HintCell:resend-code",
                    { Text(stringResource(R.string.resend_code)) },
                    modifier = Modifier
                        .widthIn(max = safeXContentMaxWidth)
                        .clickable { onResend() },
                )
            }
        }
    }
}
