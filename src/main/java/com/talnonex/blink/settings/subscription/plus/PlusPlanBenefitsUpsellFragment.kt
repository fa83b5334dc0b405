/*
 * Shows a subscription upsell screen in Compose inside a fragment. The view model's UI state and a
 * feature flag flow are collected with lifecycle awareness and passed to a private Screen
 * composable. Screen chooses the title and description strings from the state's message priority,
 * and sends both the bottom button and the in-content action to a purchase URL chosen by the
 * upsell state. It navigates up only while this fragment is still the nav controller's current
 * destination.
 */
package com.talnonex.blink.settings.subscription.plus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.R
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.view.TopAppBarSimple
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.db.Message
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.container.SafeScaffold

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.SafeTheme

@AndroidEntryPoint
class PlusPlanBenefitsUpsellFragment : Hilt_PlusPlanBenefitsUpsellFragment() {

    /**
     * Field-injected by Hilt and read in ComposeContent to look up the smart motion detection
     * flag.
     */
    @Inject lateinit var featureResolver: FeatureResolver

    override val screenName: String = "plus_plan_benefits"

    /**
     * Obtained through the viewModels delegate, so it is scoped to this fragment and created
     * lazily on first access.
     */
    private val viewModel: PlusPlanBenefitsViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        Screen(
            uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
            showSmartDetection = featureResolver.get(Feature.SMART_MOTION_DETECTION)
                .collectAsStateWithLifecycle(initialValue = false).value
        )
    }

    @Composable
    private fun Screen(
        uiState: PlusPlanBenefitsUiState,
        showSmartDetection: Boolean = false
    ) {
        SafeScaffold(
            topBar = {
                TopAppBarSimple(
                    title = stringResource(R.string.blink_subscriptions),
                    {
                        // Only navigate up while this fragment is still the current destination
                        val currentScreenClassName = this::class.java.name
                        val navController = findNavController()
                        // Destinations may be plain fragments or dialog fragments, so both
                        // Destination types are tried; any other type yields null, which never
                        // matches this fragment's class name, so nothing is navigated.
                        val currentScreenDestinationClassName =
                            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                        // A tap that arrives after the current destination has changed finds a
                        // different class name and does nothing.
                        if (currentScreenClassName == currentScreenDestinationClassName) {
                            findNavController().navigateUp()
                        }
                    }
                )
            },
            buttonModule = {
                Button(
                    onClick = {
                        when (uiState.upsellState) {
                            // Uses the same state-to-URL mapping as onStartPlusClick below, but
                            // this button records no tracking events.
                            UpsellState.AMAZON -> openUrl(UrlKey.PURCHASE_PLAN_AMAZON)
                            UpsellState.BLINK -> openUrl(UrlKey.SUBSCRIPTION_PLANS)
                            else -> openUrl(UrlKey.SUBSCRIPTION_TRIAL)
                        }
                    },
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                ) {
                    Text(stringResource(R.string.blink_subscriptions))
                }
            },
            backgroundColor = SafeTheme.colors.backgroundDeep,
        ) {
            // Sends both a button-press tracking event and an item-click event before opening the
            // URL for the current upsell state; any state other than the two named ones falls back
            // to the trial URL.
            val onStartPlusClick = {
                eventTracker(TrackingEvent.ButtonPress("explore_plus_plan_benefits"))
                eventTracker(ItemClickEvent("explore_plus_plan_benefits"))
                when (uiState.upsellState) {
                    UpsellState.AMAZON -> openUrl(UrlKey.PURCHASE_PLAN_AMAZON)
                    UpsellState.BLINK -> openUrl(UrlKey.SUBSCRIPTION_PLANS)
                    else -> openUrl(UrlKey.SUBSCRIPTION_TRIAL)
                }
            }
            // The priority is compared with each enum entry's value; any other priority, including
            // 0, keeps the default benefits title.
            val titleRes = when (uiState.messagePriority) {
                Message.Priority.TRIAL_ENDED.value -> R.string.subscription_trial_ended
                Message.Priority.SUBSCRIPTION_ENDED.value -> R.string.subscription_ended
                else -> R.string.plus_plan_benefits
            }
            // Any nonzero priority switches to the unavailable-feature text, even one not matched
            // above, so such a priority pairs the default title with this description.
            val descriptionRes = if (uiState.messagePriority != 0L) {
                R.string.subs_feature_now_unavailable
            } else {
                R.string.plus_plan_benefits_description
            }
            PlusPlanBenefits(
                cloudStorageDuration = uiState.cloudStorageDuration,
                smartDetection = showSmartDetection,
                onActionTextClick = { onStartPlusClick() },
                title = { Text(stringResource(titleRes)) },
                description = { Text(stringResource(descriptionRes)) },
            )
        }
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // Leaves showSmartDetection at its false default, and the message priority comes from
            // the UI state's own defaults.
            Screen(
                uiState = PlusPlanBenefitsUiState(
                    cloudStorageDuration = 60,
                    upsellState = UpsellState.BLINK
                )
            )
        }
    }
}
