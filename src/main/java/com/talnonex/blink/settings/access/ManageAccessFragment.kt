/*
 * Shows who can use this account and whose accounts this user can use, with the actions to change
 * that. The fragment collects the view model's UI state and passes it to the stateless `Screen`
 * together with callbacks. Those callbacks either call the view model or navigate, and navigation
 * only happens while this fragment is still the current destination. `Screen` counts the entries
 * to choose between an empty panel and up to three list sections, and each section keeps its own
 * selected row to decide whether its bottom sheet is open. Access data is refreshed on every
 * resume, and an error in the state opens a dialog that the view model clears.
 */
package com.talnonex.blink.settings.access

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import com.talnonex.blink.common.util.shortDateFormat
import com.talnonex.blink.common.view.TopAppBarSimple
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.header.SectionHeader
import org.threeten.bp.OffsetDateTime
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.BuildConfig
import com.talnonex.blink.R
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.common.account.AccessAuthorization
import com.talnonex.blink.common.account.AccessInvitation
import com.talnonex.blink.common.account.GrantedAuthorization
import com.talnonex.blink.common.account.SentInvitation
import com.talnonex.blink.common.log.event.ItemClickEvent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point whose Compose content is built in `ComposeContent`, wiring
 * `ManageAccessViewModel` to the `Screen` composable.
 */
@AndroidEntryPoint
class ManageAccessFragment : Hilt_ManageAccessFragment() {

    /**
     * Empty on purpose: it is the receiver of the `Screen` extension, so `Screen` can be called as
     * `ManageAccessFragment.Screen` without a fragment instance.
     */
    companion object {}

    override val screenName: String? = "manage_access"

    /**
     * The view model is scoped to this fragment, so it survives configuration changes and is
     * cleared when the fragment is removed.
     */
    private val viewModel: ManageAccessViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Collects the state only while the lifecycle is at least started, and each new value
        // recomposes `Screen`.
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Data-only actions go straight to the view model. Every navigating action first compares
        // this class name with the current destination, checking both fragment and dialog
        // destinations, so a tap that arrives after the screen has already moved on does nothing.
        Screen(
            state = state,
            onRemoveAccess = {
                viewModel.removeAccessAuthorization(it.authorizationId)
            },
            onAcceptInvitation = { invitation ->
                viewModel.dismissPendingInvitationBreadcrumb(invitation.invitationId)
                eventTracker(ItemClickEvent("invite_popup_view"))
                // Navigate only while this fragment is still the current destination
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    // Cross-graph routes use the controller of the activity's primary navigation
                    // fragment, not this fragment's own. If there is no primary fragment, the safe
                    // calls skip navigation without failing.
                    requireActivity().supportFragmentManager.primaryNavigationFragment
                        ?.findNavController()
                        ?.navigate(
                            SecondaryMainNavGraphDirections.navigateToAcceptInvitationNavGraph(
                                invitation.invitationId
                            )
                        )
                }
            },
            onNavigateBack = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    // Back uses this fragment's own controller, so it pops within the graph that
                    // holds this screen.
                    findNavController().navigateUp()
                }
            },
            onNotNow = { invitation ->
                viewModel.dismissPendingInvitationBreadcrumb(invitation.invitationId)
                ItemClickEvent("invite_popup_not_now").track()
            },
            onRevokeAccess = { authorization ->
                viewModel.revokeGrantedAuthorization(authorization.authorizationId)
            },
            onRevokeInvitation = { invitation ->
                viewModel.revokeInvitation(invitation.invitationId)
            },
            onDismissError = {
                viewModel.dismissError()
            },
            onGiveAccess = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    // Reached only when the access-sharing build flag is off, because `Screen`
                    // then binds the bottom button to `onGiveAccess`.
                    requireActivity().supportFragmentManager.primaryNavigationFragment
                        ?.findNavController()
                        ?.navigate(
                            SecondaryMainNavGraphDirections.navigateToAccessGivenInfoFragment()
                        )
                }
            },
            onShareAccess = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    // Reached only when the access-sharing build flag is on, because the same flag
                    // picks this callback for the bottom button.
                    requireActivity().supportFragmentManager.primaryNavigationFragment
                        ?.findNavController()
                        ?.navigate(
                            SecondaryMainNavGraphDirections.navigateToShareAccessFlow()
                        )
                }
            },
            onShowReceived = {
                eventTracker(ItemClickEvent("account_shared_with_you"))
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    // Wired to the "show me how" button, which appears only when every list is
                    // empty. The click event is logged even if the guard then blocks navigation.
                    requireActivity().supportFragmentManager.primaryNavigationFragment
                        ?.findNavController()
                        ?.navigate(
                            SecondaryMainNavGraphDirections.navigateToAccessReceivedInfoFragment()
                        )
                }
            },
            onEditName = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    // Uses this fragment's own directions and passes the authorization id with its
                    // current friendly name, so the edit screen opens with that name.
                    findNavController().navigate(
                        ManageAccessFragmentDirections.navigateToEditSharedAccessNameFragment(
                            it.authorizationId,
                            it.friendlyName
                        )
                    )
                }
            }
        )

        // With the `Unit` key, the block runs again on every resume and not just on first
        // composition, so coming back from any pushed screen reloads the lists.
        LifecycleResumeEffect(Unit) {
            viewModel.refreshAccessInfo()
            // Nothing is started on resume that needs stopping, so the pause or dispose handler is
            // empty.
            onPauseOrDispose { }
        }
    }
}

/**
 * Draws the screen from `state` alone and reports every user action through the callbacks, so it
 * holds no data state of its own beyond which rows are selected.
 */
@Composable
fun ManageAccessFragment.Companion.Screen(
    state: ManageAccessUiState,
    modifier: Modifier = Modifier,
    onRemoveAccess: (AccessAuthorization) -> Unit,
    onAcceptInvitation: (AccessInvitation) -> Unit,
    onNotNow: (AccessInvitation) -> Unit,
    onRevokeAccess: (GrantedAuthorization) -> Unit,
    onRevokeInvitation: (SentInvitation) -> Unit,
    onDismissError: () -> Unit,
    onNavigateBack: () -> Unit,
    onGiveAccess: () -> Unit,
    onShareAccess: () -> Unit,
    onShowReceived: () -> Unit,
    onEditName: (AccessAuthorization) -> Unit,
) {
    // Sums the three list sections and the pending invitations. For example, 1 + 0 + 2 + 0 = 3
    // shows the lists, while 0 + 0 + 0 + 0 shows the empty panel and the "show me how" button
    // instead.
    val count =
        state.receivedAuthorizations.size +
            state.sentInvitations.size +
            state.grantedAuthorizations.size +
            state.pendingInvitations.size

    // The theme wraps the scaffold, but the error dialog at the end is composed outside it.
    BlinkTheme {
        // The scaffold's padding is applied to the outer column, so the top bar and the body start
        // below any scaffold insets.
        Scaffold(modifier = modifier) { paddingValues ->
            Column(Modifier.padding(paddingValues)) {
                TopAppBarSimple(
                    title = stringResource(R.string.SHARE_ACCESS_SETTINGS_TITLE),
                    onNavigateUp = onNavigateBack
                )

                // A box lets the bottom action float over the scrolling content through `align`,
                // instead of being pushed below the lists.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(ScaffoldDefaults.contentWindowInsets),
                ) {
                    // The scroll position is remembered across recompositions, so list updates
                    // after a refresh keep the user's place.
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState())
                    ) {
                        // Chooses the same branch as the bottom-button check further down, so the
                        // empty panel always pairs with "show me how" and the lists always pair
                        // with the share or give button.
                        if(count == 0) {
                            EmptyPanel(R.drawable.share_access)

                        } else {
                            // Only the first pending invitation is shown, using the `first`
                            // component of its entry. Further pending ones still count toward
                            // `count` and appear once earlier ones are dismissed. An empty list
                            // shows nothing here.
                            state.pendingInvitations.firstOrNull()?.first?.let {
                                PendingInvitationView(
                                    invitation = it,
                                    onAcceptClick = { onAcceptInvitation(it) },
                                    onNotNowClick = { onNotNow(it) },
                                )
                            }

                            // Each section is drawn only when its list has items, in a fixed
                            // order: received access, sent invitations, then granted access.
                            if (state.receivedAuthorizations.isNotEmpty()) {
                                SectionView(R.string.ACCESS_INFO_HEADER_YOU_HAVE_ACCESS) {
                                    AccessAuthorizationsView(
                                        items = state.receivedAuthorizations,
                                        onRemoveAccess = onRemoveAccess,
                                        onEditName = onEditName
                                    )
                                }
                            }

                            if (state.sentInvitations.isNotEmpty()) {
                                SectionView(R.string.ACCESS_INFO_HEADER_PENDING_INVITATIONS) {
                                    InvitationsView(
                                        items = state.sentInvitations,
                                        onRevokeInvitation = onRevokeInvitation
                                    )
                                }
                            }

                            if (state.grantedAuthorizations.isNotEmpty()) {
                                SectionView(R.string.ACCESS_INFO_HEADER_ACCESS_GRANTED) {
                                    GrantedAuthorizationsView(
                                        items = state.grantedAuthorizations,
                                        onRevokeAccess = onRevokeAccess
                                    )
                                }
                            }

                            // Leaves room so the last row can scroll above the gradient and button
                            // column that overlays the bottom of the box.
                            Spacer(Modifier.height(120.dp))
                        }
                    }

                    if (count == 0) {
                        ButtonModule.ButtonBackgroundPrimary(
                            testTag = "ButtonBackgroundPrimary:show-me-how",
                            modifier = Modifier.align(Alignment.BottomCenter),
                            text = stringResource(R.string.ACCESS_SHOW_ME_HOW),
                            onClick = onShowReceived
                        )
                    } else {
                        // The label and the action read the same build flag, so the button text
                        // always matches the screen it opens.
                        val textId = if (BuildConfig.FEATURE_ACCESS_SHARING) {
                            R.string.SHARE_ACCESS_SETTINGS_SHARE
                        } else {
                            R.string.SHARE_ACCESS_SETTINGS_GIVE
                        }
                        val action: () -> Unit =
                            if (BuildConfig.FEATURE_ACCESS_SHARING) {
                                onShareAccess
                            } else {
                                onGiveAccess
                            }

                        // The vertical gradient runs from transparent to white, so rows scrolling
                        // under the button fade out instead of being cut off.
                        Column(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            Color.Transparent,
                                            Color.White
                                        )
                                    )
                                )
                        ) {
                            // Together with the button's 40 dp top padding, this gives 80 dp of
                            // gradient above the button.
                            Spacer(Modifier.height(40.dp))

                            ButtonModule.ButtonBackgroundPrimary(
                                testTag = "ButtonBackgroundPrimary:share-access",
                                text = stringResource(textId),
                                onClick = action,
                                modifier = Modifier.padding(top = 40.dp)
                            )

                            // Adds space equal to the bottom system-bar inset, so the button sits
                            // above the navigation bar in edge-to-edge layouts.
                            Spacer(Modifier.height(WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()))
                        }
                    }
                }
            }
        }
    }

    // Shown whenever the state carries an error, on top of either the empty or the list layout.
    // The action reports the dismissal, and the dialog only goes away once the state's error
    // becomes null.
    state.error?.let { error ->
        BlinkCloudErrorDialog(
            error = error,
            action = onDismissError,
        )
    }
}

/**
 * Shown when no access is shared either way: the shared-access picture and what the screen is for.
 */
@Composable
private fun EmptyPanel(@DrawableRes image: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is decorative, so it has no content description and accessibility services
        // skip it. The text below carries the meaning.
        Image(painter = painterResource(image), contentDescription = null)
        Spacer(Modifier.height(16.dp))
        Text(text = stringResource(R.string.share_access_empty_description))
    }
}

/**
 * A received invitation waiting for an answer: who sent it and until when it can be accepted,
 * with the view and not-now actions.
 */
@Composable
private fun PendingInvitationView(
    invitation: AccessInvitation,
    onAcceptClick: () -> Unit,
    onNotNowClick: () -> Unit,
) {
    // Tries to read `expiresAt` as an ISO date-time with offset and show it in short form. If
    // parsing throws, the raw string is shown as it is; for example, a value of "soon" is
    // displayed as "soon".
    val expiry = runCatching { OffsetDateTime.parse(invitation.expiresAt).shortDateFormat }.getOrDefault(invitation.expiresAt)
    Column(modifier = Modifier.padding(16.dp)) {
        // The description string takes two arguments in order: the sender's email, then the
        // formatted or raw expiry.
        Text(text = stringResource(R.string.invite_popup_description, invitation.senderEmail, expiry))
        ButtonModule.ButtonBackgroundPrimary(
            testTag = "ButtonBackgroundPrimary:pending-invitation-view",
            onClick = onAcceptClick,
            text = stringResource(R.string.view_invitation),
        )
        ButtonModule.ButtonForegroundPrimary(
            testTag = "ButtonForegroundPrimary:pending-invitation-not-now",
            onClick = onNotNowClick,
            text = stringResource(R.string.not_now),
        )
    }
}

/**
 * One section of the screen: its header, then the section's rows.
 */
@Composable
private fun SectionView(@StringRes title: Int, content: @Composable () -> Unit) {
    // The resource id is part of the test tag, so each section header gets a distinct tag.
    SectionHeader(
        testTag = "SectionHeader:manage-access-$title",
        text = stringResource(title),
    )
    // Rows are emitted directly after the header in the caller's column, with no wrapping layout
    // of their own.
    content()
}

/**
 * Accounts shared with this user. A row opens the sheet that removes the user's own access; its
 * "edit my name" action renames the shared account.
 */
@Composable
private fun AccessAuthorizationsView(
    items: List<AccessAuthorization>,
    onRemoveAccess: (AccessAuthorization) -> Unit,
    onEditName: (AccessAuthorization) -> Unit,
) {
    // Holds the row whose sheet is open; null means no sheet. Because the state is remembered per
    // section, at most one sheet of this section is open at a time.
    var selected by remember { mutableStateOf<AccessAuthorization?>(null) }
    selected?.let { authorization ->
        SharedAccountAccessSheet(
            accessAuthorization = authorization,
            onDismissRequest = { selected = null },
            onRemoveAccess = { onRemoveAccess(authorization) },
        )
    }
    // Tapping a row opens the removal sheet, while the "edit my name" secondary action calls
    // `onEditName` straight away without opening the sheet.
    items.forEach { authorization ->
        IconValueCell(
            testTag = "IconValueCell:received-authorization",
            title = { Text(authorization.friendlyName) },
            description = authorization.senderEmail,
            value = stringResource(R.string.edit_my_name),
            secondaryAction = { onEditName(authorization) },
            showDivider = true,
            onClick = { selected = authorization },
        )
    }
}

/**
 * Invitations this user sent that are not accepted yet. A row opens the sheet that revokes it.
 */
@Composable
private fun InvitationsView(
    items: List<SentInvitation>,
    onRevokeInvitation: (SentInvitation) -> Unit,
) {
    // Same selection pattern as received access: a non-null value opens the sheet, and dismissing
    // it resets the value to null.
    var selected by remember { mutableStateOf<SentInvitation?>(null) }
    // `isInvite = true` tells the shared sheet it is revoking an invitation that was not accepted
    // rather than access that was granted.
    selected?.let { invitation ->
        AuthorizationAccessSheet(
            recipientEmail = invitation.recipientEmail,
            onDismissRequest = { selected = null },
            onRevokeAction = { onRevokeInvitation(invitation) },
            isInvite = true,
        )
    }
    // Rows show only the recipient email and a fixed "pending" value, since these invitations have
    // no other status here.
    items.forEach { invitation ->
        IconValueCell(
            testTag = "IconValueCell:sent-invitation",
            title = { Text(invitation.recipientEmail) },
            value = stringResource(R.string.pending),
            showDivider = true,
            onClick = { selected = invitation },
        )
    }
}

/**
 * Users this account gave access to. A row opens the sheet that revokes their access.
 */
@Composable
private fun GrantedAuthorizationsView(
    items: List<GrantedAuthorization>,
    onRevokeAccess: (GrantedAuthorization) -> Unit,
) {
    // Same per-section selection state as the other lists. Selecting another row replaces the open
    // sheet's authorization.
    var selected by remember { mutableStateOf<GrantedAuthorization?>(null) }
    // `isInvite = false` makes the shared sheet treat this as revoking granted access. The revoke
    // callback receives the captured authorization.
    selected?.let { authorization ->
        AuthorizationAccessSheet(
            recipientEmail = authorization.recipientEmail,
            onDismissRequest = { selected = null },
            onRevokeAction = { onRevokeAccess(authorization) },
            isInvite = false,
        )
    }
    // Granted rows show only the recipient email, and tapping one opens the revoke sheet.
    items.forEach { authorization ->
        IconValueCell(
            testTag = "IconValueCell:granted-authorization",
            title = { Text(authorization.recipientEmail) },
            showDivider = true,
            onClick = { selected = authorization },
        )
    }
}
