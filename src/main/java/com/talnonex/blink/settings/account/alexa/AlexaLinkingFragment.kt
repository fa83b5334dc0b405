package com.talnonex.blink.settings.account.alexa

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.common.track.event.trackOperationCanceled
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.settings.account.alexa.consent.AlexaLinkingConsentFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlexaLinkingFragment : Hilt_AlexaLinkingFragment() {
    override val screenName = "alexa_a2a_link"
    private val viewModel: AlexaLinkingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is registered in onCreate so the consent screen's result is received when this
        // fragment returns. The key and extra names must match what the consent fragment sends.
        setFragmentResultListener("AlexaLinkingConsentFragment.RequestKey") { _, bundle ->
            val resultCode = bundle.getInt("AlexaLinkingConsentFragment.Extra.ResultCode", -1)
            val deeplink = bundle.getString("AlexaLinkingConsentFragment.Extra.Deeplink")
            val oauthState = bundle.getString("AlexaLinkingConsentFragment.Extra.OAuthState")
            val error = bundle.getString("AlexaLinkingConsentFragment.Extra.Error")

            // Only the first matching branch runs, so a deeplink wins over a cancel or error in
            // the same bundle. A bundle with none of these three produces no action.
            when {
                deeplink != null -> viewModel.handleDeeplink(deeplink)
                resultCode == Activity.RESULT_CANCELED -> {
                    val origin = AlexaLinkingOrigin.getSource(oauthState)
                    eventTracker.trackOperationCanceled(screenName, origin)
                }
                error != null -> {
                    val origin = AlexaLinkingOrigin.getSource(oauthState)
                    viewModel.handleDeeplinkFailure(
                        AlexaDeeplinkError.Other(origin, error),
                    )
                }
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // If the app was opened from an Alexa deeplink, we need
        // to open the consent screen
        LaunchedEffect(state.deeplinkFromAlexa) {
            state.deeplinkFromAlexa?.let { deeplinkFromAlexa ->
                viewModel.deeplinkFromAlexaConsumed()
                // The navigation action is looked up from the current destination, so navigating
                // after another screen is already on top could fail to find it.
                if (isCurrentDestination()) {
                    findNavController().navigate(
                        R.id.navigateToAlexaLinkingConsentFragment,
                        AlexaLinkingConsentFragmentArgs.Builder().setAlexaOrigin(deeplinkFromAlexa).build().toBundle(),
                    )
                }
            }
        }

        Screen(
            state = state,
            onUnlinkPressed = {
                eventTracker.trackButtonPress("alexa_a2a_unlink")
                viewModel.onUnlinkPressed()
            },
            onUnlink = {
                eventTracker.trackButtonPress("alexa_a2a_unlink_confirm")
                viewModel.onUnlinkConfirmed()
            },
            onUnlinkCanceled = {
                eventTracker.trackButtonPress("alexa_a2a_unlink_cancel")
                viewModel.onUnlinkCanceled()
            },
            onNavigateBack = {
                if (isCurrentDestination()) {
                    findNavController().navigateUp()
                }
            },
            onLearnMorePressed = {
                eventTracker.trackButtonPress("alexa_a2a_learn_more")
                openUrl(UrlKey.BLINK_AND_ALEXA)
            },
            onConnectAccountSuccess = { alexaAppUrl, lwaFallbackUrl ->
                eventTracker.trackButtonPress("alexa_a2a_link")
                if (isCurrentDestination()) {
                    findNavController().navigate(
                        R.id.navigateToAlexaLinkingConsentFragment,
                        AlexaLinkingConsentFragmentArgs.Builder()
                            .setAlexaAppUrl(alexaAppUrl)
                            .setLwaFallbackUrl(lwaFallbackUrl)
                            .build()
                            .toBundle(),
                    )
                }
            },
        )
    }

    // Only navigate while this fragment is still the current destination
    private fun Fragment.isCurrentDestination(): Boolean {
        val navController = findNavController()
        // Destinations that are neither fragments nor dialogs give null, so the check returns
        // false.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        return javaClass.name == currentClassName
    }

    companion object
}
