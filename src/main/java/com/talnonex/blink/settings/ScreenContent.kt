/*
 * Builds the settings screen as one vertically scrolling list of rows, each shown or hidden by
 * flags in SettingsUiState. ScreenContent is itself a composable function value. Its invoke reads
 * the state, lays out rows through the two SettingsRowCell overloads, and sends clicks back to the
 * SettingsFragment. The fragment then updates view-model state, logs a click event or navigates.
 * Taps that open another screen go through navigateFromCurrent, which navigates only while the
 * settings fragment is still the current destination. Row badges come from breadcrumbBadge, which
 * gives no slot content when its flag is off. The manage-access row can also publish an overlay
 * View through a shared MutableState.
 */
package com.talnonex.blink.settings

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.view.tooltip.TooltipState
import com.talnonex.blink.settings.subscription.PlanStatus
import com.quarolor.android.safex.base.badge.BadgePrimary
import com.quarolor.android.safex.base.cell.IconValueCell
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import java.util.Locale
import androidx.fragment.app.Fragment

/**
 * Holds one snapshot of state and the fragment for a composition. The fragment supplies the view
 * model, the event tracker and navigation, and this class writes manageAccessTooltip rather than
 * reading it.
 */
internal class ScreenContent(
    private val uiState: SettingsUiState,
    private val fragment: SettingsFragment,
    private val tooltipState: TooltipState,
    private val manageAccessTooltip: MutableState<View?>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The sheet is composed only while both the show flag and shared access are on; unlike the
        // switch-account row below, it does not look at accessAuthorizations. With no account
        // pair, the selected name is an empty string.
        if (uiState.showSwitchAccountSheet && uiState.sharedAccessOn) {
            fragment.SwitchAccountBottomSheet(
                accessAuthorizations = uiState.accessAuthorizations,
                selectedAccountName = uiState.accountNameAndIsOwner?.first.orEmpty(),
                onDismiss = remember(fragment) {
                    {
                        // Passing false asks the view model to hide the sheet; it actually leaves
                        // the screen only once a later uiState reports the flag off. The close
                        // event is logged after that request.
                        fragment.viewModel.showSwitchAccountSheet(false)
                        fragment.eventTracker(ItemClickEvent("account_switcher_close"))
                    }
                }
            )
        }
        // The scroll state is remembered, so the list keeps its position across recompositions.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            val accessAuthorizations = uiState.accessAuthorizations
            // A null list and an empty list both hide this row together with its two spacers.
            if (uiState.sharedAccessOn && accessAuthorizations != null && accessAuthorizations.isNotEmpty()) {
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_1x)))
                val title = stringResource(R.string.switch_account)
                // Tapping the row and triggering its secondary action do the same thing: open the
                // sheet and log settings_switch_account. Keying remember on the fragment reuses
                // the same lambda instances across recompositions.
                SettingsRowCell(
                    tag = "IconValueCell:switch-account",
                    startIcon = switchAccountLeadingContent(uiState),
                    endIcon = switchAccountTrailingContent(uiState),
                    title = title,
                    value = switchAccountSupportingContent(uiState),
                    onClick = remember(fragment) {
                        {
                            fragment.viewModel.showSwitchAccountSheet(true)
                            fragment.eventTracker(ItemClickEvent("settings_switch_account"))
                        }
                    },
                    actionMode = true,
                    selectAction = remember(fragment) {
                        {
                            fragment.viewModel.showSwitchAccountSheet(true)
                            fragment.eventTracker(ItemClickEvent("settings_switch_account"))
                        }
                    }
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_1x)))
            }
            if (uiState.canViewAccountAndPrivacy) {
                SettingsRowCell(
                    tag = "IconValueCell:account-and-privacy",
                    startIcon = R.drawable.ic_av_person,
                    title = R.string.account_and_privacy,
                    extraContent = accountAndPrivacyContent(uiState),
                    onClick = remember(fragment) {
                        {
                            // navigateFromCurrent is inline and calls the lambda inside its check,
                            // so the directions are built only when the guard passes.
                            fragment.navigateFromCurrent { SettingsFragmentDirections.navigateToAccountAndPrivacyFragment() }
                        }
                    }
                )
            }

            // No plans row at all for NONE.
            if (uiState.planStatus != PlanStatus.NONE) {
                // Keyed on uiState as well as fragment because the lambda reads
                // uiState.planStatus. Keyed on the fragment alone, it would keep routing by the
                // first status it saw.
                val onPlanClick = remember(uiState, fragment) {
                    {
                        when (uiState.planStatus) {
                            // Each status opens its own subscription destination by id; for
                            // example, SINGLE_TRIAL opens plus_plan_trial_fragment.
                            PlanStatus.MULTIPLE -> fragment.navigateToSubscriptionScreen(R.id.plans_fragment)
                            PlanStatus.SINGLE_PLUS -> fragment.navigateToSubscriptionScreen(R.id.plus_plan_fragment)
                            PlanStatus.SINGLE_TRIAL -> fragment.navigateToSubscriptionScreen(R.id.plus_plan_trial_fragment)
                            PlanStatus.SINGLE_ATTACHED_BASIC -> fragment.navigateToSubscriptionScreen(R.id.basic_plan_fragment)
                            PlanStatus.SINGLE_UNATTACHED_BASIC -> fragment.navigateToSubscriptionScreen(R.id.select_device_fragment)
                            PlanStatus.SINGLE_UNATTACHED_BASIC_NO_DEVICES -> fragment.navigateToSubscriptionScreen(R.id.no_eligible_devices_fragment)
                            PlanStatus.CANCELLED_EXTENDED_TRIAL -> fragment.navigateToSubscriptionScreen(R.id.restart_trial_fragment)

                            PlanStatus.UPSELL -> fragment.navigateToSubscriptionScreen(R.id.plus_plan_benefits_upsell_fragment)

                            // Cannot be reached under the check above; it is listed so the when
                            // covers every status.
                            PlanStatus.NONE -> Unit
                        }
                    }
                }
                SettingsRowCell(
                    tag = "IconValueCell:plans-and-products-${uiState.planStatus}",
                    startIcon = R.drawable.ic_shopping_basket_blue,
                    title = R.string.plans_and_products,
                    extraContent = plansContent(uiState),
                    actionMode = true,
                    onClick = onPlanClick
                )
            }

            SettingsRowCell(
                tag = "IconValueCell:device-and-system-settings",
                startIcon = R.drawable.ic_device_setting,
                title = R.string.device_and_system_settings,
                actionMode = true,
                onClick = remember(fragment) {
                    {
                        fragment.navigateFromCurrent { SettingsFragmentDirections.navigateToDeviceAndSystemSettingsFragment() }
                    }
                }
            )
            if (uiState.sharedAccessOn) {
                // The Box stacks its children in order, so the blank View sits under the row.
                // matchParentSize gives the View the Box's size, which the row determines.
                Box {
                    if (tooltipState == TooltipState.SHARED_ACCESS_MANAGE) {
                        // The blank View exists only in the SHARED_ACCESS_MANAGE tooltip state.
                        // update stores it in manageAccessTooltip after creation and on later
                        // updates. Both lambdas are remembered without keys, so their instances
                        // persist for the composition.
                        AndroidView(
                            factory = remember { { context: Context -> View(context) } },
                            modifier = Modifier.matchParentSize(),
                            update = remember { { view: View -> manageAccessTooltip.value = view } },
                        )
                    }
                    SettingsRowCell(
                        tag = "IconValueCell:manage-access",
                        startIcon = R.drawable.ic_people,
                        title = R.string.manage_access,
                        extraContent = manageAccessContent(uiState),
                        actionMode = true,
                        onClick = remember(fragment) {
                            {
                                fragment.navigateFromCurrent { SettingsFragmentDirections.navigateToManageAccessFragment() }
                            }
                        }
                    )
                }
            }
            SettingsRowCell(
                tag = "IconValueCell:notifications",
                startIcon = R.drawable.ic_notifications,
                title = R.string.notifications,
                actionMode = true,
                onClick = remember(fragment) {
                    { fragment.navigateFromCurrent { SettingsFragmentDirections.navigateToNotificationsFragment() } }
                }
            )
            SettingsRowCell(
                tag = "IconValueCell:whats-new",
                startIcon = R.drawable.ic_av_add_box,
                title = R.string.whats_new,
                actionMode = true,
                onClick = remember(fragment) {
                    { fragment.navigateFromCurrent { SettingsFragmentDirections.navigateToWhatsNewFragment() } }
                }
            )
            // Help is the only always-present row not in action mode; per the row cell's note,
            // this makes no visual difference.
            SettingsRowCell(
                tag = "IconValueCell:help",
                startIcon = R.drawable.ic_help,
                title = R.string.help,
                onClick = remember(fragment) {
                    { fragment.navigateFromCurrent { SettingsFragmentDirections.navigateToHelpFragment() } }
                }
            )
        }
    }
}

// Navigates only while this fragment is the current (fragment or dialog) destination.
private inline fun Fragment.navigateFromCurrent(directions: () -> NavDirections) {
    // The fragment's own class name is compared against the class name of the current destination.
    val name = javaClass.name
    val controller = findNavController()
    // Fragment destinations are tried first, then dialog destinations. Any other kind of
    // destination, or none at all, gives null, which never equals the name, so nothing navigates.
    // For example, a quick second tap arriving after the first has already moved the controller to
    // a new screen is ignored.
    val currentClassName = (controller.currentDestination as? FragmentNavigator.Destination)?.className
        ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
    if (name == currentClassName) {
        findNavController().navigate(directions())
    }
}

/**
 * A settings row: the library [IconValueCell] with a drawable icon and a string title, and the
 * row's breadcrumb (extraContent) in the badge slot. actionMode rows open another screen; the
 * library cell draws every row the same way, so the flag changes nothing here.
 */
@Composable
private fun SettingsRowCell(
    tag: String,
    startIcon: Int,
    title: Int,
    onClick: () -> Unit,
    extraContent: (@Composable () -> Unit)? = null,
    @Suppress("UNUSED_PARAMETER") actionMode: Boolean = false,
) = IconValueCell(
    testTag = tag,
    title = { Text(stringResource(title)) },
    icon = { Icon(painterResource(startIcon), contentDescription = null) },
    badge = extraContent,
    onClick = onClick,
)

/**
 * The switch-account row: composable icon, trailing and value slots; selectAction is the cell's
 * secondary action.
 */
@Composable
private fun SettingsRowCell(
    tag: String,
    startIcon: @Composable () -> Unit,
    endIcon: (@Composable () -> Unit)?,
    title: String,
    value: @Composable () -> Unit,
    onClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") actionMode: Boolean = false,
    selectAction: () -> Unit,
) = IconValueCell(
    testTag = tag,
    title = {
        Column {
            // Title and value are stacked in one column, both inside the cell's title slot.
            Text(title)
            value()
        }
    },
    icon = startIcon,
    trailing = endIcon,
    onClick = onClick,
    secondaryAction = selectAction,
)

/**
 * Always the person icon; nothing in the state changes it.
 */
private fun switchAccountLeadingContent(uiState: SettingsUiState): @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_av_person), contentDescription = null)
}

// The owner label shows while the viewed account is the user's own.
private fun switchAccountTrailingContent(uiState: SettingsUiState): (@Composable () -> Unit)? =
    if (uiState.accountNameAndIsOwner?.second == true) {
        { Text(stringResource(R.string.accounts_bottom_sheet_option_owner)) }
    } else {
        // Null leaves the cell's trailing slot empty.
        null
    }

// The name of the account being viewed; an empty name is the user's own (primary) account.
private fun switchAccountSupportingContent(uiState: SettingsUiState): @Composable () -> Unit = {
    val name = uiState.accountNameAndIsOwner?.first.orEmpty()
    Text(name.ifEmpty { stringResource(R.string.accounts_bottom_sheet_option_primary_account) })
}

/**
 * Returns a composable badge only when shown is true, otherwise null, so the row gets no badge.
 * Locale.ROOT makes the uppercasing ignore the device locale: a label such as "new" becomes "NEW"
 * even under a Turkish locale.
 */
private fun breadcrumbBadge(tag: String, shown: Boolean, text: Int): (@Composable () -> Unit)? =
    if (shown) {
        { BadgePrimary(testTag = tag, text = stringResource(text).uppercase(Locale.ROOT)) }
    } else {
        null
    }

/**
 * Account and privacy pairs the account-linking flag with the link label; the two helpers below
 * follow the same pattern for their own flags.
 */
private fun accountAndPrivacyContent(uiState: SettingsUiState) =
    breadcrumbBadge("Badge:account-linking", uiState.accountLinkingBreadcrumb, R.string.link)

private fun plansContent(uiState: SettingsUiState) =
    breadcrumbBadge("Badge:unattached-plans", uiState.unattachedPlansBreadcrumb, R.string.new_)

/**
 * Plans and manage access both use the new_ label and differ only in their badge test tags and
 * flags.
 */
private fun manageAccessContent(uiState: SettingsUiState) =
    breadcrumbBadge("Badge:pending-invitation", uiState.pendingInvitationBreadcrumb, R.string.new_)
