/*
 * Renders an onboarding screen entirely from an OnboardingScreenResources object: OnboardingScreen
 * wraps a SafeScaffold whose top bar, button area and scrolling body are filled by the extension
 * functions below. Each extension draws its part only when the matching resource field is set, so
 * one layout serves screens that supply any mix of image, animation, texts, callout and buttons.
 * The screenName string is passed to every part to build test tags such as "TopBar:" followed by
 * the name. No state is shared; each part reads only the resources and its own arguments.
 */
package com.talnonex.blink.device.onboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.CellResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.utils.annotatedStringFromHtml
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.button.module.VerticalButtonModule
import com.quarolor.android.safex.base.card.CalloutCard
import com.quarolor.android.safex.base.container.SafeScaffold
import unnamed.SafeTheme

@Composable
fun OnboardingScreen(
    resources: OnboardingScreenResources?,
    screenName: String,
    modifier: Modifier = Modifier,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null,
    bodyArgs: Array<String> = emptyArray()
) {
    // With null resources nothing is composed, not even the scaffold or top bar. A missing
    // toolbarTitle gives an empty title string rather than hiding the bar.
    resources?.let {
        SafeScaffold(
            modifier = modifier,
            topBar = {
                TopAppBarWithCancel(
                    tag = "TopBar:$screenName",
                    title = it.toolbarTitle?.let { id -> stringResource(id) } ?: "",
                    onNavigateUp = onBackClick,
                    onCancelClick = onCancelClick
                )
            },
            buttonModule = {
                it.OnboardingButtonModule(
                    screenName,
                    onPrimaryClick = onPrimaryClick,
                    onSecondaryClick = onSecondaryClick,
                )
            },
            content = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // Body order is fixed as divider, image, animation, description, callout; when
                    // both image and animation are set they stack one above the other, each at
                    // full width.
                    Divider()
                    it.OnboardingImage()
                    it.OnboardingAnimation()
                    // bodyArgs are passed through as format arguments for the body text.
                    it.OnboardingDescriptionArea(
                        screenName = screenName,
                        bodyArgs = bodyArgs
                    )
                    it.OnboardingCalloutCard(screenName)
                }
            }
        )
    }
}

@Composable
fun OnboardingScreenResources.OnboardingImage(
    modifier: Modifier = Modifier
) = image?.let {
    // contentDescription reuses titleText, so on a screen without a title the image gets a null
    // description. Full width with the THREE_BY_TWO aspect ratio fixes the height from the width,
    // and Fit scales the picture inside that box without cropping. The caller's modifier is
    // applied before these.
    Image(
        painterResource(it),
        contentDescription = titleText?.let { id -> stringResource(id) },
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .aspectRatio(THREE_BY_TWO)
        ),
        contentScale = ContentScale.Fit
    )
}

@Composable
fun OnboardingScreenResources.OnboardingDescriptionArea(
    screenName: String,
    modifier: Modifier = Modifier,
    bodyArgs: Array<String> = emptyArray(),
    onActionClick: () -> Unit = {},
) {
    // The area is skipped when none of title, body or action text is set; an icon alone does not
    // make it appear.
    if (titleText != null || bodyText != null || actionText != null) {
        // stringResource substitutes bodyArgs into bodyText before the result goes to
        // annotatedStringFromHtml.
        DescriptionArea(
            modifier = modifier,
            testTag = "DescriptionArea:$screenName",
            image = icon?.let { id ->
                {
                    // Without iconTint the icon takes the theme's primaryBase colour.
                    DescriptionArea.Icon(
                        painterResource(id),
                        tint = iconTint?.let { colorResource(it) } ?: SafeTheme.colors.primaryBase
                    )
                }
            },
            title = titleText?.let { id -> { Text(stringResource(id)) } },
            subText = bodyText?.let { id ->
                { Text(annotatedStringFromHtml(stringResource(id, *bodyArgs))) }
            },
            actionText = actionText?.let { id -> stringResource(id) },
            onActionTextClick = onActionClick
        )
    }
}

// Shows both buttons when an alternate button text is set, otherwise only the primary one.
@Composable
fun OnboardingScreenResources.OnboardingButtonModule(
    screenName: String,
    modifier: Modifier = Modifier,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null
) {
    // A null onPrimaryClick or onSecondaryClick becomes an empty lambda, so the button still shows
    // but does nothing when tapped. With altButtonText set but buttonText null, only the secondary
    // button appears. With both null, the sticky module is composed with no button inside.
    altButtonText?.let {
        VerticalButtonModule(
            modifier = modifier,
            content = {
                buttonText?.let { id ->
                    ButtonModule.ButtonBackgroundPrimary(
                        testTag = "ButtonBackgroundPrimary:$screenName",
                        onClick = onPrimaryClick ?: {},
                        text = stringResource(id)
                    )
                }
                ButtonModule.ButtonForegroundPrimary(
                    testTag = "ButtonForegroundPrimary:$screenName",
                    onClick = onSecondaryClick ?: {},
                    text = stringResource(it)
                )
            }
        )
    } ?: StickyButtonModule(
        content = {
            buttonText?.let { id ->
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = "ButtonBackgroundPrimary:$screenName",
                    onClick = onPrimaryClick ?: {},
                    text = stringResource(id)
                )
            }
        }
    )
}

/**
 * Returns null when calloutCard is unset and draws nothing. Otherwise it draws the card, whose
 * background falls back to primaryMuted when backgroundColor is null.
 */
@Composable
fun OnboardingScreenResources.OnboardingCalloutCard(
    screenName: String,
    modifier: Modifier = Modifier
): Unit? {
    val res: CellResources? = calloutCard
    return res?.let {
        // Start and end padding of spacing_1_5x is added after the caller's modifier.
        CalloutCard(
            testTag = "CalloutCard:$screenName",
            title = it.text?.let { id -> { Text(stringResource(id)) } },
            subText = it.subText?.let { id -> { Text(stringResource(id)) } },
            icon = it.icon?.let { id ->
                {
                    // The tint resource is resolved only when it is set; otherwise
                    // CalloutCard.Icon is called without a color argument.
                    if (it.iconTint != null) {
                        CalloutCard.Icon(
                            painterResource(id),
                            color = colorResource(it.iconTint!!)
                        )
                    } else {
                        CalloutCard.Icon(painterResource(id))
                    }
                }
            },
            color = it.backgroundColor?.let { id -> colorResource(id) }
                ?: SafeTheme.colors.primaryMuted,
            modifier = modifier.then(
                Modifier.padding(
                    start = dimensionResource(id = R.dimen.spacing_1_5x),
                    end = dimensionResource(id = R.dimen.spacing_1_5x)
                )
            ),
        )
    }
}

@Composable
fun OnboardingScreenResources.OnboardingAnimation(
    modifier: Modifier = Modifier
) = animation?.let {
    // Like the image, the animation fills the width at the THREE_BY_TWO aspect ratio, and nothing
    // is composed when animation is null.
    AnimatedPreloader(
        rawRes = it,
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .aspectRatio(THREE_BY_TWO)
        )
    )
}
