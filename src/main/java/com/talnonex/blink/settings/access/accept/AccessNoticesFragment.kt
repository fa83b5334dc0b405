/*
 * Shows the shared-access acceptance screen and reacts to the view model's UI state with a loading
 * overlay, navigation home or an error dialog. The fragment collects the state, and three effects,
 * each keyed on one field, fire only when that field changes. Tapping accept logs a click event
 * and calls acceptAccess. On success, or when the error dialog's callback sees the status code
 * 3819, HomeAppActivity starts in a fresh task. The screen layout is an extension on the empty
 * companion, so the preview can render it with no-op callbacks.
 */
package com.talnonex.blink.settings.access.accept

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.network.BlinkCloudErrorMessage
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.topappbar.TopAppBar

@AndroidEntryPoint
class AccessNoticesFragment : Hilt_AccessNoticesFragment() {

    override val screenName: String = "accept_invitation_access_notices"

    private val viewModel by viewModels<AccessNoticesViewModel>()

    @Composable
    override fun ComposeContent() {
        // Collection follows the fragment's lifecycle, so state emitted while the UI is stopped is
        // not collected until it restarts.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // update child fragment manager when progress updated
        LaunchedEffect(key1 = uiState.value.isLoading) {
            // Keyed on the flag alone, this runs on first composition and on each flip: true shows
            // Progress.Loading and a later false clears it with Progress.None.
            childFragmentManager.setProgress(if (uiState.value.isLoading) Progress.Loading else Progress.None)
        }
        // when access accepted, navigate to the home screen
        LaunchedEffect(key1 = uiState.value.accessAccepted) {
            // The effect also runs on first composition with the initial value, so the check stops
            // it from navigating before acceptance.
            if (uiState.value.accessAccepted) {
                navigateToHome()
            }
        }
        // when error occurs show dialog
        LaunchedEffect(key1 = uiState.value.error) {
            // A null error does nothing, and because the effect is keyed on the error itself, the
            // same error object does not reopen the dialog on recomposition.
            uiState.value.error?.let { showError(it) }
        }

        Screen(
            onCancelPress = {
                // navigate only while this fragment is still the current destination
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if(javaClass.name == currentClassName) {
                    // The current-destination check runs once, before the first pop, so all three
                    // navigateUp calls run even though the destination changes after the first.
                    repeat(3) { findNavController().navigateUp() }
                }
            },
            onBackPress = {
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if(javaClass.name == currentClassName) {
                    findNavController().navigateUp()
                }
            },
            onAcceptAccess = {
                eventTracker(ItemClickEvent("access_notices_accept_shared_access"))
                viewModel.acceptAccess()
            }
        )
    }

    @Composable
    @SafeXPreview
    private fun Preview() {
        BlinkTheme {
            // Empty lambdas let the layout render without a view model or nav controller.
            Screen({}, {}, {})
        }
    }

    private fun showError(error: Throwable) {
        // With no attached context the dialog is skipped and the error is dropped.
        context?.let {
            BlinkCloudErrorDialog.create(it, error) {
                // Only this status code leads home from the dialog callback; any other code leaves
                // the user on this screen.
                if (BlinkCloudErrorMessage.errorToStatusCode(error) == INVITATION_ALREADY_REVOKED_ERROR_CODE) {
                    navigateToHome()
                }
            }.show()
        }
    }

    private fun navigateToHome() {
        val intent = Intent(requireContext(), HomeAppActivity::class.java).apply {
            // Clearing the task means back from home cannot return to this flow.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        startActivity(intent)
    }

    /**
     * Empty, but needed so Screen can be declared as an extension on it.
     */
    companion object

}

private const val ACCESS_NOTICES_ACCEPT_SHARED_ACCESS_BUTTON_NAME = "access_notices_accept_shared_access"

private const val INVITATION_ALREADY_REVOKED_ERROR_CODE = 3819

/**
 * The back arrow calls onBackPress, the close action calls onCancelPress and the sticky primary
 * button calls onAcceptAccess.
 */
@Composable
fun AccessNoticesFragment.Companion.Screen(onCancelPress: () -> Unit, onBackPress: () -> Unit, onAcceptAccess: () -> Unit, modifier: Modifier = Modifier) {

    SafeScaffold(
        topBar = {

            TopAppBar(
                title = stringResource(R.string.shared_access),
                navigationButton = {
                    NavigateUpButton(
                        onClick = { onBackPress() },
                        contentDescription = stringResource(R.string.back)
                    )
                },
                actions = {
                    TopAppBar.ActionButton(
                        "TopAppBar.ActionButton:exit",
                        icon = painterResource(R.drawable.close),
                        contentDescription = stringResource(R.string.cancel),
                        onClick = { onCancelPress() }
                    )
                }
            )

        },
        buttonModule = {
            StickyButtonModule {
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = "ButtonBackgroundPrimary:accept_access-accept_shared_access",
                    onClick = { onAcceptAccess() },
                    text = stringResource(R.string.accept_shared_access)
                )
            }
        },

    ) {
    }
}
