/*
 * Turns a throwable into a localized message and shows it in a dialog with one OK button, either
 * as an AlertDialog for View-based screens or as a Compose Dialog.
 */
package com.talnonex.blink.network

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.talnonex.blink.R

import kotlin.jvm.JvmStatic
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.quarolor.android.safex.base.feedback.dialog.Dialog

object BlinkCloudErrorDialog {
    /**
     * Callable from Java as a static method; when action is null the OK button gets no listener
     * and only dismisses the dialog.
     */
    @JvmStatic
    fun create(context: Context, error: Throwable, action: (() -> Unit)? = null): AlertDialog {
        val message = error.toBlinkCloudLocalizedError(context)

        return AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.ok, action?.let { DialogInterface.OnClickListener { _, _ -> it() } })
            .create()
    }
}

@Composable
fun BlinkCloudErrorDialog(
    error: Throwable,
    modifier: Modifier = Modifier,
    action: () -> Unit = {},
    isNegative: Boolean = false,
) {
    val context = LocalContext.current
    // Keyed on error, so the message is rebuilt only when a different throwable arrives, not on
    // every recomposition.
    val message by remember(error) {
        mutableStateOf(error.toBlinkCloudLocalizedError(context))
    }
    Dialog(title = {},
        subText = {
            Text(text = message)
        },
        modifier = modifier,
        primaryButton = {
            if (isNegative) {
                // isNegative only changes the button style; both variants show OK and call action.
                Dialog.PrimaryButtonNegative(text = stringResource(R.string.ok), onClick = { action() })
            } else {
                Dialog.PrimaryButton(text = stringResource(R.string.ok), onClick = { action() })
            }
        },
    )
}
