/*
 * Fragment extensions that clear the progress indicator on the child fragment manager and show an
 * error dialog with one severe OK button. Cloud errors are converted to localized text first, and
 * firmware-update and generic failures use fixed strings. Each dialog kind has its own negative
 * id.
 */
package com.talnonex.blink.device.onboard.doorbell.add

import androidx.fragment.app.Fragment
import com.talnonex.blink.R
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.network.toBlinkCloudLocalizedError
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment

const val CLOUD_ERROR_DIALOG_ID = -1
const val SOMETHING_WENT_WRONG_DIALOG_ID = -2
const val FIRMWARE_UPDATE_ERROR_DIALOG_ID = -3

/**
 * Progress is cleared before the dialog is built so no progress state remains behind it. When text
 * is null, no title is set, and the dialog shows only the warning icon and the button.
 */
fun Fragment.showErrorDialog(dialogId: Int, text: String? = null) {
    childFragmentManager.setProgress(Progress.None)

    DialogFragment.newBuilder().apply {
        dialogId(dialogId)
        icon(R.drawable.warning, R.color.blink_negative_base)
        text?.let {
            title(it)
        }
        addPrimaryButton(
            Button.Builder().apply {
                setTextRes(R.string.ok)
                setSevere(true)
            }.build()
        )
    }
        .build()
        .show(childFragmentManager)
}

/**
 * Unlike showErrorDialog, this sets a title and a description and no icon.
 */
fun Fragment.showErrorGeneric() {
    childFragmentManager.setProgress(Progress.None)

    DialogFragment.newBuilder().apply {
        dialogId(SOMETHING_WENT_WRONG_DIALOG_ID)
        title(getString(R.string.something_went_wrong))
        description(getString(R.string.action_could_not_be_completed))
        addPrimaryButton(
            Button.Builder().apply {
                setTextRes(R.string.ok)
                setSevere(true)
            }.build()
        )
    }
        .build()
        .show(childFragmentManager)
}

fun Fragment.showErrorDialogCloud(error: AddDoorbellViewModel.Error.CloudError) {
    // requireContext throws if the fragment is not attached.
    val message = error.cause.toBlinkCloudLocalizedError(requireContext())

    showErrorDialog(CLOUD_ERROR_DIALOG_ID, message)
}

/**
 * Delegates to showErrorDialog, so it gets the warning icon, with the failure string as its title.
 */
fun Fragment.showErrorDialogFirmwareUpdate() {
    showErrorDialog(
        dialogId = FIRMWARE_UPDATE_ERROR_DIALOG_ID,
        text = getString(R.string.firmware_update_failure)
    )
}
