/*
 * Implements a screen for entering a new email address. The fragment collects ChangeEmailUiState
 * from its view model and renders it in a scaffold with a sticky button that calls onChangeEmail,
 * enabled by canChange. When the state carries an emailChanged result, a launched effect either
 * navigates to the verify-account destination on success or shows an error dialog with the
 * failure's exception. Leaving with a non-empty email brings up an unsaved-changes prompt, whose
 * confirmation arrives through onPrimaryButtonClick. Both navigations first check that the nav
 * controller's current destination is this fragment's class.
 */
package com.talnonex.blink.settings.email

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.view.TopAppBarSimple
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.common.view.initUnsavedChangesPrompt
import com.talnonex.blink.common.view.showErrorDialog
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class ChangeEmailFragment : Hilt_ChangeEmailFragment(), OnPrimaryButtonClickListener {

    /**
     * Fragment-scoped, so the state and any pending emailChanged result survive view recreation
     * while the fragment stays on the back stack.
     */
    private val viewModel by viewModels<ChangeEmailViewModel>()

    // Last result the effect acted on; kept across view recreation while on the back stack.
    private var handledEmailChanged: Any? = null

    /**
     * Also used to build the primary button's tag string below.
     */
    override val screenName = "update_email"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambda reads the state's current value each time it runs, so the prompt applies only
        // while the email is non-empty.
        initUnsavedChangesPrompt { viewModel.uiState.value.email.isNotEmpty() }
    }

    @Composable
    override fun ComposeContent() {
        // Collects only while the lifecycle is at least started, and recomposes Screen with each
        // new state.
        Screen(uiState = viewModel.uiState.collectAsStateWithLifecycle().value)
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            Screen(
                uiState = ChangeEmailUiState(
                    email = "email@email.email",
                )
            )
        }
    }

    @Composable
    private fun Screen(uiState: ChangeEmailUiState) {
        // The effect restarts whenever emailChanged changes. For example, after a success
        // navigates to the verify screen, returning recreates the composition with the same result
        // object, and the equality check below returns early, so it does not navigate twice.
        LaunchedEffect(uiState.emailChanged) {
            // a result already handled before the view was recreated is not handled again
            if (uiState.emailChanged == handledEmailChanged) return@LaunchedEffect
            handledEmailChanged = uiState.emailChanged
            uiState.emailChanged?.also { emailChanged ->
                if (emailChanged.isSuccess) {
                    // navigate only while this fragment is the current destination
                    val thisFragmentName = this@ChangeEmailFragment.javaClass.name

                    // Null when there is no current destination or it is neither kind of
                    // destination, which makes the comparison fail and skips navigation.
                    val currentFragmentName =
                        findNavController().currentDestination.let { destination ->
                            (destination as? FragmentNavigator.Destination)?.className
                                ?: (destination as? DialogFragmentNavigator.Destination)?.className
                        }
                    if (thisFragmentName == currentFragmentName) {
                        findNavController().navigate(ChangeEmailFragmentDirections.navigateToChangeEmailVerifyAccountFragment())
                    }
                } else {
                    emailChanged.exceptionOrNull()?.let {
                        showErrorDialog(it)
                    }
                }
            }
        }

        SafeScaffold(
            topBar = {
                TopAppBarSimple(
                    title = stringResource(R.string.change_email),
                    onNavigateUp = { activity?.onBackPressedDispatcher?.onBackPressed() },
                )
            },
            buttonModule = {
                StickyButtonModule {
                    ButtonModule.ButtonBackgroundPrimary(
                        "ButtonModule.ButtonBackgroundPrimary:$screenName",
                        onClick = { viewModel.onChangeEmail() },
                        text = stringResource(R.string.change_email),
                        state = uiState.canChange.asEnabled,
                    )
                }
            },
        ) {
            Screen2(uiState = uiState, viewModel = viewModel, fragment = this)
        }
    }

    /**
     * Called when a dialog's primary button is clicked; any other dialog id is ignored.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // 1000: unsaved changes prompt confirmed
        if (dialogId == 1000) {
            // navigate up only while this fragment is the current destination
            val thisFragmentName = this@ChangeEmailFragment.javaClass.name

            val currentFragmentName =
                findNavController().currentDestination.let { destination ->
                    (destination as? FragmentNavigator.Destination)?.className
                        ?: (destination as? DialogFragmentNavigator.Destination)?.className
                }
            if (thisFragmentName == currentFragmentName) findNavController().navigateUp()
        }
    }
}
