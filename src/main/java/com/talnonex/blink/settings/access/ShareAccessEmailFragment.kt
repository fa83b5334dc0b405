/*
 * Lets the user type an email address and send an access invitation to it. ComposeContent collects
 * ShareAccessViewModel's uiState and renders Screen. Typing feeds updateEmail, and Send invite
 * opens a confirmation dialog whose primary button calls sendInvite. The outcome comes back only
 * through uiState: the loading flag drives a progress overlay, showInviteSent shows a checked
 * confirmation that navigates to manage access, and an error opens an error dialog. Every
 * navigation first checks that this fragment is still the current destination.
 */
package com.talnonex.blink.settings.access

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.common.view.TextField
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.topappbar.TopAppBar
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Identifies the confirmation dialog; both button callbacks act only when they receive this id, so
 * other dialogs reaching the same listeners are ignored.
 */
private const val CONFIRM_EMAIL_DIALOG_ID = 1
private const val CONFIRM_EMAIL_CONFIRM = "share_access_confirm_send_invite"
private const val CONFIRM_EMAIL_EDIT = "share_access_edit_email"

@AndroidEntryPoint
class ShareAccessEmailFragment : Hilt_ShareAccessEmailFragment(),
    OnPrimaryButtonClickListener, OnSecondaryButtonClickListener {
    /**
     * Scoped to this fragment by viewModels(), so the entered email and the send state survive
     * recomposition and configuration changes.
     */
    private val viewModel: ShareAccessViewModel by viewModels()

    override val screenName: String = "share_access_email_entry"

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // These run in effects keyed on showInviteSent and the error, so they run once per change
        // of those values rather than on every recomposition.
        LaunchedEffect(uiState.showInviteSent) {
            if (uiState.showInviteSent) showInviteSent()
        }
        LaunchedEffect(uiState.error) {
            uiState.error?.let { showError(it) }
        }
        // Pushes Loading or None to the progress overlay in the child fragment manager only when
        // isLoading changes: false to true shows Loading, and true to false clears it.
        LaunchedEffect(uiState.isLoading) {
            childFragmentManager.setProgress(if (uiState.isLoading) Progress.Loading else Progress.None)
        }
        Screen(uiState)
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            Screen(ShareAccessUiState(email = "a@mail.example"))
        }
    }

    @Composable
    private fun Screen(uiState: ShareAccessUiState) {
        // The back arrow steps up one destination, while the close action jumps straight to manage
        // access; the send button sits in a sticky module outside the scrolling column.
        SafeScaffold(
            topBar = {
                TopAppBar(
                    title = stringResource(id = R.string.share_blink_access),
                    navigationButton = {
                        NavigateUpButton(
                            onClick = {
                                // Only navigate while this fragment is still the current destination
                                val fragmentName = this@ShareAccessEmailFragment.javaClass.name
                                val navController = findNavController()
                                val currentClassName =
                                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                                if (fragmentName == currentClassName) {
                                    // navigateUp returns to whichever destination precedes this
                                    // one, unlike close, which navigates to manage access by an
                                    // explicit action.
                                    findNavController().navigateUp()
                                }
                            },
                            contentDescription = stringResource(id = R.string.back)
                        )
                    },
                    actions = {
                        TopAppBar.ActionButton(
                            icon = painterResource(R.drawable.close),
                            contentDescription = stringResource(id = R.string.cancel),
                            testTag = "TopAppBar.ActionButton:exit",
                            onClick = {
                                goBackToManageAccess()
                            }
                        )
                    }
                )
            },
            buttonModule = {
                StickyButtonModule {
                    // Enabled only when uiState.sendInviteEnabled is true. A click does not send;
                    // it only opens the confirmation dialog, passing an empty string when email is
                    // null.
                    ButtonModule.ButtonBackgroundPrimary(
                        text = stringResource(R.string.send_invite),
                        testTag = "ButtonBackgroundPrimary:send-invite",
                        state = uiState.sendInviteEnabled.asEnabled,
                        onClick = {
                            showConfirmationDialog(uiState.email ?: "")
                        }
                    )
                }
            }
        ) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DescriptionArea(
                    testTag = "DescriptionArea:share-access-email",
                    subText = {
                        Text(text = stringResource(R.string.share_access_email_description))
                    }
                )
                // The field is controlled: each change goes to updateEmail, and the text shown is
                // whatever uiState.email holds afterwards, with null shown as empty.
                TextField(
                    testTag = "TextField:email",
                    value = uiState.email ?: "",
                    onValueChange = { viewModel.updateEmail(it) },
                    label = {
                        Text(text = stringResource(R.string.email))
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                )
            }
        }
    }

    private fun showConfirmationDialog(email: String) {
        DialogFragment.newBuilder()
            .dialogId(CONFIRM_EMAIL_DIALOG_ID)
            .icon(R.drawable.mail, R.color.blink_primary_base)
            .title(R.string.confirm_email_title)
            .description(R.string.confirm_email_description, "<b>$email</b>")
            .addPrimaryButton(
                Button.Builder()
                    .setTextRes(R.string.confirm_email_primary_button)
                    .build()
            )
            .addSecondaryButton(
                Button.Builder()
                    .setTextRes(R.string.confirm_email_secondary_button)
                    .build()
            )
            .build().show(childFragmentManager)
    }

    /**
     * Confirming is the only path that calls sendInvite. Nothing is returned here; ComposeContent
     * reacts to the resulting uiState changes for loading, success and error, and the click is
     * tracked after the call.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        if (dialogId == CONFIRM_EMAIL_DIALOG_ID) {
            viewModel.sendInvite()
            eventTracker(ItemClickEvent("share_access_confirm_send_invite"))
        }
    }

    /**
     * Choosing to edit only logs an event, so the typed email stays in the view model and can be
     * corrected and sent again.
     */
    override fun onSecondaryButtonClick(dialogId: Int, payload: Serializable?) {
        if (dialogId == CONFIRM_EMAIL_DIALOG_ID) {
            eventTracker(ItemClickEvent("share_access_edit_email"))
        }
    }

    /**
     * Reuses the progress overlay that shows loading to display the checked confirmation. Its
     * successAction runs goBackToManageAccess, so the screen leaves only when that overlay reports
     * success.
     */
    private fun showInviteSent() {
        childFragmentManager.setProgress(
            Progress.Checked(R.string.invite_confirmation),
            successAction = { goBackToManageAccess() }
        )
    }

    /**
     * Both className casts are tried because the current destination may be a fragment or a dialog
     * destination; if neither matches, the name is null and nothing happens. The guard also blocks
     * a second navigate, for example when close is tapped after the success action has already
     * left, because the current class name then belongs to another screen.
     */
    private fun goBackToManageAccess() {
        // Only navigate while this fragment is still the current destination
        val fragmentName = javaClass.name
        val navController = findNavController()
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        if (fragmentName == currentClassName) {
            // Uses this destination's generated action rather than navigateUp, so closing lands on
            // manage access even when this screen was reached through the info screen.
            val action = ShareAccessEmailFragmentDirections.navigateToManageAccessFragment()
            findNavController().navigate(action)
        }
    }

    /**
     * Shows nothing when the fragment has no context, for example after it is detached; otherwise
     * it builds the error dialog from the Throwable and shows it.
     */
    private fun showError(error: Throwable) {
        context?.let {
            BlinkCloudErrorDialog.create(it, error).show()
        }
    }
}
