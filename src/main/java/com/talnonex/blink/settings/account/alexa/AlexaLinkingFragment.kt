/*
 * Shows the Alexa account-linking settings screen and drives linking, unlinking and the consent
 * flow from it. The fragment collects AlexaLinkingViewModel's uiState and passes it to the Screen
 * composable. Each button callback from Screen records a tracking event, then calls the view model
 * or navigates. Linking opens the consent destination with the app URL and fallback URL taken from
 * state. The consent screen's outcome comes back as a fragment result, which becomes a view-model
 * call or a cancel event. A deeplink held in state also opens the consent destination. Every
 * navigation first checks that this fragment is still the current destination.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.VerticalButtonModule
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import com.quarolor.android.safex.base.topappbar.TopAppBar
import unnamed.SafeTheme

/**
 * Hilt-injected host that joins the view model, the tracker and navigation to the stateless Screen
 * composable. It also receives the consent screen's result.
 */
@AndroidEntryPoint
class AlexaLinkingFragment : Hilt_AlexaLinkingFragment() {
    /**
     * Sent with the cancel event when the consent flow comes back canceled, so that event is tied
     * to this screen.
     */
    override val screenName = "alexa_a2a_link"
    /**
     * Scoped to this fragment through viewModels(), so the same instance lives across
     * recomposition and configuration change while the fragment stays on the back stack.
     */
    private val viewModel: AlexaLinkingViewModel by viewModels()

    /**
     * The result listener is registered here, in onCreate, so it is in place before the consent
     * destination returns and the fragment becomes started again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request key and extra keys are plain strings. They must match exactly what the
        // consent destination puts in its result bundle, or the values arrive as null or the
        // default.
        setFragmentResultListener("AlexaLinkingConsentFragment.RequestKey") { _, bundle ->
            val resultCode = bundle.getInt("AlexaLinkingConsentFragment.Extra.ResultCode", -1)
            val deeplink = bundle.getString("AlexaLinkingConsentFragment.Extra.Deeplink")
            val oauthState = bundle.getString("AlexaLinkingConsentFragment.Extra.OAuthState")
            val error = bundle.getString("AlexaLinkingConsentFragment.Extra.Error")

            // Branch order matters: a deeplink wins over everything else. A canceled result that
            // also carries an error is only tracked as a cancel, with no error shown. A bundle
            // matching no branch is ignored.
            when {
                deeplink != null -> viewModel.handleDeeplink(deeplink)
                resultCode == Activity.RESULT_CANCELED -> {
                    // oauthState may be null when the bundle lacks it, and it is handed to
                    // getSource unchanged.
                    val origin = AlexaLinkingOrigin.getSource(oauthState)
                    eventTracker.trackOperationCanceled(screenName, origin)
                }
                error != null -> {
                    val origin = AlexaLinkingOrigin.getSource(oauthState)
                    // Wraps the raw error text together with the resolved origin, so the view
                    // model gets one failure value instead of two loose strings.
                    viewModel.handleDeeplinkFailure(
                        AlexaDeeplinkError.Other(origin, error),
                    )
                }
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
        // state changes made in the background are picked up on return.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // If the app was opened from an Alexa deeplink, we need
        // to open the consent screen
        LaunchedEffect(state.deeplinkFromAlexa) {
            // The effect is keyed on the deeplink value, so it reruns only when that value
            // changes. A null value does nothing.
            state.deeplinkFromAlexa?.let { deeplinkFromAlexa ->
                viewModel.deeplinkFromAlexaConsumed()
                if (isCurrentDestination()) {
                    findNavController().navigate(
                        R.id.navigateToAlexaLinkingConsentFragment,
                        AlexaLinkingConsentFragmentArgs.Builder().setAlexaOrigin(deeplinkFromAlexa).build().toBundle(),
                    )
                }
            }
        }

        // Every callback that has a tracking event records it before acting, so the event is
        // logged even when the navigation guard below then skips the move.
        Screen(
            uiState = state,
            onUnlinkPress = {
                eventTracker.trackButtonPress("alexa_a2a_unlink")
                viewModel.onUnlinkPressed()
            },
            onUnlinkConfirm = {
                eventTracker.trackButtonPress("alexa_a2a_unlink_confirm")
                viewModel.onUnlinkConfirmed()
            },
            onUnlinkCancel = {
                eventTracker.trackButtonPress("alexa_a2a_unlink_cancel")
                viewModel.onUnlinkCanceled()
            },
            navigateUp = {
                if (isCurrentDestination()) {
                    // Guarded so that a repeated back tap, or a tap after another destination has
                    // taken over, does not pop a second entry.
                    findNavController().navigateUp()
                }
            },
            openLearnMore = {
                eventTracker.trackButtonPress("alexa_a2a_learn_more")
                openUrl(UrlKey.BLINK_AND_ALEXA)
            },
            navigateToConsent = { alexaAppUrl, lwaFallbackUrl ->
                eventTracker.trackButtonPress("alexa_a2a_link")
                if (isCurrentDestination()) {
                    // Both URLs come from the state that drew the link button. The guard prevents
                    // a double tap from pushing the consent destination twice.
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
        // Handles both fragment and dialog destinations. Any other destination type gives a null
        // class name, so the check returns false.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // javaClass is the runtime class of this fragment. The check passes only when the
        // navigation graph's current entry names that exact class.
        return javaClass.name == currentClassName
    }

    /**
     * Empty companion that exists so Screen can be declared as an extension on it and called as
     * AlexaLinkingFragment.Screen.
     */
    companion object
}

private const val LINK_BUTTON_PRESS = "alexa_a2a_link"

private const val UNLINK_BUTTON_PRESS = "alexa_a2a_unlink"

private const val LEARN_MORE_BUTTON_PRESS = "alexa_a2a_learn_more"

private const val UNLINK_CONFIRM_BUTTON_PRESS = "alexa_a2a_unlink_confirm"

private const val UNLINK_CANCEL_BUTTON_PRESS = "alexa_a2a_unlink_cancel"

/**
 * Stateless screen: everything it shows comes from uiState, and every action goes out through a
 * callback. The no-op defaults let it be drawn with state alone.
 */
@Composable
fun AlexaLinkingFragment.Companion.Screen(
    uiState: AlexaLinkingUiState,
    modifier: Modifier = Modifier,
    onUnlinkPress: () -> Unit = {},
    onUnlinkConfirm: () -> Unit = {},
    onUnlinkCancel: () -> Unit = {},
    navigateUp: () -> Unit = {},
    openLearnMore: () -> Unit = {},
    navigateToConsent: (alexaAppUrl: String, lwaFallbackUrl: String) -> Unit = { _, _ -> }
) {
    // The top bar's back button and the error dialog's OK button both use the same navigateUp
    // callback.
    SafeScaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(title = stringResource(R.string.alexa_settings),
                navigationButton = {
                    NavigateUpButton(
                        contentDescription = stringResource(R.string.back),
                        onClick = navigateUp
                    )
                },
            )
        },
        buttonModule = {
            if (uiState.isLinked != null && uiState.alexaAppUrl != null && uiState.lwaFallbackUrl != null) {
                // No buttons appear until linked status and both URLs are known. The non-null
                // check also lets isLinked be read as a Boolean and the URLs be passed as String
                // below.
                VerticalButtonModule {
                    // A linked account gets only the unlink button, and an unlinked one gets only
                    // the link button.
                    if (uiState.isLinked) {
                        ButtonModule.ButtonBackgroundNegative(
                            testTag = "ButtonModule.ButtonBackgroundNegative:alexa-unlink",
                            text = stringResource(R.string.unlink_alexa),
                            onClick = onUnlinkPress
                        )
                    } else {
                        // Keyed on the callback and the whole state, so the remembered lambda is
                        // rebuilt whenever either changes and never sends URLs from an older
                        // state.
                        val goToConsentPage = remember(navigateToConsent, uiState) {
                            {
                                // The second argument is uiState.lwaFallbackUrl, passed in the
                                // lwaFallbackUrl parameter position.
                                navigateToConsent(
                                    /* alexaAppUrl = */ uiState.alexaAppUrl,
                                    /* lwaFallbackUrl = */ uiState.lwaFallbackUrl
                                )
                            }
                        }
                        ButtonModule.ButtonBackgroundPrimary(
                            testTag = "ButtonModule.ButtonBackgroundPrimary:alexa-link",
                            text = stringResource(R.string.link_to_alexa),
                            onClick = goToConsentPage
                        )
                    }

                    // The learn-more button appears in both the linked and unlinked cases, but
                    // only once the button module itself is shown.
                    ButtonModule.ButtonForegroundPrimary(
                        testTag = "ButtonModule.ButtonForegroundPrimary:alexa-learn-more",
                        text = stringResource(R.string.learn_more_about_alexa),
                        onClick = openLearnMore
                    )
                }
            }
        },
        content = {
            if (uiState.isLoading) {
                // The loading indicator, error dialog, content and unlink dialog each follow their
                // own flag. Any combination can therefore be drawn at the same time.
                ActivityHud(testTag = "ActivityHud:alexa-hud")
            }

            if (uiState.error != null) {
                // The error's type only picks the dialog title; see Error.
                Error(uiState.error, navigateUp)
            }

            if (uiState.isLinked != null) {
                // Content is left out while linked status is still unknown.
                Content(uiState.isLinked)
            }

            if (uiState.showUnlinkConfirmation) {
                // The dialog stays up for as long as showUnlinkConfirmation is true. Its buttons
                // report to the view model, which decides when to clear that flag.
                UnlinkConfirmDialog(
                    onConfirm = onUnlinkConfirm,
                    onCancel = onUnlinkCancel
                )
            }
        }
    )
}

@Composable
private fun Content(isLinked: Boolean) {
    // A scrolling column, so the image and the list of feature cells can run past the screen
    // height.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The status image and its content description switch together on isLinked, so the spoken
        // label always matches the picture.
        Image(
            modifier = Modifier.testTag("Image:alexa-link-status-image"),
            bitmap = ImageBitmap.imageResource(
                if (isLinked) R.drawable.alexa_linked else R.drawable.alexa_unlinked
            ),
            contentScale = ContentScale.FillWidth,
            contentDescription = stringResource(
                if (isLinked) R.string.linked_to_alexa else R.string.unlinked_from_alexa
            )
        )

        DescriptionArea(testTag = "DescriptionArea:alexa", title = {
            Text(text = "Here's what Alexa can do:")
        }, subText = {
            // The subtext slot is a Box: the lines need their own column, or they lie over one another.
            Column {
                Text(text = "- Stream Live View directly to Echo Show displays")
                Text(text = "- Arm or disarm your system")
                Text(text = "- Control your Blink lights")
                Text(text = "- Receive battery notifications and motion notifications on your Echo devices")
            }
        })

        // Each feature cell uses the same icon slot, a rounded 8 dp clip centered in a Box, tinted
        // with the current content color. Only the drawable and the text differ between cells.
        IconValueCell(
            testTag = "IconValueCell:alexa-stream-live-view",
            icon = {
                Box(
                    modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_video_24),
                        tint = LocalContentColor.current,
                        contentDescription = "",
                    )
                }
            },
            title = {
                Column {
                    Text(text = "Stream Live View directly to Echo Show displays")
                    Text(text = "Try these commands:")
                    Text(text = "- Alexa, Show Cherry Tree Lane")
                    Text(text = "- Alexa, Show Front Door")
                }
            },
        )

        IconValueCell(
            testTag = "IconValueCell:alexa-arm-disarm",
            icon = {
                Box(
                    modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_shield_24),
                        tint = LocalContentColor.current,
                        contentDescription = "",
                    )
                }
            },
            title = {
                Column {
                    Text("Arm or disarm your system")
                    Text(text = "Try these commands:")
                    Text(text = "- Alexa, arm Blink Home Monitor")
                    Text(text = "- Alexa, disarm Blink Home Monitor")
                }
            },
        )

        IconValueCell(
            testTag = "IconValueCell:alexa-battery-notifications",
            icon = {
                Box(
                    modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_battery_24),
                        tint = LocalContentColor.current,
                        contentDescription = "",
                    )
                }
            },
            title = {
                Column {
                    Text("Low battery")
                    Text(text = "Alexa will notify you if your battery drains so you can recharge your devices")
                }
            },
        )


        IconValueCell(
            testTag = "IconValueCell:alexa-control-light",
            icon = {
                Box(
                    modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_light_24),
                        tint = LocalContentColor.current,
                        contentDescription = "",
                    )
                }
            },
            title = {
                Column {
                    Text("Control your Blink lights")
                    Text(text = "Try these commands:")
                    Text(text = "- Alexa, turn [light name] on")
                    Text(text = "- Alexa, turn [light name] off")
                }
            },
        )

        // Only this last cell sets showDivider, which closes off the list.
        IconValueCell(
            testTag = "IconValueCell:alexa-motion-notifications",
            icon = {
                Box(
                    modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_motion_sync_24),
                        tint = LocalContentColor.current,
                        contentDescription = "",
                    )
                }
            },
            title = {
                Column {
                    Text("Motion notifications")
                    Text("Alexa will notify you if there is motion. As long as your routines are opted in, you should get a motion notification like: \"There's motion detected in Front door\"")
                }
            },
            showDivider = true
        )
    }
}

@Composable
private fun Error(error: AlexaLinkingUiState.Error, navigateUp: () -> Unit) {
    // An exhaustive when over the error enum: adding a value to AlexaLinkingUiState.Error will not
    // compile until it is given a title here.
    val titleResource = when (error) {
        AlexaLinkingUiState.Error.LINK -> R.string.unable_to_link_with_alexa
        AlexaLinkingUiState.Error.UNLINK -> R.string.unable_to_unlink_from_alexa
    }
    // The dialog has only one button, and it navigates up, leaving the screen rather than
    // retrying.
    Dialog(
        title = {
            Dialog.Title(
                text = stringResource(titleResource)
            )
        },
        subText = {
            Dialog.SubText("An unknown error occurred, please try again.")
        },
        media = {
            Dialog.Icon(painter = painterResource(R.drawable.warning), tint = SafeTheme.colors.negativeBase)
        },
        primaryButton = {
            Dialog.PrimaryButton(
                text = stringResource(R.string.ok),
                tag = "Dialog.PrimaryButton:alexa-error-dialog-primary-button",
                onClick = navigateUp,
            )
        },
        testTag = "Dialog:alexa-error-dialog",
    )
}

@Composable
private fun UnlinkConfirmDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The confirm and cancel buttons only forward to the given callbacks. Closing the dialog
    // depends on the caller changing showUnlinkConfirmation.
    Dialog(
        title = { Dialog.Title(text = "Unlink from Alexa?") },
        subText = {
            Dialog.SubText(
                "Alexa will no longer be able to control your accessory or view your Blink camera.",
            )
        },
        primaryButton = {
            Dialog.PrimaryButtonNegative(
                text = stringResource(R.string.yes_im_sure),
                tag = "Dialog.PrimaryButtonNegative:alexa-unlink-dialog-primary-button",
                onClick = onConfirm
            )
        },
        secondaryButton = {
            Dialog.SecondaryButtonNegative(
                text = stringResource(R.string.no),
                tag = "Dialog.PrimaryButtonNegative:alexa-unlink-dialog-secondary-button",
                onClick = onCancel
            )
        },
        testTag = "Dialog:alexa-unlink-dialog",
    )
}
