/*
 * Shared UI pieces for the device onboarding screens: an option row for choosing a device, several
 * dialogs (cancel confirmation, error, and WEP network warning), a looping animation, and a helper
 * that builds a default device name. The dialogs hold no state of their own. Callers pass in
 * callbacks and decide what each button does. Cancel confirmation exists both as a legacy
 * DialogFragment builder and as a Compose dialog; both put "yes" as the primary button.
 */
package com.talnonex.blink.device.onboard

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talnonex.blink.R
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safex.base.cell.ImageIconCell
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import unnamed.SafeTheme

/**
 * Dialog id set on the fragment built by onCancelOnboardingDialog, so the host can tell which
 * dialog a button result came from.
 */
const val CANCEL_DIALOG_ID = 0

/**
 * 3:2 aspect ratio
 */
const val THREE_BY_TWO = 1.5f

/**
 * Renders one tappable option row with a 72x72 image fitted inside its box and a trailing chevron.
 * The test tag is prefixed with "ImageIconCell:", so tag "wifi" becomes "ImageIconCell:wifi". A
 * null description means no subtitle.
 */
@Composable
fun ItemAddDeviceOption(
    tag: String,
    @StringRes title: Int,
    @StringRes description: Int?,
    @DrawableRes image: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ImageIconCell(
        testTag = "ImageIconCell:$tag",
        image = {
            ImageIconCell.Image72x72(
                painter = painterResource(id = image),
                scale = ContentScale.Fit
            )
        },
        title = { Text(text = stringResource(id = title)) },
        subtitle = description?.let { stringResource(id = it) },
        endIcon = { ImageIconCell.RightIcon(painterResource(R.drawable.icon_chevron_right)) },
        onClick = onClick,
        modifier = modifier
    )

}

/**
 * Builds the cancel confirmation as a DialogFragment with a title and no body text. "Yes" is the
 * primary button and "no" the secondary, and both are marked severe.
 */
fun onCancelOnboardingDialog(): DialogFragment {
    val dialogBuilder = DialogFragment.Companion.newBuilder()
    dialogBuilder.dialogId(CANCEL_DIALOG_ID)

    dialogBuilder.title(R.string.cancel_conformation)

    val yesButton = Button.Builder()
    yesButton.setTextRes(R.string.yes)
    yesButton.setSevere(true)
    dialogBuilder.addPrimaryButton(yesButton.build())

    val noButton = Button.Builder()
    noButton.setTextRes(R.string.no)
    noButton.setSevere(true)
    dialogBuilder.addSecondaryButton(noButton.build())

    return dialogBuilder.build()
}

/**
 * Compose version of the cancel confirmation. The title and subtext slots are empty lambdas. "Yes"
 * calls onLeaveClick and "no" calls onStayClick, and both use the negative button styles.
 */
@Composable
fun CancelOnboardingDialog(
    onLeaveClick: () -> Unit,
    onStayClick: () -> Unit,
    tag: String = "Dialog"
) {
    Dialog(
        title = {},
        subText = {},
        primaryButton = {
            Dialog.PrimaryButtonNegative(
                text = stringResource(id = R.string.yes),
                onClick = onLeaveClick
            )
        },
        secondaryButton = {
            Dialog.SecondaryButtonNegative(
                text = stringResource(id = R.string.no),
                onClick = onStayClick
            )
        },
        testTag = tag,
    )
}

@Composable
fun AnimatedPreloader(@RawRes rawRes: Int, modifier: Modifier = Modifier) {
    // The composition is remembered for this raw resource and may be null until it loads. The
    // animation then repeats without end.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(rawRes))

    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever,
    )
}

@Composable
fun ErrorDialog(
    message: String,
    onClick: () -> Unit,
    description: String? = null,
    tag: String = "ErrorDialog"
) {
    // Shows the message as the title, with a warning icon tinted in the theme's negative colour
    // and a single OK button that calls onClick.
    Dialog(
        title = {
            Dialog.Title(message)
        },
        subText = {
            description?.let {
                // The subtext is shown only when description is not null.
                Dialog.SubText(it)
            }
        },
        media = {
            Dialog.Icon(painterResource(R.drawable.warning), tint = SafeTheme.colors.negativeBase)
        },
        primaryButton = {
            Dialog.PrimaryButton(stringResource(id = R.string.ok), onClick)
        },
        testTag = tag,
    )
}

@Composable
fun WepNetworkWarningDialog(
    onButtonClick: () -> Unit = {},
    tag: String = "",
    @StringRes subText: Int = R.string.wep_network_insecure_description
) {
    // This dialog has no title, and its body comes from the subText resource. By default the OK
    // button does nothing, so callers must pass onButtonClick to react to it.
    Dialog(
        title = {},
        subText = {
            Dialog.SubText(stringResource(id = subText))
        },
        primaryButton = {
            Dialog.PrimaryButton(
                stringResource(id = R.string.ok),
                onClick = onButtonClick
            )
        },
        testTag = tag,
    )
}

/**
 * Joins the resource text with the last four characters of the serial. For example, "Camera" and
 * serial "AB123456" give "Camera - 3456". A serial shorter than four characters is kept whole.
 */
fun Fragment.getAutomaticRegistrationName(@StringRes nameResource: Int, serialNumber: String) =
    "${getString(nameResource)} - ${serialNumber.takeLast(4)}"
