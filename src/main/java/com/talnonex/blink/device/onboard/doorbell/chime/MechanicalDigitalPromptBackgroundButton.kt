package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled

/**
 * Displays one primary button, enabled once a chime type is chosen, which requests the chime config
 * when the system is disarmed or shows the armed dialog otherwise.
 */
@Composable
internal fun MechanicalDigitalPromptBackgroundButton(
    screenResources: OnboardingScreenResources,
    fragment: MechanicalDigitalPromptFragment,
    uiState: MechanicalDigitalPromptUiState
) {
    // Nothing is drawn when buttonText is null.
    screenResources.buttonText?.let {
        // The click lambda is rebuilt whenever uiState changes, so it sees the latest armed state.
        ButtonModule.ButtonBackgroundPrimary(
            testTag = "ButtonBackgroundPrimary:" + fragment.screenName,
            onClick = remember(uiState, fragment) {
                {
                    // A null isArmed is treated as armed, so the config is requested only when
                    // known to be disarmed.
                    if (uiState.isArmed == false) {
                        fragment.viewModel.getChimeConfig()
                    } else {
                        fragment.viewModel.showArmedDialog()
                    }
                }
            },
            text = stringResource(it),
            state = if (uiState.chimeType != null) {
                Enabled
            } else {
                Disabled
            },
        )
    }
}
