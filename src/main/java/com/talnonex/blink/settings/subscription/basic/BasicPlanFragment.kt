/*
 * Hosts the Basic plan details screen in Compose, inside a scaffold whose top bar navigates up.
 * onViewCreated starts the eligible-device check in the view model, and ComposeContent draws
 * whatever state the view model exposes, so the screen redraws as that check and other state
 * updates arrive.
 */
package com.talnonex.blink.settings.subscription.basic

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.view.TopAppBarSimple
import com.quarolor.android.safex.base.container.SafeScaffold
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val PLAN_BENEFITS_CELL_NAME = "blink_basic_plan_details_benefits"
private const val BLINK_PLAN_DETAIL_MANAGE = "blink_basic_plan_detail_manage_subscription_blink_dot_com"

/**
 * Details of one Basic plan (PlansFragment's navigateToBasicPlanFragment, argument subscriptionId).
 * What the plan allows (moving it, managing it) comes from BasicPlanViewModel's state.
 */
@AndroidEntryPoint
class BasicPlanFragment : Hilt_BasicPlanFragment() {

    @Inject
    lateinit var featureResolver: FeatureResolver

    private val viewModel: BasicPlanViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moving the plan is offered once the devices it may move to are known
        viewModel.checkForEligibleDevices()
    }

    @Composable
    override fun ComposeContent() {
        // Collected only while the lifecycle is at least STARTED; each new state value recomposes
        // the content below.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        SafeScaffold(
            topBar = {
                TopAppBarSimple(
                    title = stringResource(R.string.basic_plan),
                    onNavigateUp = { findNavController().navigateUp() },
                )
            },
        ) {
            // The screen builder receives the current state and the scaffold content lambda's
            // receiver, and the composable it returns is invoked immediately.
            BasicPlanFragmentScreen2(state, this)()
        }
    }
}
