/*
 * Shows a centered, blocking HUD dialog with an animated status icon and an optional title, in
 * either a loading or a success mode. The two public entry points differ only in whether a cancel
 * callback is passed, and both forward to one private composable that builds the dialog. Whether
 * that callback is present decides if a back press or an outside tap can dismiss the dialog. The
 * mode picks the icon, its tint and the fallback accessibility pane title, and a change of mode
 * cross-fades the icon.
 */
package com.quarolor.android.safex.base.feedback.activityhud

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.internal.drawShadow
import com.quarolor.android.safex.base.internal.testTagTitle
import com.quarolor.android.safex.base.resources.SafePainter
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

/**
 * Activity HUD displayed in the center of the screen.
 *
 * @param mode current mode of HUD.
 * @param title leave null, if you do not need title.
 * @param contentDescription accessibility element description.
 * @param testTag apply test tag for testing purposes.
 */
@Composable
fun ActivityHud(
    modifier: Modifier = Modifier,
    mode: ActivityHudMode = ActivityHudMode.Loading,
    title: String? = null,
    contentDescription: String? = null,
    testTag: String? = "Dialog",
) {
    // Passing null as the cancel callback turns off back-press and outside-tap dismissal, so the
    // HUD stays until the caller stops composing it.
    ActivityHudDialog(mode, title, null, contentDescription, testTag, modifier)
}

/**
 * Cancellable activity HUD displayed in the center of the screen.
 *
 * @param onCancelRequest callback is raised when back button is pressed.
 * @param title leave null, if you do not need title.
 * @param mode current mode of HUD.
 * @param contentDescription accessibility element description.
 * @param testTag apply test tag for testing purposes.
 */
@Composable
fun ActivityHudCancellable(
    onCancelRequest: () -> Unit,
    modifier: Modifier = Modifier,
    mode: ActivityHudMode = ActivityHudMode.Loading,
    title: String? = null,
    contentDescription: String? = null,
    testTag: String? = "Dialog",
) {
    // The dialog does not hide itself when the callback fires; the caller has to remove it from
    // composition inside onCancelRequest.
    ActivityHudDialog(mode, title, onCancelRequest, contentDescription, testTag, modifier)
}

/**
 * Takes the parameters in a different order from the public functions, so callers must match them
 * by position.
 */
@Composable
private fun ActivityHudDialog(
    mode: ActivityHudMode,
    title: String?,
    onCancelRequest: (() -> Unit)?,
    contentDescription: String?,
    testTag: String?,
    modifier: Modifier,
) {
    // Both dismiss flags hang on the same null check, so a cancellable HUD reacts to both gestures
    // and a plain one to neither; the safe call makes any dismiss request a no-op when there is no
    // callback.
    Dialog(
        properties = DialogProperties(
            dismissOnBackPress = onCancelRequest != null,
            dismissOnClickOutside = onCancelRequest != null,
        ),
        onDismissRequest = { onCancelRequest?.invoke() },
    ) {
        val shape = SafeTheme.shapes.medium
        // Both strings are resolved here because stringResource is composable and cannot be called
        // inside the non-composable semantics block below.
        val loadingA11y = stringResource(R.string.safex_a11y_activity_hud_status_loading)
        val successA11y = stringResource(R.string.safex_a11y_activity_hud_status_success)
        Box(
            modifier = modifier
                .semantics(true) {
                    // The first non-null value wins. A contentDescription of "Saving" is used as
                    // is; with no description and the title "Uploading", the title is used; with
                    // both null in Success mode, the success string is used. semantics(true)
                    // merges the children into one accessibility node.
                    paneTitle = contentDescription ?: title ?: when (mode) {
                        ActivityHudMode.Loading -> loadingA11y
                        ActivityHudMode.Success -> successA11y
                    }
                }
                .width(280.dp)
                .clip(shape)
                .drawShadow(
                    color = SafeTheme.colors.shadow,
                    shape = shape,
                    offsetY = 8.dp,
                    shadowRadius = 12.dp,
                )
                .background(SafeTheme.colors.surface)
                .border(1.dp, SafeTheme.colors.depthBorder, shape)
                .then(testTag?.let { Modifier.testTagsAsResourceId(it) } ?: Modifier)
                .padding(horizontal = 24.dp, vertical = 40.dp),
        ) {
            // Start alignment still leaves the title centered, because the title fills the width
            // and uses TextAlign.Center.
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Tint and painter are chosen together, so each mode always pairs its own icon
                // with its own color.
                val (iconTintColor, icon) = when (mode) {
                    ActivityHudMode.Loading ->
                        Pair(SafeTheme.colors.primaryBase, SafePainter.spinner())
                    ActivityHudMode.Success ->
                        Pair(SafeTheme.colors.positiveBase, painterResource(R.drawable.check))
                }
                // Keyed on the pair, so a mode change runs the transition. The old icon fades out
                // within 90 ms, and the new one waits 90 ms before fading in and growing from 92%
                // scale over 220 ms. The content lambda destructures its own state, so the old
                // icon keeps its old tint while it leaves.
                AnimatedContent(
                    (iconTintColor to icon),
                    transitionSpec = {
                        (
                            fadeIn(tween(220, 90)) +
                                scaleIn(tween(220, 90), initialScale = 0.92f)
                            togetherWith
                                fadeOut(tween(90))
                        )
                    },
                    label = "HudIcon",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                ) { (iconTintColor, icon) ->
                    Image(
                        painter = icon,
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(iconTintColor),
                    )
                }
                // With no title the HUD shows only the icon, and the 24 dp gap above the title
                // goes with it.
                if (title != null) {
                    Text(
                        text = title,
                        modifier = Modifier
                            .testTagTitle()
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        style = SafeTheme.typography.bodyNormalMedium,
                        color = SafeTheme.colors.contentBase,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
