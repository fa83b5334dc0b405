/*
 * Renders the settings screen in Compose from the view model's state, together with a tooltip
 * state shared across the activity. Screen lays a progress overlay and an error dialog over the
 * scaffold. When the shared-access tooltip is requested, Screen anchors it to a view that
 * ScreenContent publishes through shared state. The account-switcher sheet lists the primary
 * account and each granted access, switches accounts through the view model, and offers
 * share-access and manage-access navigation. Every navigation here first checks that this fragment
 * is still the current destination, so a late tap after leaving the screen is ignored.
 */
package com.talnonex.blink.settings

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.apphome.ui.popup.TooltipViewModel
import com.talnonex.blink.apphome.ui.popup.showTooltip
import com.talnonex.blink.common.account.AccessAuthorization
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.tooltip.TooltipState
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.settings.subscription.PlanStatus
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.actionsheet.ActionSheet
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.cell.RightIconCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.SafeTheme

private const val SWITCH_ACCOUNT_BUTTON_PRESS = "settings_switch_account"

private const val SHARE_ACCOUNT_BUTTON_PRESS = "settings_share_account"

private const val ACCOUNT_SWITCHER_SELECT_ACCOUNT_BUTTON_PRESS = "account_switcher_select_account"

private const val ACCOUNT_SWITCHER_MANAGE_ACCESS_BUTTON_PRESS = "account_switcher_manage_access"

private const val ACCOUNT_SWITCHER_CLOSE_BUTTON_PRESS = "account_switcher_close"

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    override val screenName = "settings"

    /**
     * Scoped to this fragment, so its state is rebuilt when the fragment is recreated from
     * scratch.
     */
    internal val viewModel: SettingsViewModel by viewModels()

    /**
     * Scoped to the activity, so a tooltip requested from another screen of the same activity is
     * seen here.
     */
    private val tooltipViewModel: TooltipViewModel by activityViewModels()

    @Composable
    override fun ComposeContent() {
        // Collection follows the fragment's lifecycle and pauses while it is below STARTED.
        val screenState by viewModel.uiState.collectAsStateWithLifecycle()
        // Collected against the view lifecycle, with EMPTY_STATE shown until the first real value
        // arrives.
        val tooltipState by tooltipViewModel
            .displayState
            .collectAsStateWithLifecycle(TooltipState.EMPTY_STATE, viewLifecycleOwner)

        Screen(screenState, tooltipState)
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        // Previews a single-trial plan with shared access on and no tooltip.
        BlinkTheme {
            Screen(
                state = SettingsUiState(
                    planStatus = PlanStatus.SINGLE_TRIAL,
                    sharedAccessOn = true
                ),
                tooltipState = TooltipState.EMPTY_STATE
            )
        }
    }

    @Composable
    private fun Screen(
        state: SettingsUiState,
        tooltipState: TooltipState
    ) {
        // Any state other than None shows the progress overlay. Its success handler does nothing,
        // so the overlay stays until the state changes.
        if (state.progress != Progress.None) Progress(state.progress, onSuccess = {})

        // The dialog stays up as long as an error is set. OK clears it through dismissError, and
        // the dialog leaves on the next state that has no error.
        if (state.error != null)
            Dialog(
                title = { },
                subText = { },
                primaryButton = {
                    Dialog.PrimaryButtonNegative(
                        text = stringResource(R.string.ok),
                        onClick = {
                            viewModel.dismissError()
                        }
                    )
                }
            )

        // Holds the tooltip anchor view, null until ScreenContent writes one. The state object
        // itself is handed down so the child can set it, while screenView reads it here.
        val screenViewState = remember { mutableStateOf<View?>(null) }
        var screenView by screenViewState

        // Keyed on both the tooltip state and the anchor, so a tooltip requested before the anchor
        // exists is shown once the view arrives. On a density-2.0 screen the offsets come to -120
        // px horizontally and 30 px vertically.
        LaunchedEffect(tooltipState, screenView) {
            if (tooltipState == TooltipState.SHARED_ACCESS_MANAGE && screenView != null) {
                // Offsets are given in dp and converted to pixels
                childFragmentManager.showTooltip(
                    targetView = screenView!!,
                    state = tooltipState,
                    offsetX = -(60 * resources.displayMetrics.density).toInt(),
                    offsetY = (15 * resources.displayMetrics.density).toInt(),
                )
            }
        }

        // ScreenContent returns a composable function, which is invoked right away inside the
        // scaffold body.
        SafeScaffold(
            topBar = { }
        ) {
            // ScreenContent publishes its anchor view through screenViewState.
            ScreenContent(state, this@SettingsFragment, tooltipState, screenViewState).invoke()
        }
    }

    /**
     * Lists the primary account first, then one row per access authorization, then the share and
     * manage actions. The primary row is checked when selectedAccountName is empty. A granted row
     * is checked when its friendly name equals selectedAccountName, so two authorizations with the
     * same friendly name would both show checked.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SwitchAccountBottomSheet(
        accessAuthorizations: List<AccessAuthorization>?,
        selectedAccountName: String,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        ActionSheet(
            // The sheet's column tracks no scrolling, so it never reports scrolled content.
            hasContentScrolled = { false },
            modifier = Modifier.navigationBarsPadding(),
            onDismissRequest = onDismiss
        ) {
            // The column scrolls by itself, so a long account list stays reachable inside the
            // sheet.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .background(SafeTheme.colors.backgroundDeep),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ActionSheet.Header(
                    {
                        Content(text = stringResource(id = R.string.accounts_bottom_sheet_header))
                    }
                )

                Divider()

                // Picks the account with switchAccount(null) rather than an authorization. The
                // checkmark is always drawn but turns transparent when not selected, so every row
                // reserves the same icon space.
                RightIconCell(
                    "IconValueCell:accounts-my-blink",
                    {
                            Content(
                                text = stringResource(R.string.accounts_bottom_sheet_option_primary_account),
                                subtitle = stringResource(R.string.accounts_bottom_sheet_option_owner),
                                textWeight = FontWeight.Black)
                    },
                    {
                        Icon(
                            icon = BlinkIcons.CircleCheckmark,
                            modifier = Modifier.size(dimensionResource(R.dimen.account_switcher_icon_size)),
                            tint = if (selectedAccountName.isEmpty()) SafeTheme.colors.primaryBase else Color.Transparent
                        )
                    },
                    leadingIcon = {
                        Icon(icon = BlinkIcons.AccountsMyBlink)
                    },
                    hasBottomDivider = true,
                    onClick = {
                        eventTracker(ItemClickEvent("account_switcher_select_account"))
                        viewModel.switchAccount(null)
                    }
                )

                // A null list shows no granted rows; rows follow the list's order.
                accessAuthorizations?.forEach { account: AccessAuthorization ->
                    CoOwnedAccountOptionCell(
                        accessAuthorization = account,
                        onClick = { clickedAccount: AccessAuthorization ->
                            viewModel.switchAccount(clickedAccount)
                        },
                        selected = account.friendlyName == selectedAccountName
                    )
                }

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_0_75x)))
                // This row always carries a transparent icon, only to line up with the account
                // rows above.
                IconValueCell(
                    "IconValueCell:accounts-share-access",
                    {
                        Content(
                            text = stringResource(R.string.share_access_flow_account_label),
                            textColor = SafeTheme.colors.primaryBase)
                    },
                    icon = {
                        Icon(
                            icon = BlinkIcons.CircleCheckmark,
                            modifier = Modifier.size(dimensionResource(R.dimen.account_switcher_icon_size)),
                            tint = Color.Transparent
                        )
                    },
                    highlighted = true,
                    showDivider = true,
                    onClick = {
                        eventTracker(ItemClickEvent("settings_share_account"))
                        // Only navigate while this fragment is the current destination
                        val navController = findNavController()
                        val currentKlazz = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                        if (this@SettingsFragment.javaClass.name == currentKlazz) {
                            // Uses the nav controller of the activity's primary navigation
                            // fragment rather than this fragment's own, because the direction
                            // comes from the secondary main graph. If no primary navigation
                            // fragment exists, nothing happens. The sheet is dismissed whether or
                            // not navigation ran.
                            requireActivity()
                                .supportFragmentManager
                                .primaryNavigationFragment
                                ?.findNavController()
                                ?.navigate(
                                    SecondaryMainNavGraphDirections.navigateToShareAccessFlow()
                                )
                        }
                        onDismiss()
                    }
                )

                // Unlike share access, this row navigates through this fragment's own controller,
                // to a direction of the settings graph.
                IconValueCell(
                    "IconValueCell:accounts-manage-access",
                    {
                        Content(
                            text = stringResource(R.string.accounts_bottom_sheet_option_manage_access),
                            textColor = SafeTheme.colors.primaryBase)
                    },
                    icon = {
                        Icon(
                            icon = BlinkIcons.CircleCheckmark,
                            modifier = Modifier.size(dimensionResource(R.dimen.account_switcher_icon_size)),
                            tint = Color.Transparent
                        )
                    },
                    onClick = {
                        eventTracker(ItemClickEvent("account_switcher_manage_access"))
                        // Only navigate while this fragment is the current destination
                        val navController = findNavController()
                        val currentKlazz = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                        if (this@SettingsFragment.javaClass.name == currentKlazz) {
                            findNavController()
                                .navigate(SettingsFragmentDirections.navigateToManageAccessFragment())
                        }
                        onDismiss()
                    }
                )
            }
        }
    }

    /**
     * One row per granted access. The row's identifier string includes authorizationId, so rows
     * stay distinct even when friendly names repeat. On tap the callback runs first and the click
     * event is logged after it.
     */
    @Composable
    fun CoOwnedAccountOptionCell(
        accessAuthorization: AccessAuthorization,
        selected: Boolean,
        onClick: (AccessAuthorization) -> Unit,
        modifier: Modifier = Modifier
    ) {
        RightIconCell(
            "IconValueCell:accounts-access-granted-account-${accessAuthorization.authorizationId}",
            {
                Content(
                    text = accessAuthorization.friendlyName,
                    textColor = SafeTheme.colors.contentBase,
                    textStyle = SafeTheme.typography.bodyNormalMedium,
                    textWeight = FontWeight.Normal)
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_0_5x)))
                // The authorization names no user, so the sharer is shown by email.
                Content(
                    text = accessAuthorization.senderEmail,
                    textColor = SafeTheme.colors.contentMuted)
            },
            {
                Icon(
                    icon = BlinkIcons.CircleCheckmark,
                    modifier = Modifier.size(dimensionResource(R.dimen.account_switcher_icon_size)),
                    tint = if (selected) SafeTheme.colors.primaryBase else Color.Transparent
                )
            },
            leadingIcon = { },
            onClick = {
                onClick(accessAuthorization)
                eventTracker(ItemClickEvent("account_switcher_select_account"))
            }
        )
    }

    /**
     * Opens the subscriptions flow, optionally at a given screen. When screenId is set, it
     * rewrites the start destination of the subscriptions graph nested in the settings graph. That
     * change stays on the graph object, so a later call with null opens at the last screen set.
     * Both ids must resolve to NavGraph nodes in the current graph, or the casts throw.
     */
    internal fun navigateToSubscriptionScreen(screenId: Int? = null) {
        val thisKlazz = this.javaClass.name
        val currentController = findNavController()
        val currentKlazz = (currentController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (currentController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // Proceeds only while this fragment is the current destination, so a repeated or late call
        // after navigating away does nothing.
        if (thisKlazz == currentKlazz) {
            val navController = findNavController()
            screenId?.let {
                (navController.graph.findNode(R.id.settings_nav_graph) as NavGraph)
                    .apply {
                        (findNode(R.id.subscriptions_nav_graph) as NavGraph)
                            .setStartDestination(it)
                    }
            }
            // Navigates after the start destination is set, so the flow opens on the chosen
            // screen.
            navController.navigate(SettingsFragmentDirections.navigateToSubscriptionsNavGraph())
        }
    }
}
