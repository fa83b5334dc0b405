/*
 * Shows the dialog's primary negative button for confirming that a third-party authorization is
 * revoked, and sends that authorization's id to the caller's handler on click.
 */
package com.talnonex.blink.settings.account.managedata.thirdparty.revoke

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R
import com.talnonex.blink.settings.account.managedata.ThirdPartyAuthorization
import com.quarolor.android.safex.base.feedback.dialog.Dialog

/**
 * Only the id string reaches the handler, never the whole authorization, and the tag is a fixed
 * literal shared by every authorization.
 */
@Composable
internal fun RevokeConfirmDialog(
        onRevokeConfirmClick: (String) -> Unit,
        authorization: ThirdPartyAuthorization
) = Dialog.PrimaryButtonNegative(
        text = stringResource(R.string.revoke_authorization),
        onClick = { onRevokeConfirmClick(authorization.id) },
        tag = "Dialog.PrimaryButtonNegative:revoke"
)
