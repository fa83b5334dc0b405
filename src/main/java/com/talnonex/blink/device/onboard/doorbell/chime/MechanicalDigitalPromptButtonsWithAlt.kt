package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled

/**
 * Displays two buttons for this screen: a primary button, enabled once a chime type is chosen, which
 * requests the chime config when the system is disarmed or shows the armed dialog otherwise; and a
 * secondary button which opens the chime type help URL.
 */
@Composable
internal fun MechanicalDigitalPromptButtonsWithAlt(
    screenResources: OnboardingScreenResources,
    fragment: MechanicalDigitalPromptFragment,
    uiState: MechanicalDigitalPromptUiState
) {
    // No primary button is shown when buttonText is null.
    screenResources.buttonText?.let {
        // The click lambda is rebuilt whenever uiState changes, so it reads the current armed
        // flag.
        ButtonModule.ButtonBackgroundPrimary(
            testTag = "ButtonBackgroundPrimary:" + fragment.screenName,
            onClick = remember(uiState, fragment) {
                {
                    // A null isArmed counts as armed, so the config is fetched only when known to
                    // be disarmed.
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
            }
        )
    }

    // This button is shown even when buttonText is null, and altButtonText must be non-null or
    // this throws.
    ButtonModule.ButtonForegroundPrimary(
        testTag = "ButtonForegroundPrimary:" + fragment.screenName,
        onClick = remember(fragment) { { fragment.openUrl(UrlKey.CHIME_TYPE_HELP) } },
        text = stringResource(screenResources.altButtonText!!)
    )
}
