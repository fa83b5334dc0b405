/*
 * Builds the Compose UI for the shared access settings screen. Screen keeps four nullable
 * remembered values, one each for an invitation, an authorization, a granted authorization and a
 * sent invitation. Each one shows a dialog or bottom sheet while it is non-null. ScreenContent
 * fills them through setter callbacks. The overlays clear them on close and pass the selected item
 * to the caller's callbacks. Progress and error overlays come straight from the ui state. The
 * sheet for an account shared with the user holds its own confirmation dialog, whose open flag
 * survives recreation. Analytics click events are tracked before the dismiss callbacks run.
 */
package com.talnonex.blink.settings.access

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talnonex.blink.R
import com.talnonex.blink.common.account.AccessAuthorization
import com.talnonex.blink.common.account.AccessInvitation
import com.talnonex.blink.common.account.GrantedAuthorization
import com.talnonex.blink.common.account.SentInvitation
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.util.shortDateFormat
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.TopAppBarSimple
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.jakewharton.threetenabp.AndroidThreeTen
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.actionsheet.ActionSheet
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import org.threeten.bp.OffsetDateTime
import unnamed.SafeTheme

/**
 * String labels passed as element or dialog names to ItemClickEvent and AnalyticsClickData, so
 * tracked clicks carry fixed identifiers.
 */
private const val OK = "ok"
private const val DISMISS = "dismiss"
private const val REMOVE_MY_ACCESS = "remove_my_access"
private const val REMOVE_MY_ACCESS_ERROR_DIALOG = "remove_my_access_error_dialog"
private const val RECEIVED_AUTHORIZATION_SHEET = "received_authorization_sheet"
private const val REMOVE_MY_ACCESS_DIALOG = "remove_my_access_dialog"
private const val ACCOUNT_SHARED_WITH_YOU = "account_shared_with_you"
private const val PENDING_INVITATION_WITHOUT_BREADCRUMB = "pending_invitation_without_breadcrumb"
private const val PENDING_INVITATION_WITH_BREADCRUMB = "pending_invitation_with_breadcrumb"
private const val INVITE_POPUP_PRIMARY_BUTTON_PRESS = "invite_popup_view"
private const val INVITE_POPUP_SECONDARY_BUTTON_PRESS = "invite_popup_not_now"
private const val EDIT_NAME = "edit_name"

/**
 * Renders Screen with a default ManageAccessUiState, so every callback is the default no-op
 * lambda.
 */
@SafeXPreview
@Composable
private fun Preview() {
    // Date formatting in the screen needs the time zone data initialised
    AndroidThreeTen.init(LocalContext.current)
    BlinkTheme {
        ManageAccessFragment.Screen(uiState = ManageAccessUiState())
    }
}

/**
 * Each overlay below is driven by a remembered nullable value: non-null shows it, and its close
 * lambda sets it back to null. The forwarding lambdas are remembered with the callback and the
 * item as keys, so a new lambda is built only when one of them changes.
 */
@Composable
fun ManageAccessFragment.Companion.Screen(
    uiState: ManageAccessUiState,
    modifier: Modifier = Modifier,
    onAuthorizationClick: (AccessAuthorization) -> Unit = {},
    onViewInvitation: (AccessInvitation) -> Unit = {},
    onInvitationNotNow: (AccessInvitation) -> Unit = {},
    onGrantedRemove: (GrantedAuthorization) -> Unit = {},
    onSentInvitationDismiss: (SentInvitation) -> Unit = {},
    onErrorDismiss: () -> Unit = {},
    onNavigateUp: () -> Unit = {},
    onAddAccess: () -> Unit = {},
    onEditAccess: () -> Unit = {},
    onRemoveMyAccess: () -> Unit = {},
    onEditAuthorization: (AccessAuthorization) -> Unit = {}
) {
    // Set through ScreenContent's onInviteDialogShown. Only onClose resets it to null.
    // InviteDialog's primary button calls onPrimaryClick alone, so the dialog stays shown after
    // "view invitation" unless something else clears this value.
    var currentInvitation by remember { mutableStateOf<AccessInvitation?>(null) }
    currentInvitation?.let { accessInvitation ->
        InviteDialog(
            accessInvitation,
            onPrimaryClick = remember(onViewInvitation, accessInvitation) {
                { onViewInvitation(accessInvitation) }
            },
            onSecondaryClick = remember(onInvitationNotNow, accessInvitation) {
                { onInvitationNotNow(accessInvitation) }
            },
            onClose = remember { { currentInvitation = null } }
        )
    }

    // Set through ScreenContent's onEditName. Confirming removal in the sheet forwards the
    // authorization to onAuthorizationClick, and editing forwards it to onEditAuthorization.
    var authorization by remember { mutableStateOf<AccessAuthorization?>(null) }
    authorization?.let { accessAuthorization ->
        SharedAccountAccessSheet(
            accessAuthorization,
            onDismissRequest = remember { { authorization = null } },
            onRemoveAccess = remember(onAuthorizationClick, accessAuthorization) {
                { onAuthorizationClick(accessAuthorization) }
            },
            onEditRequest = remember(onEditAuthorization, accessAuthorization) {
                { onEditAuthorization(accessAuthorization) }
            },
            modifier = Modifier
        )
    }

    // Filled by ScreenContent's authorizationPending callback and shown with isPending = false.
    // The remove action passes the item to onGrantedRemove.
    var grantedAuthorization by remember { mutableStateOf<GrantedAuthorization?>(null) }
    grantedAuthorization?.let {
        AuthorizationAccessSheet(
            it.recipientEmail,
            remember { { grantedAuthorization = null } },
            remember(onGrantedRemove, it) {
                { onGrantedRemove(it) }
            },
            isPending = false,
            modifier = Modifier
        )
    }
    // Filled by ScreenContent's authorizationSent callback and shown with isPending = true. Its
    // action passes the item to onSentInvitationDismiss.
    var sentInvitation by remember { mutableStateOf<SentInvitation?>(null) }
    sentInvitation?.let {
        AuthorizationAccessSheet(
            it.recipientEmail,
            remember { { sentInvitation = null } },
            remember(onSentInvitationDismiss, it) {
                {
                    onSentInvitationDismiss(it)
                }
            },
            isPending = true,
            modifier = Modifier
        )
    }
    // The progress overlay is drawn for every progress value except Progress.None. An empty
    // trailing lambda is passed to it.
    if (uiState.progress != Progress.None) {
        Progress(uiState.progress) { }
    }
    // The dialog stays on screen as long as uiState.error is non-null, and nothing in this
    // function clears it. It closes only once onErrorDismiss leads to a state with no error. The
    // OK click is tracked first, under REMOVE_MY_ACCESS_ERROR_DIALOG.
    uiState.error?.let { blinkCloudError ->
        BlinkCloudErrorDialog(
            blinkCloudError = blinkCloudError,
            modifier = Modifier.testTag("BlinkCloudErrorDialog:manage-access"),
            onDismiss = remember(onErrorDismiss) {
                {
                    ItemClickEvent(OK, openDialog = REMOVE_MY_ACCESS_ERROR_DIALOG).track()
                    onErrorDismiss()
                }
            },
            showErrorCode = true
        )
    }
    // The scaffold is drawn on the deep background colour, with a simple top bar whose back action
    // calls onNavigateUp.
    SafeScaffold(
        containerColor = SafeTheme.colors.backgroundDeep,
        topBar = {
            TopAppBarSimple(
                title = stringResource(id = R.string.shared_access),
                onBackClick = remember(onNavigateUp) { { onNavigateUp() } }
            )
        }
    ) {
        // ScreenContent receives setters for the local overlay state, so opening a dialog or sheet
        // never reaches the caller. Edit, add and remove-my-access actions go straight to the
        // Screen callbacks.
        ScreenContent(
            state = uiState,
            onEditAccess = onEditAccess,
            onAddAccess = onAddAccess,
            authorizationPending = { grantedAuthorization = it },
            authorizationSent = { sentInvitation = it },
            onRemoveMyAccess = onRemoveMyAccess,
            onInviteDialogShown = { currentInvitation = it },
            onEditName = { authorization = it }
        )
    }
}

/**
 * expiresAt is parsed with OffsetDateTime.parse, which expects an ISO offset date-time such as one
 * ending in Z or +hh:mm. Any other format throws DateTimeParseException during composition. The
 * parsed value is then shortened with shortDateFormat for the description text.
 */
@Composable
internal fun ManageAccessFragment.Companion.InviteDialog(
    accessInvitation: AccessInvitation,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onClose: () -> Unit
) {
    val date = OffsetDateTime.parse(accessInvitation.expiresAt).shortDateFormat
    Dialog(
        title = {
            Text(text = stringResource(id = R.string.share_access))
        },
        content = {
            Text(
                text = stringResource(
                    id = R.string.invite_popup_description,
                    accessInvitation.senderEmail,
                    date
                )
            )
        },
        image = {
            Image(painter = painterResource(id = R.drawable.invite), contentDescription = null)
        },
        primaryButton = {
            Dialog.PrimaryButton(
                stringResource(id = R.string.view_invitation),
                remember(onPrimaryClick) { { onPrimaryClick() } },
                testTag = "Dialog.PrimaryButton:pending-invitation-primary-button"
            )
        },
        secondaryButton = {
            Dialog.SecondaryButton(
                stringResource(id = R.string.not_now),
                remember(onSecondaryClick, onClose) {
                    {
                        // The not-now callback runs before the dialog closes. Dismissing from
                        // outside the buttons calls only onClose, so onSecondaryClick is skipped
                        // in that case.
                        onSecondaryClick()
                        onClose()
                    }
                }
            )
        },
        onDismissRequest = remember(onClose) { { onClose() } }
    )
}

/**
 * A confirmation dialog whose negative primary button runs onRemoveAccess and then
 * onDismissRequest. The secondary button runs only onDismissRequest, so the caller's dismiss logic
 * runs on both paths.
 */
@Composable
internal fun ManageAccessFragment.Companion.RemoveAccessDialog(
    onRemoveAccess: () -> Unit,
    onDismissRequest: () -> Unit
) {
    Dialog(
        title = {
            Text(text = stringResource(id = R.string.remove_access_question))
        },
        content = {
            Text(text = stringResource(id = R.string.remove_access_message))
        },
        image = {
            Image(painter = painterResource(id = R.drawable.remove_access_green), contentDescription = null)
        },
        primaryButton = {
            Dialog.PrimaryButtonNegative(
                stringResource(id = R.string.remove),
                remember(onRemoveAccess, onDismissRequest) {
                    {
                        onRemoveAccess()
                        onDismissRequest()
                    }
                },
                testTag = "Dialog.PrimaryButtonNegative:remove-access"
            )
        },
        secondaryButton = {
            Dialog.SecondaryButtonNegative(
                stringResource(id = R.string.dismiss),
                remember(onDismissRequest) { { onDismissRequest() } },
                testTag = "Dialog.SecondaryButtonNegative:dismiss"
            )
        }
    )
}

/**
 * Bottom sheet for an account shared with the user, wrapped in BlinkTheme. The true passed to
 * rememberModalBottomSheetState skips the partially expanded state, so the sheet opens fully
 * expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongParameterList", "LongMethod")
internal fun ManageAccessFragment.Companion.SharedAccountAccessSheet(
    accessAuthorization: AccessAuthorization,
    onDismissRequest: () -> Unit,
    onRemoveAccess: () -> Unit,
    onEditRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    BlinkTheme {
        val sheetState = rememberModalBottomSheetState(true)
        // Saved with rememberSaveable, so an open confirmation dialog is still shown after a
        // configuration change.
        var shouldOpenRemoveAccessDialog by rememberSaveable { mutableStateOf(false) }
        if (shouldOpenRemoveAccessDialog) {
            // Tracing a confirmed removal: onRemoveAccess runs and the flag is cleared.
            // RemoveAccessDialog then calls onDismissRequest, which tracks DISMISS, clears the
            // flag again and closes the sheet. So a confirmed removal also logs a dismiss event
            // and ends with the sheet closed.
            RemoveAccessDialog(
                onRemoveAccess = {
                    onRemoveAccess()
                    shouldOpenRemoveAccessDialog = false
                },
                // Dismissing the confirmation also closes the sheet
                onDismissRequest = {
                    ItemClickEvent(DISMISS, openDialog = REMOVE_MY_ACCESS_DIALOG).track()
                    shouldOpenRemoveAccessDialog = false
                    onDismissRequest()
                }
            )
        }
        // The dismiss-request lambda returns false for every request. onClose logs the sheet
        // dismissal under RECEIVED_AUTHORIZATION_SHEET and then calls onDismissRequest, which in
        // Screen sets the authorization back to null.
        ActionSheet(
            onDismissRequest = remember { { false } },
            onClose = remember(onDismissRequest) {
                {
                    ItemClickEvent("dismiss", openDialog = RECEIVED_AUTHORIZATION_SHEET).track()
                    onDismissRequest()
                }
            },
            modifier = Modifier,
            sheetState = sheetState,
            isSheetVisible = true,
            isDragHandleVisible = true,
        ) {
            // There are three rows. The account row shows the primary account name and email, and
            // its click does nothing. The edit row forwards to onEditRequest. The remove row only
            // sets the flag that opens the confirmation dialog. The list is padded 12 dp and sized
            // to its widest intrinsic width.
            MaxHeightDynamic {
                ScreenContent(
                    title = stringResource(R.string.accounts_shared_with_you),
                    items = listOf(
                        SettingsItem(
                            icon = R.drawable.account,
                            title = stringResource(
                                R.string.authorization_account_info,
                                accessAuthorization.primaryBlinkAccountName,
                                accessAuthorization.primaryBlinkAccountEmail
                            ),
                            description = stringResource(R.string.authorization_account_networks),
                            onClick = remember { { } },
                            analyticsData = AnalyticsClickData(
                                elementType = ElementType.TEXT,
                                openScreen = AnalyticsScreen.SettingsManageAccess,
                                openDialog = ACCOUNT_SHARED_WITH_YOU
                            )
                        ),
                        SettingsItem(
                            icon = R.drawable.edit_pencil,
                            title = stringResource(R.string.edit_my_name),
                            description = stringResource(R.string.edit_my_name_description),
                            onClick = remember(onEditRequest) { { onEditRequest() } },
                            analyticsData = AnalyticsClickData(
                                element = EDIT_NAME,
                                elementType = ElementType.BUTTON,
                                openScreen = AnalyticsScreen.SettingsManageAccess,
                                openDialog = ACCOUNT_SHARED_WITH_YOU,
                            )
                        ),
                        SettingsItem(
                            icon = R.drawable.remove_access_green,
                            title = stringResource(R.string.remove_my_access),
                            description = stringResource(R.string.remove_my_access_description),
                            onClick = { shouldOpenRemoveAccessDialog = true },
                            analyticsData = AnalyticsClickData(
                                element = REMOVE_MY_ACCESS,
                                elementType = ElementType.BUTTON,
                                openScreen = AnalyticsScreen.SettingsManageAccess,
                                openDialog = ACCOUNT_SHARED_WITH_YOU,
                            )
                        )
                    ),
                    modifier = Modifier
                        .padding(12.dp)
                        .width(IntrinsicSize.Max)
                )
            }
        }
    }
}
