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
class AcceptInvitationInfoFragment : Hilt_AcceptInvitationInfoFragment() {

    override val screenName: String = "accept_invitation_info"
    private val viewModel: AcceptInvitationInfoViewModel by viewModels()
    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on isLoading, so the progress indicator is set on first composition and again only
        // when loading starts or stops.
        LaunchedEffect(uiState.isLoading) {
            setProgress(childFragmentManager, if (uiState.isLoading) Progress.Loading else Progress.None)
        }

        // Runs only when inviteDeclined changes; if it is already true on first composition, the
        // destination check below still decides whether to leave.
        LaunchedEffect(uiState.inviteDeclined) {
            if (uiState.inviteDeclined) {
                // Only navigate while this fragment is still the current destination
                val navController = findNavController()
                // The destination may be a fragment or a dialog; any other kind gives null, which
                // never matches, so nothing navigates.
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this@AcceptInvitationInfoFragment.javaClass.name == currentClassName)
                    findNavController().navigateUp()
            }
        }

        // Keyed on the error, so the same error is not shown again on recomposition, but each new
        // error is.
        LaunchedEffect(uiState.error) {
            uiState.error?.let { showError(it) }
        }

        // Continue and back repeat the destination check so that a second tap after navigation has
        // started does nothing.
        Screen(uiState = uiState, onBackClicked = {
            val navController = findNavController()
            val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            if (this@AcceptInvitationInfoFragment.javaClass.name == currentClassName)
                findNavController().navigateUp()
        }, onContinueClicked = {
            eventTracker(ItemClickEvent("accept_invitation_info_continue"))
            val navController = findNavController()
            val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            if (this@AcceptInvitationInfoFragment.javaClass.name == currentClassName)
                findNavController().navigate(AcceptInvitationInfoFragmentDirections.navigateToNameAccessFragment(uiState.invitationId))
        }, onDeclineClicked = {
            eventTracker(ItemClickEvent("decline_invitation"))
            viewModel.declineInvitation()
        })
    }

    @SafeXPreview
    @Composable
    private fun Preview() = BlinkTheme {
        Screen(uiState = AcceptInvitationInfoUiState(
            ownerEmail = "owner@mail.example",
            networkName = "MyNetwork"
        ))
    }

    private fun showError(error: Throwable) {
        // With no context the error is dropped and no dialog is shown.
        context?.let { BlinkCloudErrorDialog.create(it, error).show() }
    }

    companion object
}
