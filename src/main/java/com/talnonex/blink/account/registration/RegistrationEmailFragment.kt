/*
 * Shows the email step of account registration. The fragment collects the registration view
 * model's state and passes it, along with view-model callbacks, to a stateless Screen composable
 * declared on the fragment's companion. Typing updates the email in the view model, and Next asks
 * it to validate. When the state reports emailValidated, the fragment clears that flag and moves
 * to the password step. Both forward and back navigation run only while this fragment is still the
 * nav controller's current destination.
 */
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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.textfield.TextField
import com.quarolor.android.safex.base.topappbar.TopAppBarSimple

@AndroidEntryPoint
class RegistrationEmailFragment : Hilt_RegistrationEmailFragment() {

    override val screenName = "registration_email"

    /**
     * Scoped to the registration nav graph, so fragments in that graph share one view model
     * instance, including the entered email.
     */
    private val viewModel: RegistrationViewModel by hiltNavGraphViewModels(R.id.registration_nav_graph)

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on the flag, so the effect reruns each time it changes. Resetting it before
        // navigating means that coming back to this screen later does not immediately navigate
        // forward again.
        LaunchedEffect(uiState.emailValidated) {
            if (uiState.emailValidated) {
                viewModel.resetEmailValidated()
                navigateIfCurrent {
                    navigate(RegistrationEmailFragmentDirections.navigateToRegistrationPasswordFragment())
                }
            }
        }

        Screen(
            uiState = uiState,
            onEmailChange = viewModel::updateEmailAddress,
            onNext = viewModel::validateEmail,
            onBack = { navigateIfCurrent { navigateUp() } },
            onErrorDismiss = viewModel::clearError,
        )
    }

    // Runs the navigation only while this fragment is still the current destination.
    private inline fun navigateIfCurrent(action: NavController.() -> Unit) {
        // The class name of this fragment is compared with the class name of the current
        // destination, whether that is a fragment or a dialog destination.
        val fragment: Fragment = this
        val name = fragment.javaClass.name
        val navController = fragment.findNavController()
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // If the destination has already moved on, or is neither a fragment nor a dialog
        // destination, the class name differs or is null. In that case the action is skipped, so a
        // repeated back tap or a late validation result does not navigate from the wrong screen.
        if (name == currentClassName) {
            fragment.findNavController().action()
        }
    }

    /**
     * Empty companion that lets Screen be declared as an extension and called as
     * RegistrationEmailFragment.Screen without a fragment instance, as the preview does.
     */
    companion object
}

@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        RegistrationEmailFragment.Screen(RegistrationUiState(email = "email"))
    }
}

@Composable
fun RegistrationEmailFragment.Companion.Screen(
    uiState: RegistrationUiState,
    modifier: Modifier = Modifier,
    onEmailChange: (String) -> Unit = {},
    onNext: () -> Unit = {},
    onBack: () -> Unit = {},
    onErrorDismiss: () -> Unit = {}
) {
    // The progress overlay is drawn for every progress value except None.
    if (uiState.progress != Progress.None) {
        Progress(uiState.progress)
    }
    // The dialog stays up while error is non-null, and dismissing it calls onErrorDismiss to clear
    // the error.
    uiState.error?.let { error ->
        BlinkCloudErrorDialog(error, action = onErrorDismiss)
    }
    SafeScaffold(
        topBar = {
            TopAppBarSimple(stringResource(R.string.create_account), onNavigateUpButtonClick = onBack)
        },
        buttonModule = {
            StickyButtonModule {
                // Enabled only when nothing is in progress and the email is valid, so a second
                // validation cannot start while one is running.
                ButtonModule.ButtonBackgroundPrimary(
                    "ButtonModule.ButtonBackgroundPrimary:next",
                    onClick = onNext,
                    text = stringResource(R.string.next),
                    state = (uiState.progress == Progress.None && uiState.emailValid).asEnabled
                )
            }
        }
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {
            DescriptionArea(
                "DescriptionArea:registration-email",
                title = { Text(stringResource(R.string.create_account)) },
                subText = { Text(stringResource(R.string.email)) }
            )
            TextField(
                "TextField:email",
                text = uiState.email,
                onValueChange = onEmailChange,
                label = stringResource(R.string.email),
                supportingText = if (uiState.email.isNotEmpty() && !uiState.emailValid) {
                    stringResource(R.string.invalid_email)
                } else {
                    null
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true
            )
        }
    }
}
