/*
 * Renders the Plus plan details screen as a scrolling Compose column built from the
 * PlusPlanUiState passed in at construction. It shows a description area, a plan-details header,
 * then cells for status, billing cycle, cycle date and benefits. The host fragment supplies
 * navigation, URL opening and event tracking. Tapping benefits moves to the benefits info
 * destination. When upsell is enabled, an extra cell shows the subscription channel, and for BLINK
 * or AMAZON sources a tap records a button press and opens that source's management page.
 */
package com.talnonex.blink.settings.subscription.plus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.subscription.SubscriptionSource
import com.talnonex.blink.common.subscription.statusSubtext
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.header.SectionHeader

/**
 * Plain holder of the values the UI needs, not a composable itself; it keeps no state of its own,
 * so each call to invoke rebuilds the tree from the same stored values.
 */
class PlusPlanFragmentScreen2(
    private val uiState: PlusPlanUiState,
    private val upsellEnabled: Boolean,
    private val fragment: PlusPlanFragment,
) {
    @Composable
    operator fun invoke() {
        // Scrolling lets the full list of cells stay reachable when it is taller than the screen.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DescriptionArea(
                testTag = "DescriptionArea:plus-plan",
                title = { BasicText(stringResource(R.string.plus_plan_title)) },
                subText = {
                    Column {
                        BasicText(stringResource(R.string.plus_plan_subtitle))
                        BasicText(stringResource(R.string.plus_plan_description))
                    }
                },
            )
            Divider()
            SectionHeader(
                testTag = "SectionHeader:plan-details",
                text = stringResource(R.string.plan_details),
            )

            // The description is omitted when statusSubtext yields null for this cycle state and
            // action; the value reads pending only while isPending is true, otherwise active.
            IconValueCell(
                testTag = "IconValueCell:status",
                title = { BasicText(stringResource(R.string.status_label)) },
                description =
                    uiState.cycleState.statusSubtext(uiState.cycleAction)?.let { subtext ->
                        stringResource(subtext)
                    },
                value = stringResource(if (uiState.isPending) R.string.pending else R.string.active),
                showDivider = true,
            )

            IconValueCell(
                testTag = "IconValueCell:billing-cycle",
                title = { BasicText(stringResource(R.string.billing_cycle_label)) },
                value = stringResource(uiState.billingCycle.title),
                showDivider = true,
            )

            IconValueCell(
                testTag = "IconValueCell:cycle-date",
                title = { BasicText(stringResource(R.string.cycle_date_label)) },
                value = uiState.cycleDate,
                showDivider = true,
            )

            // The divider under this cell is drawn only when upsell is enabled, because only then
            // does another cell follow it.
            IconValueCell(
                testTag = "IconValueCell:plan-benefits",
                title = { BasicText(stringResource(R.string.plan_benefits)) },
                showDivider = upsellEnabled,
                onClick = {
                    // Navigate only while this fragment is still the current destination
                    val navController = fragment.findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (fragment.javaClass.name == currentClassName) {
                        // Once the first tap has navigated, the benefits screen is the current
                        // destination, so a repeated tap fails the class-name check above and no
                        // second copy is pushed.
                        fragment.findNavController().navigate(
                            PlusPlanFragmentDirections.navigateToPlusPlanBenefitsInfoFragment(),
                        )
                    }
                },
            )

            // With upsell disabled, the channel cell is not composed at all and the list ends at
            // the benefits cell.
            if (upsellEnabled) {
                // Non-null only for BLINK and AMAZON; this one value decides both whether a
                // trailing label appears and whether a tap is tracked.
                val actionLabel =
                    when (uiState.subscriptionSource) {
                        SubscriptionSource.BLINK, SubscriptionSource.AMAZON -> stringResource(R.string.manage_subscription)
                        else -> null
                    }

                IconValueCell(
                    testTag = "IconValueCell:subscription-channel",
                    title = { BasicText(stringResource(R.string.through_label)) },
                    description = stringResource(R.string.subscription_channel_description),
                    value = stringResource(uiState.subscriptionSource.title),
                    trailing = actionLabel?.let { label -> @Composable { BasicText(label) } },
                    onClick = {
                        if (actionLabel != null) {
                            // Recorded only for sources that show the manage label, which are also
                            // the only sources whose tap opens a page below.
                            fragment.eventTracker(
                                TrackingEvent.Generic(
                                    EventName.BUTTON_PRESS,
                                    EventDataKey.BUTTON_NAME to "blink_plus_plan_detail_manage_subscription_blink_dot_com",
                                ),
                            )
                        }
                        when (uiState.subscriptionSource) {
                            // Each supported source opens its own billing page through the
                            // fragment.
                            SubscriptionSource.BLINK -> fragment.openUrl(UrlKey.BLINK_BILLING_PLANS)

                            // Any other source falls to the empty branch, so its tap neither opens
                            // a page nor records an event.
                            SubscriptionSource.AMAZON -> fragment.openUrl(UrlKey.MANAGE_AMAZON_PLANS)

                            else -> {}
                        }
                    },
                )
            }

            Divider()
        }
    }
}
