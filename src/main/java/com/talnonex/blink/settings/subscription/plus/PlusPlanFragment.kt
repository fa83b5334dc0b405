package com.talnonex.blink.settings.subscription.plus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.view.TopAppBarSimple
import com.quarolor.android.safex.base.container.SafeScaffold
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Private to this file, so only PlusPlanFragment.kt code can reference this key.
 */
private const val BLINK_PLAN_DETAIL_MANAGE =
    "blink_plus_plan_detail_manage_subscription_blink_dot_com"

/**
 * Details of the account's Plus plan (PlansFragment's navigateToPlusPlanFragment). The
 * subscription-channel row is shown only while the subscription upsell feature is on.
 */
@AndroidEntryPoint
class PlusPlanFragment : Hilt_PlusPlanFragment() {

    @Inject
    lateinit var featureResolver: FeatureResolver

    private val viewModel: PlusPlanViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Starts from false, so the upsell row stays hidden until the flag first emits.
        val upsellEnabled by featureResolver.get(Feature.SUBSCRIPTION_UPSELL).collectAsStateWithLifecycle(false)
        SafeScaffold(
            topBar = {
                TopAppBarSimple(
                    title = stringResource(R.string.plus_plan_title),
                    onNavigateUp = { findNavController().navigateUp() },
                )
            },
        ) {
            PlusPlanFragmentScreen2(uiState, upsellEnabled, this)()
        }
    }
}
