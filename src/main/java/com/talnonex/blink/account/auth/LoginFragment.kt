package com.talnonex.blink.account.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.MainActivity
import com.talnonex.blink.common.deeplink.DeeplinkPaths
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.isInDarkMode
import com.talnonex.blink.debug.DebugMenuHostFragment
import com.quarolor.android.unifiedsignin.AuthEnvironment
import com.quarolor.android.unifiedsignin.UnifiedSignInUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import timber.log.Timber

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    override val screenName: String = "login"

    private val viewModel: LoginViewModel by viewModels()
    private val args: LoginFragmentArgs by navArgs()

    @Inject
    lateinit var appAuthConfiguration: AppAuthConfiguration

    @Inject
    lateinit var featureResolver: FeatureResolver

    private lateinit var authorizationService: AuthorizationService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        authorizationService = AuthorizationService(requireContext(), appAuthConfiguration)

        activity?.intent?.data?.let { deeplink ->
            when (deeplink.path) {
                DeeplinkPaths.RESET_PASSWORD.path -> {
                    // The ViewModel flag survives recreation, while the activity intent keeps the
                    // same deeplink, so without it a rotation would open reset password again.
                    if (!viewModel.uiState.value.processedResetPassword) {
                        viewModel.processedResetPassword()
                        // Navigate only while this fragment is the current destination; otherwise
                        // the directions action may not exist on the current node and navigate()
                        // would throw.
                        if (this@LoginFragment::class.java.name ==
                            findNavController().currentDestination.let { current ->
                                (current as? FragmentNavigator.Destination)?.className
                                    ?: (current as? DialogFragmentNavigator.Destination)?.className
                            }
                        ) {
                            // navigate directly to reset password
                            findNavController().navigate(
                                LoginFragmentDirections.navigateToResetPasswordFragment(
                                    deeplink.getQueryParameter("email").orEmpty()
                                )
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the creation in onCreate; each service holds a browser connection that must
        // be released once the fragment is gone.
        authorizationService.dispose()
    }

    /**
     * Registered as a property so it exists before the fragment starts, as
     * registerForActivityResult requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                viewModel.setProcessing(false)
                eventTracker(TrackingEvent.ButtonPress("unified_sign_in_user_canceled"))
                eventTracker(ItemClickEvent(contentId = "unified_sign_in_user_canceled"))
                return@registerForActivityResult
            }
            lifecycleScope.launch {
                viewModel.authenticate(authorizationService, result.data).onSuccess {
                    // all done I guess
                    val intent = Intent(requireActivity(), MainActivity::class.java).apply {
                        // Clearing the task drops login from the back stack, so Back after sign-in
                        // cannot return here.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // Hands on the link that led to login so MainActivity can open it; a null
                        // redirectUrl leaves data unset.
                        data = args.redirectUrl?.toUri()
                    }
                    startActivity(intent)
                }
            }
        }

    @Composable
    override fun ComposeContent() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        Screen(
            state = state,
            onLaunchUsi = ::launchUnifiedSignIn,
            onSignUpTapped = {
                if (this@LoginFragment::class.java.name ==
                    findNavController().currentDestination.let { current ->
                        (current as? FragmentNavigator.Destination)?.className
                            ?: (current as? DialogFragmentNavigator.Destination)?.className
                    }
                ) {
                    findNavController().navigate(LoginFragmentDirections.navigateToRegistrationFlow())
                }
            },
            onNeedHelpTapped = { viewModel.updateHelp(show = true) },
            onHelpDismissed = { viewModel.updateHelp(show = false) },
            onErrorDismissed = viewModel::dismissError,
            onDebugClicked = { DebugMenuHostFragment().show(childFragmentManager, "DEBUG") },
            onTryAgainTapped = {
                eventTracker(TrackingEvent.ButtonPress("unified_sign_in_failed_try_again"))
                eventTracker(ItemClickEvent(contentId = "unified_sign_in_failed_try_again"))
                viewModel.dismissError()
                launchUnifiedSignIn()
            },
            onRecoverAccountTapped = {
                viewModel.updateHelp(show = false)
                if (this@LoginFragment::class.java.name ==
                    findNavController().currentDestination.let { current ->
                        (current as? FragmentNavigator.Destination)?.className
                            ?: (current as? DialogFragmentNavigator.Destination)?.className
                    }
                ) {
                    findNavController().navigate(
                        LoginFragmentDirections.navigateToResetPasswordFragment("")
                    )
                }
            },
            onSupportContactedTapped = {
                viewModel.updateHelp(show = false)
                openUrl(UrlKey.SUPPORT)
            }
        )
    }

    private fun launchUnifiedSignIn() {
        // Set before launching; it is cleared on cancel or on a launch failure.
        viewModel.setProcessing(true)
        lifecycleScope.launch {
            eventTracker(TrackingEvent.ButtonPress("launch_unified_sign_in"))
            eventTracker(ItemClickEvent(contentId = "launch_unified_sign_in"))
            runCatching {
                val context = requireContext()
                val usiEnv: AuthEnvironment =
                    viewModel.buildAuthEnv(requireActivity().isInDarkMode())
                val intent = UnifiedSignInUtils.signInIntent(
                    context,
                    usiEnv,
                    authorizationService
                )
                resultLauncher.launch(intent)
            }.onFailure {
                // Without this reset the screen would stay busy, since no result will arrive.
                viewModel.setProcessing(false)
                Timber.e(it, "Failure launching USI")
            }
        }
    }

    companion object
}
