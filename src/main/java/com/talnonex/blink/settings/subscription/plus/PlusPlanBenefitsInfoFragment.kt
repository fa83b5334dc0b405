/*
 * Shows the Plus plan benefits screen in Compose, driven by the view model's UI state and a
 * smart-motion-detection feature flag. ComposeContent collects both as lifecycle-aware state and
 * hands them to Screen, which draws a top bar and the PlusPlanBenefits content. The up action
 * navigates only when the current destination's class name matches, and the benefits action
 * records two tracking events before opening a URL picked from the upsell state.
 */
package com.talnonex.blink.settings.subscription.plus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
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
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.TopAppBarSimple
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.container.SafeScaffold
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.SafeTheme

/**
 * Hilt injects featureResolver, so it must not be read before injection or the lateinit access
 * throws.
 */
@AndroidEntryPoint
class PlusPlanBenefitsInfoFragment : Hilt_PlusPlanBenefitsInfoFragment() {

    @Inject
    lateinit var featureResolver: FeatureResolver

    val viewModel: PlusPlanBenefitsViewModel by viewModels()

    override val screenName: String
        get() = "plus_plan_benefits"

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The flag flow starts as false, so smart detection stays hidden until the resolver emits
        // true.
        Screen(uiState, featureResolver.get(Feature.SMART_MOTION_DETECTION).collectAsStateWithLifecycle(false).value)
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // The preview passes a default UI state and leaves showSmartDetection at false, so it
            // never touches viewModel or featureResolver.
            Screen(PlusPlanBenefitsUiState())
        }
    }

    @Composable
    private fun Screen(uiState: PlusPlanBenefitsUiState, showSmartDetection: Boolean = false) {
        SafeScaffold(
            topBar = {
                TopAppBarSimple(
                    title = stringResource(R.string.blink_subscriptions),
                    onNavigateUp = {
                        val classNameOfCurrentDestination = findNavController().currentDestination?.let {
                            // Only fragment and dialog destinations carry a class name; any other
                            // destination kind, or no destination, gives null, which never matches
                            // and leaves navigation untouched.
                            when (it) {
                                is FragmentNavigator.Destination -> it.className
                                is DialogFragmentNavigator.Destination -> it.className
                                else -> null
                            }
                        }
                        // Only navigate up while this fragment is still the current destination
                        if (this::class.java.name == classNameOfCurrentDestination) {
                            findNavController().navigateUp()
                        }
                    },
                )
            },
            backgroundColor = SafeTheme.colors.backgroundDeep,
        ) {
            // Arguments are positional: storage duration, the flag, the action handler, a plain
            // Modifier and two empty callbacks.
            PlusPlanBenefits(
                uiState.cloudStorageDuration,
                showSmartDetection,
                onActionTextClick = {
                    eventTracker(
                        TrackingEvent.ButtonPress(buttonName = "explore_plus_plan_benefits"),
                    )
                    eventTracker(ItemClickEvent("explore_plus_plan_benefits"))
                    openUrl(
                        when (uiState.upsellState) {
                            // AMAZON opens the Amazon purchase URL, BLINK opens the plans URL, and
                            // every other upsell state falls through to the trial URL.
                            UpsellState.AMAZON -> UrlKey.PURCHASE_PLAN_AMAZON
                            UpsellState.BLINK -> UrlKey.SUBSCRIPTION_PLANS
                            else -> UrlKey.SUBSCRIPTION_TRIAL
                        },
                    )
                },
                Modifier,
                {},
                {},
            )
        }
    }
}
