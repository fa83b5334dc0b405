/*
 * Shows the dialog's secondary negative button labelled with the cancel string, and passes each
 * click straight to the caller's handler.
 */
package com.talnonex.blink.settings.account.managedata.thirdparty.revoke

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R
import com.quarolor.android.safex.base.feedback.dialog.Dialog

/**
 * Must be composable because stringResource reads the string from the current composition.
 */
@Composable
internal fun RevokeCancelButton(
        onRevokeCancelClick: () -> Unit,
) = Dialog.SecondaryButtonNegative(
        text = stringResource(R.string.cancel),
        onClick = onRevokeCancelClick
)
