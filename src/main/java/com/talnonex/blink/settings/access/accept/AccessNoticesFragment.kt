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

@AndroidEntryPoint
class AccessNoticesFragment : Hilt_AccessNoticesFragment() {

    override val screenName: String = "accept_invitation_access_notices"

    private val viewModel by viewModels<AccessNoticesViewModel>()

    @Composable
    override fun ComposeContent() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // update child fragment manager when progress updated
        LaunchedEffect(key1 = uiState.value.isLoading) {
            childFragmentManager.setProgress(if (uiState.value.isLoading) Progress.Loading else Progress.None)
        }
        // when access accepted, navigate to the home screen
        LaunchedEffect(key1 = uiState.value.accessAccepted) {
            // The effect also runs on first composition, while the flag is still false.
            if (uiState.value.accessAccepted) {
                navigateToHome()
            }
        }
        // when error occurs show dialog
        LaunchedEffect(key1 = uiState.value.error) {
            // Keyed on the error, so the same error is not shown again on recomposition.
            uiState.value.error?.let { showError(it) }
        }

        Screen(
            onBackButton = {
                // navigate only while this fragment is still the current destination
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if(javaClass.name == currentClassName) {
                    // Goes up three destinations in one press, so back leaves this screen and the
                    // two destinations under it.
                    repeat(3) { findNavController().navigateUp() }
                }
            },
            onWebsiteLink = {
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if(javaClass.name == currentClassName) {
                    // The class-name check stops a second tap from navigating up again once this
                    // fragment is no longer the current destination.
                    findNavController().navigateUp()
                }
            },
            onContinueButton = {
                eventTracker(ItemClickEvent("access_notices_accept_shared_access"))
                viewModel.acceptAccess()
            }
        )
    }

    @Composable
    @SafeXPreview
    private fun Preview() {
        BlinkTheme {
            Screen({}, {}, {})
        }
    }

    private fun showError(error: Throwable) {
        // If the fragment is detached, the context is null and the error is not shown.
        context?.let {
            BlinkCloudErrorDialog.create(it, error) {
                // Only status code 3819 sends the user home from the dialog callback; any other
                // error leaves the user on this screen.
                if (BlinkCloudErrorMessage.errorToStatusCode(error) == 3819) {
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

    companion object

}
