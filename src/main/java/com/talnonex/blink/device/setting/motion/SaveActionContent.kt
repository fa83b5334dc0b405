package com.talnonex.blink.device.setting.motion

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.device.setting.motion.DeviceSettingsMotionViewModel.Event
import com.quarolor.android.safex.base.button.TextButton

private class SaveActionContent(
    private val uiState: DeviceSettingsMotionUiState,
    private val onEvent: (DeviceSettingsMotionViewModel.Event) -> Unit,
) {
    @Composable
    fun RowScope.invoke() {
        // Save is enabled only while uiState.isDirty() is true, so an unchanged form cannot send
        // Event.Save from this button.
        TextButton("TopAppBar.TextButton:save", onClick = { onEvent(Event.Save) }, text = stringResource(R.string.save), enabledState = uiState.isDirty().asEnabled)
    }
}
