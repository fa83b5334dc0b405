/*
 * Runs the password step of registration: the Compose screen sends password edits and the
 * create-account tap to a screen-level view model, which gets country and email from a view model
 * shared across the registration graph. When the state reports the account created, the first
 * password goes to the shared model and navigation moves to verification. All navigation passes
 * through navigateIfCurrent, which acts only while this fragment is the current destination, so a
 * repeated tap after leaving does nothing.
 */
package com.talnonex.blink.account.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.MainNavGraphDirections
import com.talnonex.blink.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationPasswordFragment : Hilt_RegistrationPasswordFragment() {
    override val screenName = "registration_password"
    private val viewModel: RegistrationPasswordViewModel by viewModels()
    /**
     * Scoped to registration_nav_graph, so every fragment in that graph shares this one instance
     * and its country, email and password while the graph stays on the back stack.
     */
    private val registrationViewModel: RegistrationViewModel by hiltNavGraphViewModels(R.id.registration_nav_graph)

    @Composable
    override fun ComposeContent() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val registrationUiState = registrationViewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on accountCreated, so the effect restarts only when that flag changes. The inner
        // check skips the first run, when the flag is false.
        LaunchedEffect(uiState.value.accountCreated) {
            if (uiState.value.accountCreated) {
                registrationViewModel.setPassword(uiState.value.password1)
                navigateIfCurrent {
                    navigate(
                        RegistrationPasswordFragmentDirections.navigateToRegistrationVerifyAccountFragment()
                    )
                }
            }
        }

        Screen(
            uiState = uiState.value,
            onPassword1Change = viewModel::updatePassword1,
            onPassword2Change = viewModel::updatePassword2,
            onCreateAccount = {
                viewModel.createAccount(
                    registrationUiState.value.selectedCountry,
                    registrationUiState.value.email
                )
            },
            onBack = {
                navigateIfCurrent {
                    navigateUp()
                }
            },
            onErrorDismiss = viewModel::clearError,
            onExistingAccountOk = {
                navigateIfCurrent {
                    navigate(
                        MainNavGraphDirections.navigateToLoginFragment(null)
                    )
                }
            },
        )
    }

    companion object
}

/** Runs [action] only while this fragment is still the current navigation destination. */
private inline fun Fragment.navigateIfCurrent(action: NavController.() -> Unit) {
    val name = javaClass.name
    val controller = findNavController()
    // Dialog destinations have their own Destination type, so both types are checked. Any other
    // destination gives null, which never matches the class name and blocks the action.
    val currentClassName = (controller.currentDestination as? FragmentNavigator.Destination)?.className
        ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
    if (name == currentClassName) {
        findNavController().action()
    }
}
