package com.talnonex.blink.device.onboard.plugin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

import com.talnonex.blink.common.device.module.camera.crane.PlugInDeviceCrane
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.OnboardingScreen

@Composable
fun PlugInDeviceFragment.Companion.Screen(
    screenName: String,
    onCancelConfirmed: () -> Unit = {},
    onBack: () -> Unit = {},
    onNext: () -> Unit = {}
) {
    // Saveable, so the cancel dialog stays open across configuration changes and process
    // recreation.
    var showDialog by rememberSaveable { mutableStateOf(false) }

    // Confirming does not hide the dialog; only dismissal resets the flag.
    if (showDialog) {
        CancelOnboardingDialog(
            name = "CancelOnboardingDialog:$screenName",
            onConfirm = onCancelConfirmed,
            onDismiss = { showDialog = false }
        )
    }

    // Cancel only opens the confirmation dialog; onCancelConfirmed runs once the user confirms it.
    OnboardingScreen(
        screen = PlugInDeviceCrane,
        name = screenName,
        onBack = onBack,
        onNext = onNext,
        onCancel = { showDialog = true }
    )
}
