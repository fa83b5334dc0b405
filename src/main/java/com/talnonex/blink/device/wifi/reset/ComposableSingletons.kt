package com.talnonex.blink.device.wifi.reset

import androidx.compose.runtime.Composable
import com.talnonex.blink.common.device.module.camera.crane.ResetDeviceCrane
import com.talnonex.blink.device.onboard.OnboardingScreen

// Onboarding screen content for the reset-device step, with an empty description.
internal val resetDeviceOnboardingScreen: @Composable () -> Unit = {
    OnboardingScreen(ResetDeviceCrane, "")
}
