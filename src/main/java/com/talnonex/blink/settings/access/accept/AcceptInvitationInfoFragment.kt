/*
 * Shows the information screen for a received shared-access invitation: who sent it, seven things
 * the invitee will be able to do and five they will not, with buttons to continue or decline. The
 * fragment collects the view model's state and turns it into side effects: loading drives the
 * progress overlay, an error opens a dialog, and a completed decline navigates back. Continue
 * moves on to the name access screen with the invitation id, while decline only asks the view
 * model and waits for the state to report success. The layout itself is a stateless composable
 * that takes the state and three callbacks.
 */
package com.talnonex.blink.settings.access.accept

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safex.base.SafeXPreview

import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import com.talnonex.blink.R
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.VerticalButtonModule
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.header.SectionHeader
import com.quarolor.android.safex.base.topappbar.TopAppBar

/**
 * Hilt entry point whose body is only Compose content; all data comes from the view model, and all
 * navigation is checked against the current destination before it runs.
 */
@AndroidEntryPoint
class AcceptInvitationInfoFragment : Hilt_AcceptInvitationInfoFragment() {

    /**
     * Fixed screen identifier this fragment supplies to its base class.
     */
    override val screenName: String = "accept_invitation_info"
    /**
     * Scoped to this fragment by viewModels(), so the same instance and its state survive
     * configuration changes.
     */
    private val viewModel: AcceptInvitationInfoViewModel by viewModels()
    @Composable
    override fun ComposeContent() {
        // Collecting with lifecycle stops updates while the fragment is below the started state,
        // so none of the effects below fire for a hidden screen.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on the flag, so the progress overlay is touched only when loading flips, not on
        // every recomposition.
        LaunchedEffect(uiState.isLoading) {
            childFragmentManager.setProgress(if (uiState.isLoading) Progress.Loading else Progress.None)
        }

        // Keyed on the flag; declineInvitation itself never navigates, so leaving the screen
        // happens here once the view model sets inviteDeclined to true.
        LaunchedEffect(uiState.inviteDeclined) {
            if (uiState.inviteDeclined) {
                // Only navigate while this fragment is still the current destination
                val navController = findNavController()
                // The destination may be a plain fragment or a dialog fragment; for any other
                // destination type both casts fail, the name is null and the comparison below is
                // false, so nothing happens.
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                // If the controller has already moved to another screen, for example after a quick
                // second tap, navigateUp would pop that screen instead, so the call is skipped
                // unless this fragment is on top.
                if (this@AcceptInvitationInfoFragment.javaClass.name == currentClassName)
                    findNavController().navigateUp()
            }
        }

        // The dialog opens each time error changes to a new non-null value; setting it back to
        // null shows nothing, and emitting an equal error again does not restart the effect.
        LaunchedEffect(uiState.error) {
            uiState.error?.let { showError(it) }
        }

        // Back and continue repeat the same destination check as the decline effect. Continue logs
        // its click before navigating and passes the invitation id from the state as it is when
        // the button is pressed. Decline logs its click and leaves the rest to the view model and
        // the inviteDeclined effect.
        Screen(uiState = uiState, onBackPress = {
            val navController = findNavController()
            val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            if (this@AcceptInvitationInfoFragment.javaClass.name == currentClassName)
                findNavController().navigateUp()
        }, onContinuePress = {
            eventTracker(ItemClickEvent("accept_invitation_info_continue"))
            val navController = findNavController()
            val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            if (this@AcceptInvitationInfoFragment.javaClass.name == currentClassName)
                findNavController().navigate(AcceptInvitationInfoFragmentDirections.navigateToNameAccessFragment(uiState.invitationId))
        }, onDeclinePress = {
            eventTracker(ItemClickEvent("decline_invitation"))
            viewModel.declineInvitation()
        })
    }

    /**
     * Design-time preview that never touches the view model or navigation, so every callback is a
     * no-op.
     */
    @SafeXPreview
    @Composable
    private fun Preview() = BlinkTheme {
        // Only senderEmail is set, so every other field keeps its default from the state class.
        Screen(uiState = AcceptInvitationInfoUiState(
            senderEmail = "owner@mail.example",
        ), onBackPress = {}, onContinuePress = {}, onDeclinePress = {})
    }

    /**
     * If the fragment is detached, context is null and the error is dropped without a dialog.
     */
    private fun showError(error: Throwable) {
        // The dialog is built from the raw Throwable, so how it is presented is decided by
        // BlinkCloudErrorDialog, not here.
        context?.let { BlinkCloudErrorDialog.create(it, error).show() }
    }

    /**
     * Empty companion that exists so Screen can be declared as an extension on it and called
     * unqualified inside the fragment.
     */
    companion object
}

/**
 * Test tag for the continue button; its value matches the name passed to the click event in the
 * fragment.
 */
private const val ACCEPT_INVITATION_INFO_CONTINUE_BUTTON_NAME = "accept_invitation_info_continue"

/**
 * Test tag for the decline button; its value matches the name passed to the decline click event.
 */
private const val DECLINE_INVITATION_BUTTON_NAME = "decline_invitation"

/**
 * Stateless layout: the scaffold holds the top bar with the back button, a vertical button module
 * with continue above decline, and a scrollable column of content. The only value read from
 * uiState is senderEmail.
 */
@Composable
fun AcceptInvitationInfoFragment.Companion.Screen(
    uiState: AcceptInvitationInfoUiState,
    onBackPress: () -> Unit,
    onContinuePress: () -> Unit,
    onDeclinePress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Using Column to wrap description and add verticalScroll
    SafeScaffold(topBar = {
        TopAppBar(
            title = stringResource(R.string.shared_access),
            navigationButton = {
                NavigateUpButton(
                    onClick = onBackPress
                )
            }
        )
    },
        buttonModule = {
            VerticalButtonModule {
                // Primary filled button that calls onContinuePress; it has no enabled state, so it
                // can be pressed while loading.
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = ACCEPT_INVITATION_INFO_CONTINUE_BUTTON_NAME,
                    text = stringResource(R.string.access_received_continue_button_text),
                    onClick = onContinuePress)
                // Lower-emphasis button for decline, which starts the view model request through
                // onDeclinePress.
                ButtonModule.ButtonForegroundPrimary(
                    testTag = DECLINE_INVITATION_BUTTON_NAME,
                    text = stringResource(R.string.decline),
                    onClick = onDeclinePress,
                )
            } },
        content = {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DescriptionArea(
            testTag = "DescriptionArea:accept_invitation-info",
            title = {
                Text(text = stringResource(R.string.access_received_info_title))
            },
            subText = {
                Text(text = stringResource(R.string.access_received_info_body, uiState.senderEmail))
            },
            image = {
                Image(
                    modifier = Modifier.fillMaxWidth(),
                    painter = painterResource(id = R.drawable.taurus_envelope),
                    contentDescription = null,
                )
            },
        )
        // Header text is parsed as HTML, so markup in the string resource is shown as styling
        // rather than as literal tags.
        SectionHeader(testTag = "SectionHeader:accept_invitation-info-abilities", text = AnnotatedString.fromHtml(
            stringResource(
                id = R.string.access_received_abilities_header
            )
        ))
        // First of seven cells with the check icon listing granted abilities. Each title is parsed
        // from HTML and shows a divider below it.
        IconValueCell(
            testTag = "IconValueCell:accept_invitation-devices-ability",
            icon = {
                Image(painter = painterResource(id = R.drawable.ic_check_24), contentDescription = null)
            },
            title = {
                Text(text = AnnotatedString.fromHtml(
                    stringResource(id = R.string.access_received_abilities_item1_title)
                ))
            },
            showDivider = true,
        )
        IconValueCell(
            testTag = "IconValueCell:accept_invitation-live-view-ability",
            icon = {
                Image(painter = painterResource(id = R.drawable.ic_check_24), contentDescription = null)
            },
            title = {
                Text(text = AnnotatedString.fromHtml(
                    stringResource(id = R.string.access_received_abilities_item2_title)
                ))
            },
            showDivider = true,
        )
        IconValueCell(
            testTag = "IconValueCell:accept_invitation-device-functions-ability",
            icon = {
                Image(painter = painterResource(id = R.drawable.ic_check_24), contentDescription = null)
            },
            title = {
                Text(text = AnnotatedString.fromHtml(
                    stringResource(id = R.string.access_received_abilities_item3_title)
                ))
            },
            showDivider = true,
        )
        IconValueCell(
            testTag = "IconValueCell:accept_invitation-notifications-ability",
            icon = {
                Image(painter = painterResource(id = R.drawable.ic_check_24), contentDescription = null)
            },
            title = {
                Text(text = AnnotatedString.fromHtml(
                    stringResource(id = R.string.access_received_abilities_item4_title)
                ))
            },
            showDivider = true,
        )
        IconValueCell(
            testTag = "IconValueCell:accept_invitation-edit-ability",
            icon = {
                Image(painter = painterResource(id = R.drawable.ic_check_24), contentDescription = null)
            },
            title = {
                Text(text = AnnotatedString.fromHtml(
                    stringResource(id = R.string.access_received_abilities_item5_title)
                ))
            },
            showDivider = true,
        )
        IconValueCell(
            testTag = "IconValueCell:accept_invitation-snooze-device-ability",
            icon = {
                Image(painter = painterResource(id = R.drawable.ic_check_24), contentDescription = null)
            },
            title = {
                Text(text = AnnotatedString.fromHtml(
                    stringResource(id = R.string.access_received_abilities_item6_title)
                ))
            },
            showDivider = true,
        )
        IconValueCell(
            testTag = "IconValueCell:accept_invitation-view-clips-ability",
            icon = {
                Image(painter = painterResource(id = R.drawable.ic_check_24), contentDescription = null)
            },
            title = {
                Text(text = AnnotatedString.fromHtml(
                    stringResource(id = R.string.access_received_abilities_item7_title)
                ))
            },
            showDivider = true,
        )
        // Second header, which starts the list of things the invitee cannot do.
        SectionHeader(testTag = "SectionHeader:accept_invitation-info-disabilities", text = AnnotatedString.fromHtml(
            stringResource(
                id = R.string.access_received_disabilities_header
            )
        ))
        // First of five cells with the close icon. Apart from the icon, each cell is built the
        // same way as the ability cells above.
        IconValueCell(
            testTag = "IconValueCell:accept_invitation-account-info-disability",
            icon = {
                Image(painter = painterResource(id = R.drawable.ic_close_24), contentDescription = null)
            },
            title = {
                Text(text = AnnotatedString.fromHtml(
                    stringResource(id = R.string.access_received_disabilities_item1_title)
                ))
            },
            showDivider = true,
        )
        IconValueCell(
            testTag = "IconValueCell:accept_invitation-link-payment-info-disability",
            icon = {
                Image(painter = painterResource(id = R.drawable.ic_close_24), contentDescription = null)
            },
            title = {
                Text(text = AnnotatedString.fromHtml(
                    stringResource(id = R.string.access_received_disabilities_item2_title)
                ))
            },
            showDivider = true,
        )
        IconValueCell(
            testTag = "IconValueCell:accept_invitation-link-accounts-disability",
            icon = {
                Image(painter = painterResource(id = R.drawable.ic_close_24), contentDescription = null)
            },
            title = {
                Text(text = AnnotatedString.fromHtml(
                    stringResource(id = R.string.access_received_disabilities_item3_title)
                ))
            },
            showDivider = true,
        )
        IconValueCell(
            testTag = "IconValueCell:accept_invitation-add-remove-disability",
            icon = {
                Image(painter = painterResource(id = R.drawable.ic_close_24), contentDescription = null)
            },
            title = {
                Text(text = AnnotatedString.fromHtml(
                    stringResource(id = R.string.access_received_disabilities_item4_title)
                ))
            },
            showDivider = true,
        )
        // Last cell. With twelve cells and two headers the column can be taller than the screen,
        // which is why it scrolls vertically inside the scaffold.
        IconValueCell(
            testTag = "IconValueCell:accept_invitation-videos-privacy-disability",
            icon = {
                Image(painter = painterResource(id = R.drawable.ic_close_24), contentDescription = null)
            },
            title = {
                Text(text = AnnotatedString.fromHtml(
                    stringResource(id = R.string.access_received_disabilities_item5_title)
                ))
            },
            showDivider = true,
        )
    } },
    )
}
