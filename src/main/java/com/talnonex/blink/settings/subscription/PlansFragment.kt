package com.talnonex.blink.settings.subscription

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
    override val screenName = "manage_blink_plans"

    val viewModel: PlansViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including when the view is rebuilt after the fragment
        // returns from the back stack.
        viewModel.init()
    }

    @Composable
    override fun ComposeContent() {
        // Collection pauses while the lifecycle is below STARTED and resumes afterwards, so the
        // screen recomposes only while visible.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        Screen(state)
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            Screen(
                state = PlansUiState(
                    plansLoaded = true,
                    plusPlan = SourcePlans(
                        plusPlan = Triple(0L, true, SubscriptionSource.AMAZON),
                        unattachedBasicPlans = listOf(0L to SubscriptionSource.AMAZON),
                    ),
                    basicPlans = SourcePlans(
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
                    hasNetworkWithAmazonSubscription = true,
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
                        // The back action goes through the same current-destination guard, so a
                        // repeated tap cannot pop past this screen.
                        navigateIfCurrentDestination { navigateUp() }
                    }
                }
                TopAppBarSimple(
                    title = stringResource(R.string.blink_subscription_plans),
                    onBackClick = onBackClick,
                )
            },
            containerColor = SafeTheme.colors.backgroundDeep,
        ) {
            ScreenBody(fragment = this@PlansFragment, state = state)
        }
    }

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
            SectionHeader(
                "SectionHeader:${source.source}-plans",
                stringResource(sectionHeader),
            )
            Divider()

            sourcePlans.plusPlan?.also { plusPlan ->
                IconValueCell(
                    "IconValueCell:${source.source}-plus-plan",
                    icon = { PlanListPlusPlanIcon() },
                    title = { PlanListPlusPlanTitle() },
                    subtitle = { PlanListPlusPlanSubtitle() },
                    description = if (plusPlan.second) stringResource(R.string.pending) else null,
                    showArrow = sourcePlans.hasBasicPlans,
                    onClick = remember(this@PlansFragment) {
                        {
                            navigateIfCurrentDestination {
                                val directions = PlansFragmentDirections.navigateToPlusPlanFragment()
                                navigate(directions)
                            }
                        }
                    },
                )
            }

            // Only the first two components of each Triple are read (network id and plan name);
            // the source component is ignored here.
            sourcePlans.pendingBasicPlans.forEachIndexed { index, (networkId, planName) ->
                IconValueCell(
                    "IconValueCell:${source.source}-basic-plan-pending",
                    icon = { PlanListBasicPlanIcon() },
                    title = { PlanListPendingPlan(planName) },
                    subtitle = { PlanListBasicPlanSubtitle() },
                    description = stringResource(R.string.pending),
                    showArrow = index < sourcePlans.pendingBasicPlans.size,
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

            sourcePlans.unattachedBasicPlans.forEachIndexed { index, (networkId, _) ->
                IconValueCell(
                    "IconValueCell:${source.source}-basic-plan-unattached",
                    icon = { PlanListBasicPlanIcon() },
                    title = { PlanListUnattachedPlanTitle() },
                    subtitle = { PlanListBasicPlanSubtitle() },
                    end = { PlanListAttachPlanAction() },
                    showArrow = index < sourcePlans.unattachedBasicPlans.size,
                    onClick = remember(
                        hasDeviceBasicPlanPermit,
                        networkId,
                        this@PlansFragment
                    ) {
                        {
                            // The target is picked when the click happens. With the device
                            // basic-plan permit it opens device selection for this network;
                            // without it, it opens the no-eligible-devices screen. Either way, it
                            // only navigates through the current-destination guard.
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

            sourcePlans.activeBasicPlans.forEachIndexed { index, (networkId, planName) ->
                IconValueCell(
                    "IconValueCell:${source.source}-basic-plan-attached",
                    icon = { PlanListBasicPlanIcon() },
                    title = { PlanListAttachedPlan(planName) },
                    subtitle = { PlanListBasicPlanSubtitle() },
                    showArrow = index < sourcePlans.activeBasicPlans.size,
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

            Divider()
        }
    }

    @Composable
    private fun SubscriptionIssue(
        tag: String,
        cardTitle: String,
        dialogTitle: String,
        dialogDescription: String,
        eventName: String,
    ) {
        IconOutlineCard(
            "IconOutlineCard:$tag",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp),
            title = { SubscriptionIssueBody(title = cardTitle) },
            icon = { SubscriptionIssueIcon() },
            iconColor = SafeTheme.colors.negativeBase,
            backgroundColor = SafeTheme.colors.backgroundDeep,
            onClick = remember(dialogTitle, dialogDescription, eventName, this@PlansFragment) {
                { showSubscriptionIssueDialog(dialogTitle, dialogDescription, eventName) }
            },
        )
    }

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
        // A null source yields an empty title, so the description format always gets both of its
        // arguments.
        val plusPlanTitle = state.plusPlanSource?.let { stringResource(it.title) } ?: ""
        val blinkPlanTitle = state.firstBasicPlanSource?.let { stringResource(it.title) } ?: ""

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
                            // The same event name is reported twice: as a button-press tracking
                            // event and as an item-click log event.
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
 * Runs [action] on the nav controller only while this fragment is still the current
 * destination, so repeated clicks don't navigate from a screen that is already gone.
 */
private inline fun Fragment.navigateIfCurrentDestination(action: NavController.() -> Unit) {
    // The fragment's runtime class name is compared with the class name the nav graph records for
    // the current destination. After navigation has started, the current destination belongs to
    // another screen, so later clicks from this one are dropped.
    val fragmentClassName = javaClass.name
    val navController = findNavController()
    // Dialog destinations are checked too, so the guard also works when this fragment is hosted as
    // a dialog. If the destination is neither kind, the name is null and the action never runs.
    val destinationClassName =
        (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
    if (fragmentClassName == destinationClassName) {
        findNavController().action()
    }
}
