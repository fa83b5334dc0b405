/*
 * Builds a modal dialog in Compose. The public Dialog function forwards every argument to the
 * private DialogBody. DialogBody opens a platform dialog window, styles a width-capped card, and
 * installs text providers in composition locals. The Dialog object supplies the pieces that fill
 * the slots: title, subtext, icon, image and buttons. Title and SubText push their strings into
 * those providers, which store them in state handed to DialogBodyContent. Cancellation from back
 * press, outside clicks or taps outside the measured card all reach onCancelRequest, and only when
 * it is non-null.
 */
package com.quarolor.android.safex.base.feedback.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.button.MainButtonBackgroundNegative
import com.quarolor.android.safex.base.button.MainButtonBackgroundPrimary
import com.quarolor.android.safex.base.button.MainButtonForegroundNegative
import com.quarolor.android.safex.base.button.MainButtonForegroundPrimary
import com.quarolor.android.safex.base.internal.LocalSubTitleTextProvider
import com.quarolor.android.safex.base.internal.LocalTitleTextProvider

import unnamed.SafeTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import com.quarolor.android.safex.base.internal.TextProvider
import com.quarolor.android.safex.base.internal.drawShadow
import com.quarolor.android.safex.base.internal.LocalSubTitleTextProvider
import com.quarolor.android.safex.base.internal.LocalTitleTextProvider
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

/**
 * Groups the composables meant to fill the title, subText, media and button slots of the Dialog
 * function below.
 */
object Dialog {

    /**
     * Default test tags for the dialog pieces. PrimaryButton and PrimaryButtonNegative share one
     * tag, and both secondary variants share the other, so a test can't tell the variants apart by
     * their default tag.
     */
    object Tags {
        const val Dialog = "Dialog"
        const val PrimaryButton = "PrimaryButton"
        const val SecondaryButton = "SecondaryButton"
    }

    @Composable
    fun Title(
        text: String,
        modifier: Modifier = Modifier,
    ) {
        // Reports the string to the provider that DialogBody installs, so the dialog holds the
        // title text apart from how it is drawn. It runs on every composition of Title, so the
        // stored value tracks the latest text.
        LocalTitleTextProvider.current.sendText(text)
        Text(
            text = text,
            modifier = modifier,
        )
    }

    @Composable
    fun SubText(
        text: String,
        modifier: Modifier = Modifier,
    ) {
        // Reports the string to the subtitle provider in the same way Title does, on every
        // composition.
        LocalSubTitleTextProvider.current.sendText(text)
        Text(
            text = text,
            modifier = modifier,
        )
    }

    @Composable
    fun Icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        tint: Color = SafeTheme.colors.primaryBase,
        contentDescription: String? = null,
    ) {
        // The 40dp spacer sits above a 72dp icon, so the column takes 112dp of height. The
        // caller's modifier is applied to the icon, not the column.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier.size(40.dp)
            )
            // Qualified so it does not resolve to this object's own Icon
            androidx.compose.material.Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier.size(72.dp),
                tint = tint
            )
        }
    }

    @Composable
    fun Image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        scale: ContentScale = ContentScale.Crop,
    ) {
        // Resolves to the foundation Image, not this function, because contentScale is not one of
        // this function's parameters. The image fills the width and its height is width times
        // 9/16, so a 320dp width gives 180dp.
        Image(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            painter = painter,
            contentDescription = contentDescription,
            contentScale = scale
        )
    }

    @Composable
    fun PrimaryButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        tag: String = Tags.PrimaryButton,
    ) {
        // fillMaxWidth is appended after the caller's modifier, so every dialog button spans the
        // available width.
        MainButtonBackgroundPrimary(
            testTag = tag,
            onClick = onClick,
            text = text,
            modifier = modifier.fillMaxWidth(),
        )
    }

    @Composable
    fun PrimaryButtonNegative(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        tag: String = Tags.PrimaryButton,
    ) {
        // Same layout as PrimaryButton but with the negative background style.
        MainButtonBackgroundNegative(
            testTag = tag,
            onClick = onClick,
            text = text,
            modifier = modifier.fillMaxWidth(),
        )
    }

    @Composable
    fun SecondaryButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        tag: String = Tags.SecondaryButton,
    ) {
        // Foreground-styled counterpart of PrimaryButton; it also fills the width.
        MainButtonForegroundPrimary(
            testTag = tag,
            onClick = onClick,
            text = text,
            modifier = modifier.fillMaxWidth(),
        )
    }

    @Composable
    fun SecondaryButtonNegative(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        tag: String = Tags.SecondaryButton,
    ) {
        // Negative variant of SecondaryButton, sharing its default tag.
        MainButtonForegroundNegative(
            testTag = tag,
            onClick = onClick,
            text = text,
            modifier = modifier.fillMaxWidth(),
        )
    }
}

/**
 * Thin wrapper of Compose's [androidx.compose.ui.window.Dialog].
 *
 * @param primaryButton Primary button of the dialog
 * @param secondaryButton Secondary button of the dialog
 * @param dontShowAgainListener Listener for the "don't show again" choice, null if not needed
 * @param onCancelRequest Called when the dialog is asked to close; if null, back press and outside clicks don't dismiss it
 * @param secure If true, the dialog window is marked as secure
 * @param media Place image or video here
 * @param isDynamicContent Does the content have changing contents
 */
@Composable
fun Dialog(
    title: @Composable () -> Unit,
    subText: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    media: @Composable (() -> Unit)? = null,
    primaryButton: @Composable (() -> Unit)? = null,
    secondaryButton: @Composable (() -> Unit)? = null,
    dontShowAgainListener: ((Boolean) -> Unit)? = null,
    onCancelRequest: (() -> Unit)? = null,
    secure: Boolean = false,
    testTag: String = "Dialog",
    isDynamicContent: Boolean = false,
) {
    // Passes every argument through unchanged; all the behaviour lives in DialogBody.
    DialogBody(
        media = media,
        title = title,
        subText = subText,
        primaryButton = primaryButton,
        secondaryButton = secondaryButton,
        onCancelRequest = onCancelRequest,
        dontShowAgainListener = dontShowAgainListener,
        secure = secure,
        testTag = testTag,
        modifier = modifier,
        isDynamicContent = isDynamicContent
    )
}

@Composable
private fun DialogBody(
    media: @Composable (() -> Unit)?,
    title: @Composable () -> Unit,
    subText: @Composable () -> Unit,
    primaryButton: @Composable (() -> Unit)?,
    secondaryButton: @Composable (() -> Unit)?,
    onCancelRequest: (() -> Unit)?,
    dontShowAgainListener: ((Boolean) -> Unit)?,
    secure: Boolean,
    testTag: String,
    modifier: Modifier,
    isDynamicContent: Boolean
) {
    // Back press and outside clicks dismiss the dialog only when a cancel callback exists. When
    // secure is false, the window inherits the secure flag from its parent. Turning off the
    // platform default width lets widthIn below decide the width.
    val properties = DialogProperties(
        dismissOnBackPress = onCancelRequest != null,
        dismissOnClickOutside = onCancelRequest != null,
        securePolicy = if (secure) SecureFlagPolicy.SecureOn else SecureFlagPolicy.Inherit,
        usePlatformDefaultWidth = false,
    )

    // With a null onCancelRequest the dismiss request does nothing, which matches the dismiss
    // flags being false in that case.
    androidx.compose.ui.window.Dialog(onDismissRequest = { onCancelRequest?.invoke() }, properties = properties) {

        val shape = SafeTheme.shapes.medium
        // Starts as Rect.Zero and is filled in after the first layout pass. Until then, contains
        // is false for every point, so an early tap counts as outside.
        val windowBounds: MutableState<Rect> = remember { mutableStateOf(Rect.Zero) }

        // Order matters in this chain. widthIn caps the width before padding, so the 24dp margin
        // lies inside that cap. pointerInput comes before padding, so it also receives taps in the
        // margin. onGloballyPositioned comes after padding, so windowBounds records only the card.
        // A tap in the margin therefore falls outside the bounds and requests cancellation.
        // Background and border come after clip, so they follow the theme shape.
        val dialogModifier = modifier
            .widthIn(max = safeXContentMaxWidth)
            .pointerInput(Unit) {
                // Taps outside the dialog's bounds request cancellation
                detectTapGestures { offset ->
                    if (!windowBounds.value.contains(offset)) onCancelRequest?.invoke()
                }
            }
            .padding(24.dp)
            .onGloballyPositioned { windowBounds.value = it.boundsInParent() }
            .fillMaxWidth()
            .clip(shape)
            .drawShadow(
                color = SafeTheme.colors.shadow,
                shape = shape,
                shadowRadius = 12.dp,
                offsetY = 8.dp,
            )
            .background(color = SafeTheme.colors.surface)
            .border(
                width = 1.dp,
                color = SafeTheme.colors.depthBorder,
                shape = shape,
            ).testTagsAsResourceId(testTag)

        // TopStart alignment places the dialog content at the top-left corner of the card.
        Box(modifier = dialogModifier, contentAlignment = Alignment.TopStart) {
            // Stays empty until the title reports its text through LocalTitleTextProvider.
            val titleTextProvider: MutableState<String?> = remember { mutableStateOf("") }
            // Stays empty until the subtitle reports its text through LocalSubTitleTextProvider.
            val subTitleTextProvider: MutableState<String?> = remember { mutableStateOf("") }
            // Each provider's callback writes into the matching state holder above. Any Title or
            // SubText composed inside this block therefore stores its string there.
            CompositionLocalProvider(
                LocalTitleTextProvider provides TextProvider(onTextReceived = { text -> titleTextProvider.value = text }),
                LocalSubTitleTextProvider provides TextProvider(onTextReceived = { text -> subTitleTextProvider.value = text })
            ) {
                // Receives the state holders rather than their values, so the content can read the
                // text reported later. The composable it returns is invoked at once, inside the
                // provider scope.
                DialogBodyContent(
                    primaryButton = primaryButton,
                    dontShowAgainListener = dontShowAgainListener,
                    media = media,
                    title = title,
                    subText = subText,
                    secondaryButton = secondaryButton,
                    isDynamicContent = isDynamicContent,
                    titleText = titleTextProvider,
                    subtitleText = subTitleTextProvider
                ).invoke()
            }
        }
    }
}
