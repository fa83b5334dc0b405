package com.talnonex.blink.device.wifi.reset

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.talnonex.blink.common.device.module.ConnectWifiScreenKey
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceUiState
import com.quarolor.android.safex.base.SafeXPreview

@Composable
internal fun ResetDeviceFragment.Companion.Screen(
    uiState: DiscoverDeviceUiState,
    screenName: String,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onDismissClick: () -> Unit = {},
) {

    // Shown only while showCancelableDialog is true; confirming routes to onCancelClick and
    // dismissing routes to onDismissClick.
    if (uiState.showCancelableDialog) CancelOnboardingDialog(
        onConfirm = onCancelClick,
        onDismiss = onDismissClick,
        dialogTestTag = "CancelOnboardingDialog:$screenName"
    )

    // Resources are looked up under RESET_DEVICE, and if the map lacks that key, null is passed
    // on. The screen name in the test tag lets tests tell screens apart.
    OnboardingScreen(
        onboardingScreenResources = uiState.resources.onboardingMap[ConnectWifiScreenKey.RESET_DEVICE],
        screenName = screenName,
        modifier = modifier.testTag("OnboardingScreen:$screenName"),
        onBackClick = onBackClick,
        onNextClick = onNextClick,
        onHelpClick = onHelpClick,
    )
}

@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
    }
}
