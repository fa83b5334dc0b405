package com.talnonex.blink.settings.access.accept

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NameAccessFragment : Hilt_NameAccessFragment() {

    override val screenName: String = "accept_invitation_name_access"

    private val viewModel: NameAccessViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(state.isLoading) {
            childFragmentManager.setProgress(if (state.isLoading) Progress.Loading else Progress.None)
        }

        LaunchedEffect(state.isValid) {
            // Both false and null leave the screen in place.
            if (state.isValid == true) {
                // Cleared before navigating so that a later composition of this screen, where the
                // effect starts again, does not navigate a second time on the same result.
                viewModel.resetIsValid()
                // Only navigate while this fragment is still the current destination
                val navController = findNavController()
                // Null when the current destination is neither a fragment nor a dialog
                // destination, and then no navigation happens.
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                // Skips navigation when another destination is already on top, which would
                // otherwise navigate from the wrong screen.
                if (this@NameAccessFragment.javaClass.name == currentClassName) {
                    val action =
                        NameAccessFragmentDirections.navigateToAccessNoticesFragment(
                            state.invitationId,
                            state.name.trim().toString()
                        )
                    findNavController().navigate(action)
                }
            }
        }

        LaunchedEffect(state.error) {
            // Runs only when the error changes, so the same error is not shown twice.
            state.error?.let { showError(it) }
        }

        Screen(
            state = state,
            closeScreen = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    // Two steps up leave both this screen and the destination before it.
                    repeat(2) {
                        findNavController().navigateUp()
                    }
                }
            },
            backPressed = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    findNavController().navigateUp()
                }
            },
            buttonClicked = {
                eventTracker.invoke(ItemClickEvent("name_access_continue"))
                viewModel.isNameValid()
            },
            nameChanged = { name -> viewModel.updateName(name) }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            Screen(
                state = NameAccessUiState(),
                closeScreen = {},
                backPressed = {},
                buttonClicked = {},
                nameChanged = {}
            )
        }
    }

    private fun showError(error: Throwable) {
        // With no attached context the dialog is skipped.
        context?.let { ctx ->
            BlinkCloudErrorDialog.create(ctx, error).show()
        }
    }

    companion object
}
