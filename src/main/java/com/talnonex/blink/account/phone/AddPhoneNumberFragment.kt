package com.talnonex.blink.account.phone

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.MainNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.account.verification.PhoneVerificationChannel
import com.talnonex.blink.common.navigation.disableBackButton
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddPhoneNumberFragment : Hilt_AddPhoneNumberFragment() {

    override val screenName = "add_phone_number"
    /**
     * Scoped to add_phone_number_nav_graph, so every destination in that graph shares this
     * instance and its state.
     */
    private val viewModel: AddPhoneNumberViewModel by hiltNavGraphViewModels(R.id.add_phone_number_nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackButton()
    }

    @Composable
    override fun ComposeContent() {
        val state = viewModel.uiState.collectAsStateWithLifecycle().value

        LaunchedEffect(state.phoneChanged) {
            if (state.phoneChanged) {
                // The flag lives in a view model shared across the nav graph, so it is cleared
                // first, even if navigation is then skipped. Otherwise coming back to this screen
                // would fire the navigation again.
                viewModel.resetPhoneChanged()
                // Only navigate while this fragment is still the current destination
                val navController = findNavController()
                // A destination that is neither a fragment nor a dialog gives null, which never
                // matches, so no navigation happens.
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    findNavController().navigate(AddPhoneNumberFragmentDirections.navigateToVerifyPhoneNumberFragment())
                }
            }
        }

        // Unlike phoneChanged, this flag is never reset here. The effect reruns only when the
        // value changes.
        LaunchedEffect(state.loggedOut) {
            if (state.loggedOut) {
                // Only navigate while this fragment is still the current destination
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    findNavController().navigate(MainNavGraphDirections.navigateToLoginFragment(null))
                }
            }
        }

        // The dialog stays up while error is non-null. Cancelling clears the error, which removes
        // the dialog.
        state.error?.let {
            BlinkCloudErrorDialog(
                startupError = it,
                onCancelClicked = viewModel::clearError
            )
        }

        Screen(
            state = state,
            screenName = screenName,
            onPhoneNumberChanged = viewModel::updatePhoneNumber,
            onCountryClicked = { viewModel.onShowCountrySelector(true) },
            onSmsChannelSelected = { viewModel.updateVerificationChannel(PhoneVerificationChannel.SMS) },
            onCallChannelSelected = { viewModel.updateVerificationChannel(PhoneVerificationChannel.CALL) },
            onDontHaveAPhoneSelected = { openUrl(UrlKey.DONT_HAVE_A_PHONE) },
            onSendOtpClicked = viewModel::addPhoneNumber,
            onLogout = viewModel::onLogout,
            onCountrySelected = viewModel::updateCountry,
            onHideCountrySelector = { viewModel.onShowCountrySelector(false) }
        )
    }

    companion object

}
