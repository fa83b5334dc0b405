/*
 * Runs a login screen that hands sign-in to an external unified sign-in activity through AppAuth
 * and, on success, starts the main activity in a fresh task. The fragment owns an
 * AuthorizationService that it creates in onCreate and disposes in onDestroy. launchUnifiedSignIn
 * builds the sign-in intent with that service, and the activity-result callback passes the
 * returned data to the view model to authenticate. UI state comes from LoginViewModel and is drawn
 * by the stateless Screen composable, whose callbacks lead back into the fragment for navigation,
 * help and errors. A reset-password deeplink on the host activity's intent is acted on once, using
 * a flag kept in the view model's state.
 */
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
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talnonex.blink.R
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.actionsheet.ActionSheet
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.VerticalButtonModule
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import com.quarolor.android.safex.base.topappbar.TopAppBar
import unnamed.SafeTheme

/**
 * Hilt injects appAuthConfiguration and featureResolver when the fragment attaches, before
 * onCreate runs, so onCreate can build the AuthorizationService from the injected configuration.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    override val screenName: String = "login"

    /**
     * Scoped to this fragment, so the UI state, including the processedResetPassword flag,
     * survives configuration changes as long as the fragment is not removed for good.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Supplies redirectUrl, which becomes the data of the MainActivity intent after a successful
     * sign-in; a null value leaves that intent without data.
     */
    private val args: LoginFragmentArgs by navArgs()

    @Inject
    lateinit var appAuthConfiguration: AppAuthConfiguration

    @Inject
    lateinit var featureResolver: FeatureResolver

    /**
     * Assigned in onCreate and read by launchUnifiedSignIn, the result callback and onDestroy, so
     * none of these may run before onCreate.
     */
    private lateinit var authorizationService: AuthorizationService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come after super.onCreate so the injected configuration is present; each fragment
        // instance builds its own service and releases it in onDestroy.
        authorizationService = AuthorizationService(requireContext(), appAuthConfiguration)

        // The deeplink is read from the host activity's intent, not from fragment arguments, so
        // every recreation of this fragment sees the same intent again; the flag check below stops
        // it from being acted on twice.
        activity?.intent?.data?.let { deeplink ->
            when (deeplink.path) {
                DeeplinkPaths.RESET_PASSWORD.path -> {
                    // The flag is set before navigating, so a later onCreate that shares this view
                    // model skips the block even though the activity intent still carries the
                    // reset-password path.
                    if (!viewModel.uiState.value.processedResetPassword) {
                        viewModel.processedResetPassword()
                        // Navigates only when the current destination is this fragment, found by
                        // comparing class names of fragment or dialog destinations; if another
                        // destination is already on top, or the type is neither, the names differ
                        // and nothing happens. The email query parameter is passed on, or an empty
                        // string when it is absent.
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
        // Pairs with the creation in onCreate, so each fragment instance releases the service it
        // built.
        authorizationService.dispose()
    }

    /**
     * Registered as a property initializer, that is during construction, because the Activity
     * Result API requires registration before the fragment is created.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                viewModel.setProcessing(false)
                eventTracker(TrackingEvent.ButtonPress("unified_sign_in_user_canceled"))
                eventTracker(ItemClickEvent(itemName = "unified_sign_in_user_canceled"))
                return@registerForActivityResult
            }
            // Any other result code goes to authenticate with the returned intent data; the
            // coroutine belongs to the fragment's lifecycle, so it is cancelled if the fragment is
            // destroyed first.
            lifecycleScope.launch {
                viewModel.authenticate(authorizationService, result.data).onSuccess {
                    // all done I guess
                    val intent = Intent(requireActivity(), MainActivity::class.java).apply {
                        // NEW_TASK together with CLEAR_TASK finishes every activity in the current
                        // task before MainActivity starts, so Back cannot return to this login
                        // screen.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        data = args.redirectUrl?.toUri()
                    }
                    startActivity(intent)
                }
            }
        }

    @Composable
    override fun ComposeContent() {
        // Collects only while the lifecycle is at least STARTED, so the screen stops recomposing
        // from state changes while it is in the background.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // Screen holds no state of its own: each callback here either changes the view model,
        // which recomposes the screen, or navigates.
        Screen(
            uiState = state,
            onSignIn = ::launchUnifiedSignIn,
            onCreateAccount = {
                if (this@LoginFragment::class.java.name ==
                    findNavController().currentDestination.let { current ->
                        (current as? FragmentNavigator.Destination)?.className
                            ?: (current as? DialogFragmentNavigator.Destination)?.className
                    }
                ) {
                    // Uses the same current-destination guard as onCreate, so a quick double tap
                    // cannot push the registration flow twice: after the first navigate the
                    // destination is no longer this fragment.
                    findNavController().navigate(LoginFragmentDirections.navigateToRegistrationFlow())
                }
            },
            onHelp = { viewModel.updateHelp(show = true) },
            onHelpDismiss = { viewModel.updateHelp(show = false) },
            onErrorDismiss = viewModel::dismissError,
            onLogoLongPress = { DebugMenuHostFragment().show(childFragmentManager, "DEBUG") },
            onTryAgain = {
                eventTracker(TrackingEvent.ButtonPress("unified_sign_in_failed_try_again"))
                eventTracker(ItemClickEvent(itemName = "unified_sign_in_failed_try_again"))
                viewModel.dismissError()
                launchUnifiedSignIn()
            },
            onForgotPassword = {
                viewModel.updateHelp(show = false)
                if (this@LoginFragment::class.java.name ==
                    findNavController().currentDestination.let { current ->
                        (current as? FragmentNavigator.Destination)?.className
                            ?: (current as? DialogFragmentNavigator.Destination)?.className
                    }
                ) {
                    // Opens reset password with no email filled in, unlike the deeplink path,
                    // after the help sheet has been closed.
                    findNavController().navigate(
                        LoginFragmentDirections.navigateToResetPasswordFragment("")
                    )
                }
            },
            onVisitSupport = {
                viewModel.updateHelp(show = false)
                openUrl(UrlKey.SUPPORT)
            }
        )
    }

    /**
     * Sets processing first so Screen disables both buttons while the external sign-in is being
     * prepared and shown; the failure branch below and the cancel branch of resultLauncher set it
     * back to false.
     */
    private fun launchUnifiedSignIn() {
        viewModel.setProcessing(true)
        lifecycleScope.launch {
            eventTracker(TrackingEvent.ButtonPress("launch_unified_sign_in"))
            eventTracker(ItemClickEvent(itemName = "launch_unified_sign_in"))
            // runCatching covers requireContext, requireActivity, building the environment and
            // building the intent; if any of them throws, for example when the fragment is
            // detached, processing is cleared and the error is logged instead of crashing.
            runCatching {
                val context = requireContext()
                // The environment depends on whether the activity is in dark mode, which is passed
                // to the view model as a boolean.
                val usiEnv: AuthEnvironment =
                    viewModel.buildAuthEnv(requireActivity().isInDarkMode())
                val intent = UnifiedSignInUtils.signInIntent(
                    context,
                    usiEnv,
                    authorizationService
                )
                resultLauncher.launch(intent)
            }.onFailure {
                viewModel.setProcessing(false)
                Timber.e(it, "Failure launching USI")
            }
        }
    }

    /**
     * An empty companion that serves only as the receiver of the Screen extension, so the
     * composable is called as LoginFragment.Screen without a fragment instance.
     */
    companion object
}

private const val BUTTON_NAME_LAUNCH_USI = "launch_unified_sign_in"

private const val BUTTON_NAME_USI_FAILURE_TRY_AGAIN = "unified_sign_in_failed_try_again"

private const val BUTTON_NAME_USI_CANCELLED = "unified_sign_in_user_canceled"

/**
 * Preview of the Safe-X login screen
 */
@SafeXPreview
@Composable
private fun Preview() {
    // Renders Screen with a default LoginUiState and no-op callbacks, which works because every
    // callback parameter defaults to an empty lambda.
    BlinkTheme {
        with(LoginFragment.Companion) {
            LoginFragment.Screen(
                modifier = Modifier,
                uiState = LoginUiState(),
            )
        }
    }
}

/**
 * Whether the help sheet and the error dialog show, and whether both buttons are enabled, is read
 * only from uiState; each user action is reported through a callback.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LoginFragment.Companion.Screen(
    uiState: LoginUiState,
    modifier: Modifier = Modifier,
    onSignIn: () -> Unit = {},
    onCreateAccount: () -> Unit = {},
    onHelp: () -> Unit = {},
    onHelpDismiss: () -> Unit = {},
    onErrorDismiss: () -> Unit = {},
    onLogoLongPress: () -> Unit = {},
    onTryAgain: () -> Unit = {},
    onForgotPassword: () -> Unit = {},
    onVisitSupport: () -> Unit = {},
) {
    // The sheet and the dialog stay composed until the caller clears showingHelp or showingError,
    // which the fragment does through the dismiss callbacks.
    if (uiState.showingHelp) {
        HelpActionSheet(
            onDismiss = onHelpDismiss,
            onForgotPassword = onForgotPassword,
            onVisitSupport = onVisitSupport
        )
    }
    if (uiState.showingError) {
        ErrorDialog(
            onDismiss = onErrorDismiss,
            onTryAgain = onTryAgain
        )
    }
    SafeScaffold(
        topBar = {
            TopAppBar(
                title = "",
                actions = {
                    TopAppBar.ActionButton(
                        testTag = "TopAppBar.ActionButton:help",
                        icon = painterResource(R.drawable.onboarding_questionmark),
                        contentDescription = stringResource(R.string.help),
                        onClick = onHelp,
                    )
                }
            )
        },
        buttonModule = {
            VerticalButtonModule(
                modifier = Modifier.padding(
                    bottom = dimensionResource(R.dimen.spacing_2_5x)
                ),
            ) {
                // Both buttons are disabled while processing is true, which blocks a second
                // sign-in launch while one is already in progress.
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = "ButtonModule.ButtonBackgroundPrimary:sign-in",
                    text = stringResource(R.string.sign_in),
                    state = (!uiState.processing).asEnabled,
                    onClick = onSignIn,
                )
                ButtonModule.ButtonForegroundPrimary(
                    testTag = "ButtonModule.ButtonForegroundPrimary:create-account",
                    text = stringResource(R.string.create_account),
                    state = (!uiState.processing).asEnabled,
                    onClick = onCreateAccount,
                )
            }
        },
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.blink_an_amazon_company_logo_rgb),
                contentDescription = stringResource(R.string.blink),
                modifier = Modifier
                    .size(width = 140.dp, height = 51.dp)
                    .combinedClickable(enabled = false, onClick = {}, onLongClick = onLogoLongPress),
            )
            Text(
                text = stringResource(R.string.peace_of_mind_starts_here),
                style = SafeTheme.typography.title,
                color = SafeTheme.colors.primaryPress,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_1_5x))
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HelpActionSheet(
    onDismiss: () -> Unit = {},
    onForgotPassword: () -> Unit = {},
    onVisitSupport: () -> Unit = {},
) {
    // A dismiss request from the sheet calls onDismiss, which the fragment maps to hiding help;
    // both cells also hide help before they act. navigationBarsPadding keeps the content above the
    // system navigation bar.
    ActionSheet(
        { false },
        modifier = Modifier.navigationBarsPadding(),
        onDismissRequest = onDismiss,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ActionSheet.Header(
                title = { Text(text = stringResource(id = R.string.help)) },
                subtitle = { Text(text = stringResource(id = R.string.find_help)) },
            )
            IconValueCell(
                testTag = "IconValueCell:forgot-password",
                title = { Text(text = stringResource(id = R.string.forgot_password)) },
                onClick = onForgotPassword,
            )
            IconValueCell(
                testTag = "IconValueCell:visit-support",
                title = { Text(text = stringResource(id = R.string.visit_support_page)) },
                onClick = onVisitSupport,
            )
        }
    }
}

@Composable
private fun ErrorDialog(
    onDismiss: () -> Unit = {},
    onTryAgain: () -> Unit = {},
) {
    // The dialog offers one action, try again; closing it any other way calls onDismiss, which in
    // the fragment only clears the error and does not retry.
    Dialog(
        testTag = "Dialog:usi-error",
        title = { Text(text = stringResource(id = R.string.something_went_wrong)) },
        subText = { Text(text = stringResource(R.string.to_confirm_an_account_already_exists_current)) },
        media = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
        primaryButton = {
            Dialog.PrimaryButton(
                tag = "Dialog.PrimaryButton:try-again",
                text = stringResource(id = R.string.try_again),
                onClick = onTryAgain,
            )
        },
        onCancelRequest = onDismiss
    )
}
