/*
 * Draws the basic plan details screen as one vertically scrolling Compose column, built entirely
 * from the BasicPlanUiState given at construction. Cells show plan status, billing cycle, cycle
 * date, benefits, covered device and, unless upsell is disabled, the subscription channel. Taps go
 * back through the host BasicPlanFragment, which opens URLs, receives tracking events and supplies
 * the NavController for device selection. Besides scroll position the class keeps no Compose
 * state, so new state reaches the screen only through a new instance.
 */
package com.talnonex.blink.settings.subscription.basic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.subscription.SubscriptionSource
import com.talnonex.blink.common.subscription.statusSubtext
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.subscription.upsell.urlKey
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
 * Calling an instance like a function, as screen(), emits the whole screen from a composable
 * context; invoke is its only entry point.
 */
internal class BasicPlanFragmentScreen2(
    private val state: BasicPlanUiState,
    private val fragment: BasicPlanFragment,
) {
    @Composable
    operator fun invoke() {
        // The scroll state is remembered, so scroll position survives recomposition but starts
        // over when this composable leaves the composition.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // state.billingCycle.title is read as a string resource id both for this subtitle and
            // for the billing-cycle cell value below.
            DescriptionArea(
                testTag = "DescriptionArea:basic-plan",
                title = { Text(text = stringResource(id = R.string.subscription_plan)) },
                subText = { Text(text = stringResource(id = state.billingCycle.title)) },
                actionText = stringResource(id = R.string.see_all_plans),
            )
            Divider()

            SectionHeader(
                testTag = "SectionHeader:plan-details",
                text = stringResource(R.string.plan_details),
            )

            // statusSubtext returns a nullable resource id; when it is null the let is skipped and
            // the cell has no description. The value text depends on isPending alone.
            IconValueCell(
                testTag = "IconValueCell:status",
                title = { Text(text = stringResource(id = R.string.status)) },
                description = state.cycleState.statusSubtext(state.cycleAction)?.let {
                    stringResource(id = it)
                },
                value = stringResource(id = if (state.isPending) R.string.pending else R.string.active),
                showDivider = true,
            )

            IconValueCell(
                testTag = "IconValueCell:billing-cycle",
                title = { Text(text = stringResource(id = R.string.billing_cycle)) },
                value = stringResource(state.billingCycle.title),
                showDivider = true,
            )

            // isPending switches only the label between starts on and renews on; state.cycleDate
            // is displayed unchanged.
            IconValueCell(
                testTag = "IconValueCell:cycle-date",
                title = {
                    Text(text = stringResource(id = if (state.isPending) R.string.starts_on else R.string.renews_on))
                },
                value = state.cycleDate,
                showDivider = true,
            )

            // Opens the page for the current upsell state's URL key first, then logs the tap twice
            // under the same cell name: once as a generic CELL_PRESS event and once as an
            // ItemClickEvent.
            IconValueCell(
                testTag = "IconValueCell:plan-benefits",
                title = { Text(text = stringResource(id = R.string.view_plan_benefits)) },
                showDivider = true,
                onClick = {
                    fragment.openUrl(state.upsellState.urlKey)
                    fragment.eventTracker(
                        TrackingEvent.Generic(
                            EventName.CELL_PRESS,
                            EventDataKey.CELL_NAME to "blink_basic_plan_details_benefits"
                        )
                    )
                    fragment.eventTracker(ItemClickEvent("blink_basic_plan_details_benefits"))
                },
            )

            // The move-plan text shows only when canMovePlan is true; otherwise value is null and
            // the cell shows just the device name.
            IconValueCell(
                testTag = "IconValueCell:covered-device",
                title = { Text(text = stringResource(id = R.string.covered_device)) },
                description = state.deviceName,
                value = if (state.canMovePlan) {
                    stringResource(R.string.move_plan_to_another_device)
                } else null,
                secondaryAction = {
                    val name = fragment.javaClass.name
                    val controller = fragment.findNavController()
                    val destinationClassName =
                        (controller.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    // Only navigate while this fragment is still the current destination
                    if (name == destinationClassName) {
                        // The check above compares fully qualified class names, and a destination
                        // of any other navigator type yields null and skips navigation. Once this
                        // navigate runs the current destination changes, so a second quick tap is
                        // ignored. The select-device destination receives subscriptionId and
                        // deviceId from state.
                        fragment.findNavController().navigate(
                            BasicPlanFragmentDirections.navigateToSelectDeviceFragment(
                                state.subscriptionId,
                                state.deviceId
                            )
                        )
                    }
                },
                showDivider = state.upsellState != UpsellState.DISABLED,
            )

            // The channel cell is omitted when upsell is DISABLED; in that case the covered-device
            // cell above also drops its divider, leaving only the closing Divider under it.
            if (state.upsellState != UpsellState.DISABLED) {
                IconValueCell(
                    testTag = "IconValueCell:subscription-channel",
                    title = { Text(text = stringResource(id = R.string.subscription_channel)) },
                    value = stringResource(state.subscriptionSource.title),
                    trailing = if (state.subscriptionSource == SubscriptionSource.BLINK ||
                        state.subscriptionSource == SubscriptionSource.AMAZON
                    ) {
                        // The manage label appears only for BLINK and AMAZON, the same two sources
                        // for which onClick logs and opens a URL; for any other source a tap does
                        // nothing.
                        @Composable { Text(text = stringResource(R.string.manage_subscription)) }
                    } else null,
                    onClick = {
                        if (state.subscriptionSource == SubscriptionSource.BLINK ||
                            state.subscriptionSource == SubscriptionSource.AMAZON
                        ) {
                            // Both sources log the same button name, so this event does not tell
                            // BLINK from AMAZON.
                            fragment.eventTracker(
                                TrackingEvent.Generic(
                                    EventName.BUTTON_PRESS,
                                    EventDataKey.BUTTON_NAME to "blink_basic_plan_detail_manage_subscription_blink_dot_com"
                                )
                            )
                        }
                        when (state.subscriptionSource) {
                            // The button press is logged only for the sources that have a URL.
                            SubscriptionSource.BLINK -> fragment.openUrl(UrlKey.BLINK_BILLING_PLANS)
                            SubscriptionSource.AMAZON -> fragment.openUrl(UrlKey.MANAGE_AMAZON_PLANS)
                            else -> Unit
                        }
                    },
                )
            }

            Divider()
        }
    }
}
