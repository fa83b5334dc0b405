/*
 * Wraps a back button for use inside a TopAppBar. Clicking it sends Event.BackPressed to the
 * onEvent callback given at construction, and its content description comes from the back string
 * resource.
 */
package com.talnonex.blink.device.setting.motion

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R
import com.talnonex.blink.device.setting.motion.DeviceSettingsMotionViewModel.Event
import com.quarolor.android.safex.base.topappbar.TopAppBar

private class NavigateUpContent(
    private val onEvent: (DeviceSettingsMotionViewModel.Event) -> Unit,
) {
    @Composable
    fun TopAppBar.invoke() {
        NavigateUpButton(onClick = { onEvent(Event.BackPressed) }, contentDescription = stringResource(R.string.back))
    }
}
