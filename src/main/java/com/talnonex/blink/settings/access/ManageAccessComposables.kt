/*
 * Compose bottom sheets and confirmation dialogs for managing shared account access: one sheet for
 * access this user has received, one for access or invitations this user has sent, and a dialog
 * for a pending invitation. Each of the two sheets keeps a saveable flag. Tapping its destructive
 * cell sets the flag, which shows a confirmation dialog over the sheet. Confirming runs the
 * caller's action and then the caller's dismiss callback, so the sheet closes too. Most taps and
 * sheet dismissals record an ItemClickEvent, whose source is one of the constants below and names
 * the sheet or dialog the tap came from.
 */
package com.talnonex.blink.settings.access

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.common.account.AccessAuthorization
import com.talnonex.blink.common.account.AccessInvitation
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.util.shortDateFormat
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.actionsheet.ActionSheet
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import org.threeten.bp.OffsetDateTime

/**
 * These first constants, along with the two dialog names below, are the source values passed to
 * ItemClickEvent. The remaining constants are the item names recorded for each tap.
 */
private const val RECEIVED_AUTHORIZATION_SHEET = "received_authorization_sheet"
private const val GRANTED_AUTHORIZATION_SHEET = "granted_authorization_sheet"
private const val SENT_INVITATION_SHEET = "sent_invitation_sheet"
/**
 * This item name is shared by the confirm button of all three destructive dialogs. The dialogs are
 * told apart only by the source they pass with it.
 */
private const val REMOVE_DIALOG_PRIMARY_BUTTON_PRESS = "remove"
private const val REVOKE_SHARED_INVITE_DIALOG = "revoke_shared_invite_dialog"
private const val REMOVE_SHARED_USER_DIALOG = "remove_shared_user"
private const val REMOVE_MY_ACCESS_DIALOG = "remove_my_access_dialog"
private const val REMOVE_MY_ACCESS = "remove_my_access"
private const val EDIT_NAME = "edit_name"
private const val REMOVE_THIS_USER = "remove_this_user"
private const val DISMISS = "dismiss"

/////////////////////////////////////////////////////////////////////////////////////
////////////////////////////// ACCOUNT ACCESS SHEET /////////////////////////////////
/////////////////////////////////////////////////////////////////////////////////////
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SharedAccountAccessSheet(
    accessAuthorization: AccessAuthorization,
    onDismissRequest: () -> Unit,
    onRemoveAccess: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Setting skipPartiallyExpanded means the sheet has no half-open state. It opens fully
    // expanded and goes straight to hidden when dismissed.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The flag is held with rememberSaveable, so an open confirmation dialog reappears after a
    // configuration change instead of silently vanishing.
    var showCancelableDialog by rememberSaveable { mutableStateOf(false) }
    // The dialog is emitted before the ActionSheet and lives alongside it. The sheet stays
    // composed underneath while the confirmation is showing.
    if (showCancelableDialog) {
        // Confirming follows this trace: RemoveAccessDialog tracks its event, then calls this
        // onRemoveAccess lambda (caller action, flag false), then this onDismissRequest (flag
        // false, caller dismiss). Cancelling the dialog also ends in the caller's
        // onDismissRequest, so either choice closes the whole sheet.
        RemoveAccessDialog(
            onRemoveAccess = {
                onRemoveAccess()
                showCancelableDialog = false
            },
            onDismissRequest = {
                showCancelableDialog = false
                onDismissRequest()
            },
        )
    }

    // Dismissing the sheet directly, by swipe or scrim tap, is tracked with the
    // received-authorization source before the caller is told.
    ActionSheet(
        hasContentScrolled = { false },
        onDismissRequest = {
            ItemClickEvent(DISMISS, source = RECEIVED_AUTHORIZATION_SHEET).track()
            onDismissRequest()
        },
        modifier = modifier,
        sheetState = state,
    ) {
        // Padding by only the bottom navigation-bar inset keeps the last cell clear of the system
        // navigation bar when the sheet is fully expanded.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header shows the account's friendly name as the title and the sender's email
            // beneath it.
            ActionSheet.Header(
                title = { Text(accessAuthorization.friendlyName) },
                subtitle = { Text(accessAuthorization.senderEmail) },
            )
            Divider()

            IconValueCell(
                testTag = "IconValueCell:edit-name",
                title = { Text("Edit name") },
                trailing = { Icon(Icons.Filled.Edit, contentDescription = null) },
                showDivider = true,
                enabled = true,
                onClick = {
                    ItemClickEvent(EDIT_NAME, source = RECEIVED_AUTHORIZATION_SHEET).track()
                },
            )
            // Tapping this cell only records the event and raises the flag. Access is removed
            // later, and only if the user confirms in RemoveAccessDialog.
            IconValueCell(
                testTag = "IconValueCell:remove-access",
                title = { Text("Remove my access") },
                icon = { Icon(Icons.Filled.Person, contentDescription = null) },
                trailing = { Icon(Icons.Filled.Delete, contentDescription = null) },
                showDivider = false,
                enabled = true,
                onClick = {
                    ItemClickEvent(REMOVE_MY_ACCESS, source = RECEIVED_AUTHORIZATION_SHEET).track()
                    showCancelableDialog = true
                },
            )
        }
    }
}

/**
 * Fixed sample values that render the sheet in the IDE preview.
 */
@SafeXPreview
@Composable
private fun SharedAccountAccessSheetPreview() {
    BlinkTheme {
        SharedAccountAccessSheet(
            accessAuthorization = AccessAuthorization(
                senderAccountId = "1",
                senderCluster = "u001",
                authorizationId = "1",
                senderEmail = "test.user@example.com",
                friendlyName = "Test Account",
            ),
            onDismissRequest = {},
            onRemoveAccess = {},
        )
    }
}

/////////////////////////////////////////////////////////////////////////////////////
//////////////////////////// PENDING INVITE DIALOG //////////////////////////////////
/////////////////////////////////////////////////////////////////////////////////////
@Composable
fun InviteDialog(
    accessInvitation: AccessInvitation,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onClose: () -> Unit,
) {
    // OffsetDateTime.parse expects an ISO-8601 string with an offset and throws
    // DateTimeParseException otherwise. It runs again on every recomposition.
    val expirationDate = OffsetDateTime.parse(accessInvitation.expiresAt)
    val formattedDate = expirationDate.shortDateFormat

    // No clicks here are tracked. Cancelling the dialog calls onClose, and the primary button
    // calls only onPrimaryClick, leaving the caller to close the dialog.
    Dialog(
        title = { Text(stringResource(R.string.invite_popup_title)) },
        subText = { Text(stringResource(R.string.invite_popup_description, accessInvitation.senderEmail, formattedDate)) },
        media = { Icon(Icons.Filled.Email, contentDescription = null) },
        onCancelRequest = onClose,
        primaryButton = {
            Dialog.PrimaryButton(
                text = stringResource(R.string.view_invitation),
                onClick = onPrimaryClick,
                tag = "Dialog.PrimaryButton:pending-invitation-primary-button",
            )
        },
        secondaryButton = {
            Dialog.SecondaryButton(
                text = stringResource(R.string.not_now),
                onClick = {
                    onSecondaryClick()
                    onClose()
                },
            )
        },
    )
}

/**
 * Previews the invitation dialog with a fixed sample invitation.
 */
@SafeXPreview
@Composable
private fun InviteDialogPreview() {
    BlinkTheme {
        InviteDialog(
            accessInvitation = AccessInvitation(
                invitationId = "123",
                senderEmail = "sender@example.com",
                expiresAt = "2024-12-31T23:59:59Z",
            ),
            onPrimaryClick = {},
            onSecondaryClick = {},
            onClose = {},
        )
    }
}

/////////////////////////////////////////////////////////////////////////////////////
///////////////////////////// REMOVE ACCESS DIALOG //////////////////////////////////
/////////////////////////////////////////////////////////////////////////////////////
@Composable
fun RemoveAccessDialog(
    onRemoveAccess: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The confirm button tracks its event, then calls onRemoveAccess, then onDismissRequest,
    // always in that order. The cancel button tracks DISMISS and calls onDismissRequest alone.
    // Both events carry the remove-my-access source.
    Dialog(
        title = { Text(stringResource(R.string.remove_dialog_title)) },
        subText = { Text(stringResource(R.string.remove_dialog_description)) },
        media = { Icon(Icons.Filled.Warning, contentDescription = null) },
        primaryButton = {
            Dialog.PrimaryButtonNegative(
                text = stringResource(R.string.remove),
                onClick = {
                    ItemClickEvent(REMOVE_DIALOG_PRIMARY_BUTTON_PRESS, source = REMOVE_MY_ACCESS_DIALOG).track()
                    onRemoveAccess()
                    onDismissRequest()
                },
                tag = "Dialog.PrimaryButtonNegative:remove-access",
            )
        },
        secondaryButton = {
            Dialog.SecondaryButtonNegative(
                text = stringResource(R.string.dismiss),
                onClick = {
                    ItemClickEvent(DISMISS, source = REMOVE_MY_ACCESS_DIALOG).track()
                    onDismissRequest()
                },
                tag = "Dialog.SecondaryButtonNegative:dismiss",
            )
        },
    )
}

/**
 * Previews the remove-access dialog with no-op callbacks.
 */
@SafeXPreview
@Composable
private fun RemoveAccessDialogPreview() {
    BlinkTheme {
        RemoveAccessDialog(
            onRemoveAccess = {},
            onDismissRequest = {},
        )
    }
}

/////////////////////////////////////////////////////////////////////////////////////
///////////////////////////// REVOKE ACCESS DIALOG //////////////////////////////////
/////////////////////////////////////////////////////////////////////////////////////
@Composable
fun RevokeAccessDialog(
    onRevokeAccess: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // This dialog has the same shape and call order as RemoveAccessDialog: action first, then
    // dismiss. Its events carry the shared-user source, and its confirm button has its own test
    // tag.
    Dialog(
        title = { Text(stringResource(R.string.revoke_dialog_title)) },
        subText = { Text(stringResource(R.string.revoke_dialog_description)) },
        media = { Icon(Icons.Filled.Warning, contentDescription = null) },
        primaryButton = {
            Dialog.PrimaryButtonNegative(
                text = stringResource(R.string.remove),
                onClick = {
                    ItemClickEvent(REMOVE_DIALOG_PRIMARY_BUTTON_PRESS, source = REMOVE_SHARED_USER_DIALOG).track()
                    onRevokeAccess()
                    onDismissRequest()
                },
                tag = "Dialog.PrimaryButtonNegative:revoke-access",
            )
        },
        secondaryButton = {
            Dialog.SecondaryButtonNegative(
                text = stringResource(R.string.dismiss),
                onClick = {
                    ItemClickEvent(DISMISS, source = REMOVE_SHARED_USER_DIALOG).track()
                    onDismissRequest()
                },
                tag = "Dialog.SecondaryButtonNegative:dismiss",
            )
        },
    )
}

/**
 * Previews the revoke-access dialog with no-op callbacks.
 */
@SafeXPreview
@Composable
private fun RevokeAccessDialogPreview() {
    BlinkTheme {
        RevokeAccessDialog(
            onRevokeAccess = {},
            onDismissRequest = {},
        )
    }
}

/////////////////////////////////////////////////////////////////////////////////////
///////////////////////////// REVOKE INVITE DIALOG //////////////////////////////////
/////////////////////////////////////////////////////////////////////////////////////
@Composable
fun RevokeInviteDialog(
    onRevokeInvite: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // This dialog also follows the action-then-dismiss order. It differs from RevokeAccessDialog
    // only in its strings, test tag, and shared-invite event source.
    Dialog(
        title = { Text(stringResource(R.string.revoke_invite_dialog_title)) },
        subText = { Text(stringResource(R.string.revoke_invite_dialog_description)) },
        media = { Icon(Icons.Filled.Warning, contentDescription = null) },
        primaryButton = {
            Dialog.PrimaryButtonNegative(
                text = stringResource(R.string.remove),
                onClick = {
                    ItemClickEvent(REMOVE_DIALOG_PRIMARY_BUTTON_PRESS, source = REVOKE_SHARED_INVITE_DIALOG).track()
                    onRevokeInvite()
                    onDismissRequest()
                },
                tag = "Dialog.PrimaryButtonNegative:revoke-invite",
            )
        },
        secondaryButton = {
            Dialog.SecondaryButtonNegative(
                text = stringResource(R.string.dismiss),
                onClick = {
                    ItemClickEvent(DISMISS, source = REVOKE_SHARED_INVITE_DIALOG).track()
                    onDismissRequest()
                },
                tag = "Dialog.SecondaryButtonNegative:dismiss",
            )
        },
    )
}

/////////////////////////////////////////////////////////////////////////////////////
///////////////////////////// AUTHORIZATION ACCESS SHEET /////////////////////////////
/////////////////////////////////////////////////////////////////////////////////////
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthorizationAccessSheet(
    recipientEmail: String,
    onDismissRequest: () -> Unit,
    onRevokeAction: () -> Unit,
    isInvite: Boolean,
    modifier: Modifier = Modifier,
) {
    // As in SharedAccountAccessSheet, the sheet opens fully expanded, and the confirmation flag
    // survives recreation.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showCancelableDialog by rememberSaveable { mutableStateOf(false) }

    if (showCancelableDialog) {
        // isInvite selects the confirmation dialog. True shows RevokeInviteDialog and false shows
        // RevokeAccessDialog. Both route onRevokeAction and the dismiss callback the same way, so
        // confirming or cancelling ends in the caller's onDismissRequest.
        if (isInvite) {
            RevokeInviteDialog(
                onRevokeInvite = {
                    onRevokeAction()
                    showCancelableDialog = false
                },
                onDismissRequest = {
                    showCancelableDialog = false
                    onDismissRequest()
                },
            )
        } else {
            RevokeAccessDialog(
                onRevokeAccess = {
                    onRevokeAction()
                    showCancelableDialog = false
                },
                onDismissRequest = {
                    showCancelableDialog = false
                    onDismissRequest()
                },
            )
        }
    }
    // The tracking source follows isInvite. True records SENT_INVITATION_SHEET and false records
    // GRANTED_AUTHORIZATION_SHEET. For example, swiping away a sheet opened for a pending invite
    // logs DISMISS with the sent-invitation source.
    ActionSheet(
        hasContentScrolled = { false },
        onDismissRequest = {
            val sourceOfClick = if (isInvite) SENT_INVITATION_SHEET else GRANTED_AUTHORIZATION_SHEET
            ItemClickEvent(DISMISS, source = sourceOfClick).track()
            onDismissRequest()
        },
        modifier = modifier,
        sheetState = state,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only a title is given here: the recipient's email, with no subtitle.
            ActionSheet.Header(
                title = { Text(recipientEmail) },
            )
            Divider()
            // The cell's label is the same for invites and granted access. Only the tracked source
            // and the confirmation dialog differ. Tapping records REMOVE_THIS_USER and raises the
            // flag without revoking anything yet.
            IconValueCell(
                testTag = "IconValueCell:remove-this-user",
                title = { Text("Revoke access for this user") },
                icon = { Icon(Icons.Filled.Person, contentDescription = null) },
                trailing = { Icon(Icons.Filled.Delete, contentDescription = null) },
                showDivider = false,
                enabled = true,
                onClick = {
                    val sourceOfClick = if (isInvite) SENT_INVITATION_SHEET else GRANTED_AUTHORIZATION_SHEET
                    ItemClickEvent(REMOVE_THIS_USER, source = sourceOfClick).track()
                    showCancelableDialog = true
                },
            )
        }
    }
}

/**
 * This preview passes isInvite as false, so it shows the granted-access variant and would open
 * RevokeAccessDialog.
 */
@SafeXPreview
@Composable
private fun GrantedAuthorizationAccessSheetPreview() {
    BlinkTheme {
        AuthorizationAccessSheet(
            recipientEmail = "test.user@example.com",
            onDismissRequest = {},
            onRevokeAction = {},
            isInvite = false,
        )
    }
}
