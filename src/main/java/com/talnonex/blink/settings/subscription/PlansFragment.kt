/*
 * Builds the Compose screen that lists a user's subscription plans, grouped by where each was
 * bought, and sends taps on those plans to detail, attach or explanation screens. The fragment
 * starts its view model when the view is created, collects its UI state and hands it to Screen,
 * which wraps ScreenBody in a top bar. ScreenBody picks which issue cards and per-source plan
 * lists appear, and PlanList turns one source's plans into tappable rows. Every navigation goes
 * through navigateIfCurrentDestination, so a tap only acts while this fragment is still the
 * current destination. Issue cards instead open a warning dialog on the child fragment manager.
 */
package com.talnonex.blink.settings.subscription

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.subscription.SubscriptionSource
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.TopAppBarSimple
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.card.IconOutlineCard
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.header.SectionHeader
import dagger.hilt.android.AndroidEntryPoint
import unnamed.SafeTheme

@AndroidEntryPoint
class PlansFragment : Hilt_PlansFragment() {
    /**
     * Overrides the base fragment's screenName; the dialog event names below begin with the same
     * text.
     */
    override val screenName = "manage_blink_plans"

    /**
     * Created lazily on first access and scoped to this fragment, so the same view model outlives
     * view recreation.
     */
    val viewModel: PlansViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again whenever the view is recreated, for example on return from the
        // back stack, so init is called once per view rather than once per fragment.
        viewModel.init()
    }

    @Composable
    override fun ComposeContent() {
        // Collection runs only while the lifecycle is at least started, and each new state
        // recomposes Screen.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        Screen(state)
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        // Sample state: an Amazon plus plan marked pending with one unattached Amazon basic plan,
        // and Blink plans with one pending, one active and one unattached plan; Apple plans keep
        // their defaults.
        BlinkTheme {
            Screen(
                state = PlansUiState(
                    amazonPlans = SourcePlans(
                        plusPlan = Triple(0L, true, SubscriptionSource.AMAZON),
                        unattachedBasicPlans = listOf(0L to SubscriptionSource.AMAZON),
                    ),
                    blinkPlans = SourcePlans(
                        pendingBasicPlans = listOf(
                            Triple(
                                0L,
                                "door",
                                SubscriptionSource.BLINK
                            )
                        ),
                        activeBasicPlans = listOf(
                            Triple(
                                0L,
                                "window",
                                SubscriptionSource.BLINK
                            )
                        ),
                        unattachedBasicPlans = listOf(0L to SubscriptionSource.BLINK),
                    ),
                    hasEligibleDevices = true,
                ),
            )
        }
    }

    @Composable
    private fun Screen(state: PlansUiState) {
        SafeScaffold(
            topBar = {
                val onBackClick = remember(this) {
                    {
                        // Back only navigates up while this screen is current, so a second tap
                        // during the transition does nothing.
                        navigateIfCurrentDestination { navigateUp() }
                    }
                }
                TopAppBarSimple(
                    title = stringResource(R.string.blink_subscription_plans),
                    onNavigateUp = onBackClick,
                )
            },
            backgroundColor = SafeTheme.colors.backgroundDeep,
        ) {
            // The fragment is passed in because ScreenBody is a top-level function that calls the
            // fragment's member composables.
            ScreenBody(fragment = this@PlansFragment, state = state)
        }
    }

    /**
     * Renders one source's section: a header and divider, then the plus plan row if there is one,
     * then pending, unattached and active basic plan rows in that order, and a closing divider.
     * hasDeviceBasicPlanPermit decides where a tap on an unattached plan leads.
     */
    @Composable
    internal fun PlanList(
        sourcePlans: SourcePlans,
        hasDeviceBasicPlanPermit: Boolean,
        source: SubscriptionSource,
        @StringRes sectionHeader: Int,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The tag joins the component name with the source's source string, so the sections
            // for the three sources carry distinct tags.
            SectionHeader(
                "SectionHeader:${source.source}-plans",
                stringResource(sectionHeader),
            )
            Divider()

            // plusPlan is a Triple whose second value marks the plan as pending, which adds the
            // pending description; the chevron appears only when the source also has basic plans.
            sourcePlans.plusPlan?.also { plusPlan ->
                IconValueCell(
                    "IconValueCell:${source.source}-plus-plan",
                    icon = { PlanListPlusPlanIcon() },
                    title = { Column { PlanListPlusPlanTitle(); PlanListPlusPlanSubtitle() } },
                    description = if (plusPlan.second) stringResource(R.string.pending) else null,
                    trailing = if (sourcePlans.hasBasicPlans) { { PlanListArrow() } } else null,
                    onClick = remember(this@PlansFragment) {
                        {
                            // remember keyed on the fragment keeps the same click lambda across
                            // recompositions; the plus plan destination takes no argument.
                            navigateIfCurrentDestination {
                                val directions = PlansFragmentDirections.navigateToPlusPlanFragment()
                                navigate(directions)
                            }
                        }
                    },
                )
            }

            // Each pending entry is a Triple destructured as network id and plan name, and its
            // third value, the source, is ignored here. A tap opens the basic plan screen for that
            // network id, the same destination that active plans use.
            sourcePlans.pendingBasicPlans.forEachIndexed { index, (networkId, planName) ->
                IconValueCell(
                    "IconValueCell:${source.source}-basic-plan-pending",
                    icon = { PlanListBasicPlanIcon() },
                    title = { Column { PlanListPendingPlan(planName); PlanListBasicPlanSubtitle() } },
                    description = stringResource(R.string.pending),
                    trailing = if (index < sourcePlans.pendingBasicPlans.size) { { PlanListArrow() } } else null,
                    onClick = remember(networkId, this@PlansFragment) {
                        {
                            navigateIfCurrentDestination {
                                val directions = PlansFragmentDirections.navigateToBasicPlanFragment(networkId)
                                navigate(directions)
                            }
                        }
                    },
                )
            }

            // Unattached entries are pairs of network id and source; their rows show a generic
            // basic plan title and an attach action instead of a plan name.
            sourcePlans.unattachedBasicPlans.forEachIndexed { index, (networkId, _) ->
                IconValueCell(
                    "IconValueCell:${source.source}-basic-plan-unattached",
                    icon = { PlanListBasicPlanIcon() },
                    title = { Column { PlanListUnattachedPlanTitle(); PlanListBasicPlanSubtitle() } },
                    trailing = { PlanListAttachPlanAction(); if (index < sourcePlans.unattachedBasicPlans.size) PlanListArrow() },
                    onClick = remember(
                        hasDeviceBasicPlanPermit,
                        networkId,
                        this@PlansFragment
                    ) {
                        {
                            // The keys include the permit flag and network id, so a fresh lambda
                            // captures the current values whenever either changes. Example: with
                            // the permit true and network 42, a tap opens device selection for 42;
                            // with it false, the no-eligible-devices screen opens whatever the
                            // network id. Directions are chosen before the destination check, but
                            // navigation still happens only while this screen is current.
                            val directions: NavDirections = if (hasDeviceBasicPlanPermit) {
                                PlansFragmentDirections.navigateToSelectDeviceFragment(networkId)
                            } else {
                                PlansFragmentDirections.navigateToNoEligibleDevicesFragment()
                            }
                            navigateIfCurrentDestination { navigate(directions) }
                        }
                    },
                )
            }

            // Active entries are destructured like pending ones but show the plan name without the
            // pending description.
            sourcePlans.activeBasicPlans.forEachIndexed { index, (networkId, planName) ->
                IconValueCell(
                    "IconValueCell:${source.source}-basic-plan-attached",
                    icon = { PlanListBasicPlanIcon() },
                    title = { Column { PlanListAttachedPlan(planName); PlanListBasicPlanSubtitle() } },
                    trailing = if (index < sourcePlans.activeBasicPlans.size) { { PlanListArrow() } } else null,
                    onClick = remember(networkId, this@PlansFragment) {
                        {
                            navigateIfCurrentDestination {
                                val directions = PlansFragmentDirections.navigateToBasicPlanFragment(networkId)
                                navigate(directions)
                            }
                        }
                    },
                )
            }

            // The closing divider separates this source's section from the next one in ScreenBody.
            Divider()
        }
    }

    /**
     * Shared card for both issue kinds: a full-width outlined card with a warning badge, whose tap
     * opens a dialog with the given title and description; eventName is what the dialog's OK
     * button reports.
     */
    @Composable
    private fun SubscriptionIssue(
        tag: String,
        cardTitle: String,
        dialogTitle: String,
        dialogDescription: String,
        eventName: String,
    ) {
        // The click lambda is keyed on every string it captures, so changed text yields a new
        // handler instead of one holding old values.
        IconOutlineCard(
            "IconOutlineCard:$tag",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp),
            title = { SubscriptionIssueBody(title = cardTitle) },
            leftBadge = { SubscriptionIssueIcon() },
            containerColor = SafeTheme.colors.backgroundDeep,
            onClick = remember(dialogTitle, dialogDescription, eventName, this@PlansFragment) {
                { showSubscriptionIssueDialog(dialogTitle, dialogDescription, eventName) }
            },
        )
    }

    /**
     * Uses the same string for the card and the dialog title, whereas the redundant issue uses two
     * different ones.
     */
    @Composable
    internal fun DuplicateSubscriptionIssue() {
        SubscriptionIssue(
            tag = "duplicate",
            cardTitle = stringResource(R.string.duplicated_subscriptions),
            dialogTitle = stringResource(R.string.duplicated_subscriptions),
            dialogDescription = stringResource(R.string.duplicate_subscription_dialog_description),
            eventName = "manage_blink_plans_duplicate_okay",
        )
    }

    @Composable
    internal fun RedundantSubscriptionIssue(state: PlansUiState) {
        // Each title falls back to an empty string when the state has no source for it, so the
        // description is still formatted with two arguments. Example: with no plus plan source, ""
        // becomes the first argument.
        val plusPlanTitle = state.plusPlanSource?.let { stringResource(it.title) } ?: ""
        val blinkPlanTitle = state.firstBasicPlanSource?.let { stringResource(it.title) } ?: ""

        // The plus plan source's title fills the first format argument and the first basic plan
        // source's title fills the second.
        SubscriptionIssue(
            tag = "redundant",
            cardTitle = stringResource(R.string.redundant_subscription_plans),
            dialogTitle = stringResource(R.string.redundant_plans),
            dialogDescription = stringResource(
                R.string.redundant_subscription_dialog_description,
                plusPlanTitle,
                blinkPlanTitle,
            ),
            eventName = "manage_blink_plans_redundant_okay",
        )
    }

    /**
     * Builds a warning dialog with a single OK button and shows it with the child fragment
     * manager, so the dialog belongs to this fragment rather than to the activity.
     */
    private fun showSubscriptionIssueDialog(
        title: String,
        description: String,
        eventName: String,
    ) {
        DialogFragment.newBuilder()
            .apply {
                icon(R.drawable.warning, R.color.blink_negative_base)
                title(title)
                description(description)
                addPrimaryButton(
                    Button.Builder()
                        .apply {
                            setTextRes(R.string.ok)
                            // Pressing OK reports the same event name to both trackers.
                            eventTracker(TrackingEvent.ButtonPress(eventName))
                            eventTracker(ItemClickEvent(eventName))
                        }
                        .build()
                )
            }
            .build()
            .show(childFragmentManager)
    }
}

/**
 * The plans screen's scrolling body: the subscription issue cards first, then one plan list per
 * source that holds a plan (Apple, Amazon, then Blink). Attaching needs eligible devices.
 */
@Composable
private fun ScreenBody(fragment: PlansFragment, state: PlansUiState) {
    // The whole column scrolls, so long plan lists stay reachable below the issue cards, and the
    // scroll position is remembered across recompositions.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // Duplicate plus plans and redundant plans each add their own card, so both can appear
        // together, with the duplicate card first.
        if (state.hasDuplicatePlusPlans) {
            fragment.DuplicateSubscriptionIssue()
        }
        if (state.hasRedundantPlans) {
            fragment.RedundantSubscriptionIssue(state)
        }
        if (state.hasApplePlan) {
            // Every source receives the same hasEligibleDevices flag as its attach permit.
            fragment.PlanList(state.applePlans, state.hasEligibleDevices, SubscriptionSource.APPLE, R.string.plans_through_apple)
        }
        if (state.hasAmazonPlan) {
            fragment.PlanList(state.amazonPlans, state.hasEligibleDevices, SubscriptionSource.AMAZON, R.string.plans_through_amazon)
        }
        if (state.hasBlinkPlan) {
            fragment.PlanList(state.blinkPlans, state.hasEligibleDevices, SubscriptionSource.BLINK, R.string.plans_through_blink)
        }
    }
}

/**
 * The plan icons, the arrow and the issue icon all pass null content descriptions, so screen
 * readers treat them as decorative.
 */
@Composable
private fun PlanListPlusPlanIcon() =
    Icon(painter = painterResource(R.drawable.ic_blink_plus), contentDescription = null)

@Composable
private fun PlanListBasicPlanIcon() =
    Icon(painter = painterResource(R.drawable.ic_blink_basic_plan), contentDescription = null)

@Composable
private fun PlanListPlusPlanTitle() = Text(stringResource(R.string.plus_plan_title))

@Composable
private fun PlanListPlusPlanSubtitle() =
    Text(stringResource(R.string.plus_plan_description), style = SafeTheme.typography.bodySmallLight)

@Composable
private fun PlanListBasicPlanSubtitle() =
    Text(stringResource(R.string.basic_plan_list_subtitle), style = SafeTheme.typography.bodySmallLight)

/**
 * Pending and attached rows format the same string with the plan name; only the pending
 * description that PlanList adds tells them apart.
 */
@Composable
private fun PlanListPendingPlan(planName: String) =
    Text(stringResource(R.string.blink_basic_plan_description, planName))

@Composable
private fun PlanListAttachedPlan(planName: String) =
    Text(stringResource(R.string.blink_basic_plan_description, planName))

@Composable
private fun PlanListUnattachedPlanTitle() = Text(stringResource(R.string.basic_plan))

/**
 * Drawn in the primary color as the trailing action of unattached plan rows, beside the chevron.
 */
@Composable
private fun PlanListAttachPlanAction() =
    Text(stringResource(R.string.attach_plan), color = SafeTheme.colors.primaryBase)

@Composable
private fun PlanListArrow() =
    Icon(painter = painterResource(R.drawable.icon_chevron_right), contentDescription = null)

@Composable
private fun SubscriptionIssueBody(title: String) = Text(title)

/**
 * Tinted with the negative color; the dialog uses the same warning drawable with its own color
 * resource.
 */
@Composable
private fun SubscriptionIssueIcon() =
    Icon(
        painter = painterResource(R.drawable.warning),
        contentDescription = null,
        tint = SafeTheme.colors.negativeBase,
    )

/**
 * Runs [action] on the nav controller only while this fragment is still the current
 * destination, so repeated clicks don't navigate from a screen that is already gone.
 */
private inline fun Fragment.navigateIfCurrentDestination(action: NavController.() -> Unit) {
    // Compares class names rather than instances; javaClass gives this fragment's runtime class.
    val fragmentClassName = javaClass.name
    val navController = findNavController()
    // The current destination may be a fragment or a dialog destination. For any other destination
    // type, or none, the name is null, the check fails and nothing happens. Example: after a first
    // tap moves to the basic plan screen, the current class name is that screen's, so a second tap
    // on a row here is ignored.
    val destinationClassName =
        (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
    if (fragmentClassName == destinationClassName) {
        findNavController().action()
    }
}
