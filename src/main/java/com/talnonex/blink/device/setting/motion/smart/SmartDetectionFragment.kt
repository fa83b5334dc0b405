package com.talnonex.blink.device.setting.motion.smart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmartDetectionFragment : Hilt_SmartDetectionFragment() {

    private val viewModel: SmartDetectionViewModel by viewModels()
    override val screenName: String = "device_settings_smart_detection"

    companion object {
        const val BUTTON_PRESS_LEARN_MORE = "device_settings_smart_detection_learn_more"
        const val BUTTON_PRESS_SAVE = "device_settings_smart_detection_saved"
        const val BUTTON_PRESS_DIALOG_DISMISS =
            "device_settings_smart_detection_constraint_dialog_dismissed"
    }

    @Composable
    override fun ComposeContent() {
        // Collection pauses while the lifecycle is below STARTED, so state updates are not
        // collected while the fragment is not visible.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Remembered callbacks keep the same lambda instances across recompositions, so Screen is
        // not handed new parameters each time uiState changes.
        Screen(
            uiState = uiState,
            onEvent = remember(viewModel) { viewModel::handleEvent },
            onTrack = remember(eventTracker) { eventTracker::invoke },
            onLearnMore = remember(this) {
                {
                    openUrl(UrlKey.MOTION_DETECTION_LEARN_MORE)
                }
            },
            onBack = remember(this) {
                {
                    // Only navigate up while this fragment is still the current destination
                    if (this.javaClass.name
                        == findNavController().currentDestination
                            .let { it as? FragmentNavigator.Destination }
                            ?.className
                            ?: findNavController().currentDestination
                                .let { it as? DialogFragmentNavigator.Destination }
                                ?.className
                    ) {
                        // Reached only when the current destination's class name equals this
                        // fragment's. A destination that is neither a fragment nor a dialog gives
                        // null, which never matches, so a late or repeated back press does
                        // nothing.
                        findNavController().navigateUp()
                    }
                }
            }
        )
    }


}
