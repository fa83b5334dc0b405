/*
 * Shows a consent screen for linking the account with Alexa and starts the linking from its
 * confirm button. The view model's uiState supplies the URLs, the origin and the loading and error
 * flags. Confirming either starts AlexaLinkingActivity through resultLauncher, with an app-to-app
 * intent or a Custom Tab intent, or asks the view model to authorize when the screen was opened
 * with an Alexa origin. The activity's result is passed up as a fragment result under REQUEST_KEY,
 * and then the fragment navigates out. When the view model later publishes a redirect URL, the
 * fragment opens it and finishes the activity stack.
 */
package com.talnonex.blink.settings.account.alexa.consent

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.common.track.event.trackOperationCanceled
import com.talnonex.blink.common.track.event.trackOperationFailure
import com.talnonex.blink.common.track.event.trackOperationSuccess
import com.talnonex.blink.common.view.TopAppBarSimple
import com.talnonex.blink.settings.account.alexa.AlexaLinkingActivity
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import unnamed.SafeTheme

@AndroidEntryPoint
class AlexaLinkingConsentFragment : Hilt_AlexaLinkingConsentFragment() {

    private val args: AlexaLinkingConsentFragmentArgs by navArgs()

    /**
     * Example: with an alexaOrigin argument this is alexa_a2a_link_consent_source_alexa_app, and
     * without one it is alexa_a2a_link_consent. It is also the name sent when the confirm button
     * press is tracked.
     */
    override val screenName by lazy { "alexa_a2a_link_consent" + sourceSuffix }

    private val sourceSuffix by lazy {
        // run only turns a non-null origin into the fixed suffix, so the origin's own value never
        // becomes part of the screen name.
        args.alexaOrigin?.run { "_source_alexa_app" } ?: ""
    }

    private val viewModel: AlexaLinkingConsentViewModel by viewModels()

    /**
     * Registered while the fragment is being constructed, because activity-result launchers must
     * be registered before the fragment is created. The callback forwards the result code, the
     * returned data URI as a string and the two extras read from the result, and any of the last
     * three may be null.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                EXTRA_RESULT_CODE to result.resultCode,
                EXTRA_DEEPLINK to result.data?.dataString,
                EXTRA_OAUTH_STATE to result.data?.getStringExtra("AlexaLinkingActivity.OAuthState"),
                EXTRA_ERROR to result.data?.getStringExtra("AlexaLinkingActivity.Error")
            )
        )

        val navController = findNavController()
        // Navigates out only while this fragment is still the current destination, whether it is
        // shown as a plain fragment or as a dialog. The action is resolved against the current
        // destination, so if a result listener has already moved away, navigating from here would
        // not match.
        if (this@AlexaLinkingConsentFragment.javaClass.name ==
            ((navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className)
        ) {
            findNavController().navigate(R.id.navigateOut)
        }
    }

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val lifecycleOwner = LocalLifecycleOwner.current

        // When opened from the Alexa app, keep this task out of the recents screen.
        LaunchedEffect(uiState.alexaOrigin) {
            if (uiState.alexaOrigin != null) {
                // Finds the app task whose id equals the hosting activity's task id. If the
                // service cannot be cast or no task matches, the null-safe calls skip the change.
                val manager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                val appTask = manager?.appTasks?.find {
                    it.taskInfo.taskId == requireActivity().taskId
                }
                appTask?.setExcludeFromRecents(true)
            }
        }

        // Used both by the system back callback and by the top bar's up arrow, so both paths
        // behave the same.
        fun onBackPressed() {
            val alexaOrigin = uiState.alexaOrigin
            if (alexaOrigin != null) {
                eventTracker.trackOperationCanceled("alexa_a2a_authorize")
                // finishAffinity closes this activity and those below it in the same task
                // affinity, and it also logs the flow as canceled.
                requireActivity().finishAffinity()
            } else {
                val navController = findNavController()
                // Same current-destination guard as in the result callback, so a back press that
                // arrives after navigation has already moved on does nothing.
                if (this.javaClass.name ==
                    ((navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className)
                ) {
                    findNavController().navigateUp()
                }
            }
        }

        LaunchedEffect(::onBackPressed) {
            // Enabled from the start, so it takes every back press while registered. Passing
            // lifecycleOwner makes the dispatcher drop it when that lifecycle is destroyed.
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(
                lifecycleOwner,
                callback
            )
        }

        LaunchedEffect(uiState.alexaRedirectUrl) {
            uiState.alexaRedirectUrl?.let { redirectUrl ->
                viewModel.alexaRedirectUrlConsumed()
                tryAlexaRedirect(redirectUrl)
            }
        }

        // Linking needs both the app URL and the fallback URL. An origin alone leads to authorize,
        // and with neither of these the click only tracks the button press.
        Screen(
            hasError = uiState.hasError,
            isLoading = uiState.isLoading,
            onNavigateUp = ::onBackPressed,
            onConfirmClick = {
                eventTracker.trackButtonPress(screenName)
                val alexaAppUrl = uiState.alexaAppUrl
                val lwaFallbackUrl = uiState.lwaFallbackUrl
                val alexaOrigin = uiState.alexaOrigin
                if (alexaAppUrl != null && lwaFallbackUrl != null) {
                    launchAlexaLinking(alexaAppUrl, lwaFallbackUrl)
                } else if (alexaOrigin != null) {
                    viewModel.authorize(alexaOrigin)
                }
            },
            onErrorDismissClick = {
                viewModel.dismissError()
            }
        )
    }

    @Composable
    private fun Screen(
        hasError: Boolean,
        isLoading: Boolean,
        onNavigateUp: () -> Unit,
        onConfirmClick: () -> Unit,
        onErrorDismissClick: () -> Unit
    ) {
        SafeScaffold(
            topBar = {
                TopAppBarSimple(
                    title = stringResource(R.string.alexa_settings),
                    onNavigateUp = onNavigateUp
                )
            },
            buttonModule = {
                StickyButtonModule {
                    ButtonModule.ButtonBackgroundPrimary(
                        "ButtonModule.ButtonBackgroundPrimary:alexa-agree-and-continue",
                        onConfirmClick,
                        stringResource(R.string.agree_and_continue)
                    )
                }
            }
        ) {
            // The error dialog and the progress HUD are drawn in the scaffold content ahead of the
            // description, and they can appear together.
            if (hasError) {
                Error(onErrorDismissClick)
            }

            if (isLoading) {
                ActivityHud(testTag = "ActivityHud:alexa-hud")
            }

            DescriptionArea(
                testTag = "DescriptionArea:alexa-consent",
                subText = {
                    // The subtext slot is a Box: the two texts need a column, or they lie over one another.
                    Column {
                        // trimMargin strips the indentation up to each pipe, so the two consent
                        // strings end up separated by one blank line.
                        Text(
                            text = """
                                |${getString(R.string.alexa_consent_1)}
                                |
                                |${getString(R.string.alexa_consent_2)}
                                """.trimMargin(),
                            color = SafeTheme.colors.contentBackup,
                            textAlign = TextAlign.Center,
                        )
                        // The newline is passed as a format argument, so the string resource
                        // decides where the line break falls.
                        Text(
                            text = getString(R.string.alexa_consent_3, "\n"),
                            color = SafeTheme.colors.contentBackup,
                            textAlign = TextAlign.Center,
                            style = SafeTheme.typography.bodySmallLight,
                        )
                    }
                }
            )
        }
    }

    @Composable
    fun Error(onDismissClick: () -> Unit) {
        // One dismiss button only: it calls onDismissClick, which clears the error in the view
        // model.
        Dialog(
            testTag = "Dialog:alexa-error-dialog",
            title = {
                Dialog.Title(getString(R.string.oops))
            },
            subText = {
                Dialog.SubText(getString(R.string.generic_error_message))
            },
            primaryButton = {
                Dialog.PrimaryButton(
                    tag = "Dialog.PrimaryButton:alexa-error-dialog-primary-button",
                    onClick = onDismissClick,
                    text = stringResource(R.string.ok)
                )
            },
        )
    }

    private fun launchAlexaLinking(alexaAppUrl: String, lwaFallbackUrl: String) {
        // With a recent enough Alexa app the intent is a plain ACTION_VIEW for the app URL;
        // otherwise it is a Custom Tab for the fallback URL. Either way the chosen URL goes to
        // recordState and is kept with its parsed Uri for the state lookup below.
        val (intent, uri) = when {
            doesAlexaSupportAppToAppLinking() -> {
                viewModel.recordState(alexaAppUrl)
                val uri = alexaAppUrl.toUri()
                Intent(Intent.ACTION_VIEW)
                    .setData(uri) to uri
            }

            else -> {
                viewModel.recordState(lwaFallbackUrl)
                val uri = lwaFallbackUrl.toUri()
                CustomTabsIntent.Builder().build()
                    .intent
                    .setData(uri) to uri
            }
        }

        // Example: a chosen URL ending in ?state=abc gives oAuthState abc, and a URL without a
        // state parameter gives null.
        resultLauncher.launch(
            AlexaLinkingActivity.makeIntent(
                context = requireContext(),
                a2aIntent = intent,
                oAuthState = uri.getQueryParameter("state")
            )
        )
    }

    // Only Alexa app versions above this one handle app-to-app account linking.
    private fun doesAlexaSupportAppToAppLinking(): Boolean {
        // Querying a package that is not installed throws NameNotFoundException, which is
        // swallowed so the method falls through to false.
        try {
            val packageInfo = requireContext().packageManager.getPackageInfo("com.amazon.dee.app", 0)
            // The comparison is strict, so the listed version itself still gets the Custom Tab
            // fallback.
            if (packageInfo.longVersionCode > 866607211L) {
                return true
            }
        } catch (_: PackageManager.NameNotFoundException) {
        }
        return false
    }

    private fun tryAlexaRedirect(redirectUrl: String) {
        // runCatching also covers startActivity throwing, for example when nothing handles the
        // URL. In that case the stack is not finished and the failure is tracked as exception
        // class plus message, such as ActivityNotFoundException(message).
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(redirectUrl)))
            requireActivity().finishAffinity()
            // Success is tracked only after both the start and finishAffinity have returned
            // without throwing.
            eventTracker.trackOperationSuccess("alexa_a2a_authorize")
        }.onFailure { error ->
            eventTracker.trackOperationFailure(
                "alexa_a2a_authorize",
                reason = "${error.javaClass.simpleName}(${error.message})"
            )
        }
    }

    companion object {
        /**
         * Key under which the result bundle is set. A listener must use this same key, and read
         * the extras below from the bundle.
         */
        const val REQUEST_KEY = "AlexaLinkingConsentFragment.RequestKey"
        const val EXTRA_RESULT_CODE = "AlexaLinkingConsentFragment.Extra.ResultCode"
        /**
         * Holds the returned intent's data URI as a string, or null when the result carries no
         * data.
         */
        const val EXTRA_DEEPLINK = "AlexaLinkingConsentFragment.Extra.Deeplink"
        const val EXTRA_OAUTH_STATE = "AlexaLinkingConsentFragment.Extra.OAuthState"
        /**
         * Like the deeplink and OAuth state extras, this is null whenever the result has no data
         * intent.
         */
        const val EXTRA_ERROR = "AlexaLinkingConsentFragment.Extra.Error"
    }
}
