/*
 * Shows the screen for an active Plus plan trial, built in Compose. The fragment collects the view
 * model's UI state and hands each value to Screen. Screen lays out an upsell or learn-more action,
 * plan details, and a cancel-trial row. upsellState picks the action label, the tracked event and
 * the URL key, while isExtended hides the end date and benefits rows. Every navigation goes
 * through navigateIfCurrentDestination, so a tap that arrives after the screen has already moved
 * on is dropped.
 */
package com.talnonex.blink.settings.subscription.plus.trial

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.R
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.subscription.upsell.urlKey
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.TopAppBarSimple
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.header.SectionHeader

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import unnamed.SafeTheme

@AndroidEntryPoint
class PlusPlanTrialFragment : Hilt_PlusPlanTrialFragment() {

    /**
     * Created lazily by the viewModels delegate and scoped to this fragment, so the state survives
     * configuration changes.
     */
    val viewModel: PlusPlanTrialViewModel by viewModels()

    override val screenName: String = "manage_blink_plans_trial"

    @Composable
    override fun ComposeContent() {
        // Collection pauses while the lifecycle is below STARTED, and reading value during
        // composition recomposes Screen whenever the state changes.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        Screen(uiState = uiState.value)
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // Renders Screen with a fixed state instead of the view model, so the preview needs no
            // injected dependencies.
            Screen(PlusPlanTrialUiState(0L, endDate = "12/31/2099"))
        }
    }

    // Runs the navigation only while this fragment is still the current destination.
    private inline fun navigateIfCurrentDestination(navigate: (NavController) -> Unit) {
        // Guards against stale navigation, such as a second quick tap after the first one has
        // already changed the destination.
        val fragment: Fragment = this
        val name = fragment.javaClass.name
        val navController = fragment.findNavController()
        // The current destination is read first as a fragment destination and then as a dialog
        // destination. Any other destination kind, or no destination, yields null, and nothing
        // navigates.
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // Example: after Plan benefits opens, the current className is that fragment's class, so a
        // repeated tap here does not match and is skipped.
        if (name == currentClassName) {
            navigate(fragment.findNavController())
        }
    }

    @Composable
    private fun Screen(uiState: PlusPlanTrialUiState) {
        // Tied to this composition, so a launched navigation is cancelled if Screen leaves
        // composition first.
        val coroutineScope = rememberCoroutineScope()

        SafeScaffold(
            topBar = {
                TopAppBarSimple(
                    title = stringResource(R.string.blink_subscription_plans),
                    onNavigateUp = { navigateIfCurrentDestination { it.navigateUp() } }
                )
            },
            backgroundColor = SafeTheme.colors.backgroundDeep,
            content = {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState())
                ) {
                    // AMAZON and BLINK both show the subscribe label. Any other state shows
                    // learn-more, or null when the trial is extended.
                    val actionText = when (uiState.upsellState) {
                        UpsellState.AMAZON -> stringResource(R.string.plus_plan_trial_subscribe)
                        UpsellState.BLINK -> stringResource(R.string.plus_plan_trial_subscribe)
                        else -> if (!uiState.isExtended) stringResource(R.string.learn_more) else null
                    }

                    DescriptionArea(
                        "DescriptionArea:plus-plan-trial",
                        title = { Text(stringResource(R.string.plus_plan_trial_title)) },
                        subText = { Text(stringResource(R.string.plus_plan_trial_description)) },
                        actionText = actionText,
                        actionIcon = {
                            Icon(painterResource(R.drawable.icon_external_link), contentDescription = null)
                        },
                        onActionTextClick = {
                            when (uiState.upsellState) {
                                // The upsell source sent with the event differs per state, but the
                                // URL opened afterwards comes from upsellState.urlKey in every
                                // branch.
                                UpsellState.AMAZON -> eventTracker.trackButtonPress(
                                    "manage_blink_plans_trial_subscribe",
                                    "amazon_upsell"
                                )
                                UpsellState.BLINK -> eventTracker.trackButtonPress(
                                    "manage_blink_plans_trial_subscribe",
                                    "blink_com_upsell"
                                )
                                else -> eventTracker.trackButtonPress("manage_blink_plans_trial_learn_more")
                            }
                            openUrl(uiState.upsellState.urlKey)
                        }
                    )

                    Divider()

                    SectionHeader(
                        "SectionHeader:plan-details",
                        text = stringResource(R.string.plan_details)
                    )

                    // The divider is shown only when the end-date and benefits rows follow. In an
                    // extended trial, status is the last row before the spacer.
                    IconValueCell(
                        "IconValueCell:status",
                        title = { Text(stringResource(R.string.status)) },
                        value = stringResource(R.string.active),
                        showDivider = !uiState.isExtended
                    )

                    // An extended trial hides both the end date and the benefits entry.
                    if (!uiState.isExtended) {
                        IconValueCell(
                            "IconValueCell:end-date",
                            title = { Text(stringResource(R.string.end_date)) },
                            value = uiState.endDate,
                            showDivider = true
                        )

                        IconValueCell(
                            "IconValueCell:plan-benefits",
                            title = { Text(stringResource(R.string.plan_benefits)) },
                            onClick = {
                                val directions =
                                    if (uiState.hasPlusPlan) {
                                        // A user who already has the Plus plan goes to the info
                                        // screen about the benefits.
                                        PlusPlanTrialFragmentDirections.navigateToPlusPlanBenefitsInfoFragment()
                                    } else {
                                        // Without the plan, the same row leads to the benefits
                                        // upsell screen instead.
                                        PlusPlanTrialFragmentDirections.navigateToPlusPlanBenefitsUpsellFragment()
                                    }
                                navigateIfCurrentDestination { it.navigate(directions) }
                            }
                        )
                    }

                    // Keeps the cancel-trial row visually apart from the plan details above it.
                    Spacer(modifier = Modifier.height(16.dp))

                    IconValueCell(
                        "IconValueCell:cancel-trial",
                        title = { Text(stringResource(R.string.cancel_trial)) },
                        icon = { Icon(painterResource(R.drawable.icon_chevron_right), contentDescription = null) },
                        onClick =
                        {
                            coroutineScope.launch {
                                // The lambda is inlined into the check, so
                                // viewModel.alterTrialAction() runs only when this fragment is
                                // still the current destination.
                                navigateIfCurrentDestination {
                                    it.navigate(
                                        PlusPlanTrialFragmentDirections.navigateToAlterTrialFragment(viewModel.alterTrialAction())
                                    )
                                }
                            }
                        }
                    )
                }
            }
        )
    }
}

/**
 * Holds the same event name that the learn-more branch passes as a literal.
 */
internal const val PLUS_PLAN_TRIAL_LEARN_MORE = "manage_blink_plans_trial_learn_more"

/**
 * Holds the same event name that both subscribe branches pass as a literal.
 */
internal const val PLUS_PLAN_TRIAL_SUBSCRIBE = "manage_blink_plans_trial_subscribe"
