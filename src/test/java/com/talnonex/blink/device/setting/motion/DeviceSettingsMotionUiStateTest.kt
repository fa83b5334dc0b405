/*
 * Checks DeviceSettingsMotionUiState.isDirty, which compares the screen's values with the
 * CameraConfigInfo they were loaded from.
 */
package com.talnonex.blink.device.setting.motion

import com.talnonex.blink.models.CameraConfigInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DeviceSettingsMotionUiStateTest {

    /**
     * These values mirror loaded(): enabled, sensitivity 5 (a Float here and an Int in the state),
     * alert interval 30 and early notification off.
     */
    private fun config() = CameraConfigInfo().apply {
        enabled = true
        motion_sensitivity = 5f
        alert_interval = 30
        early_notification = false
    }

    private fun loaded() = DeviceSettingsMotionUiState(
        motionDetectionEnabled = true,
        motionSensitivity = 5,
        retriggerTime = 30,
        earlyNotificationEnabled = false,
        cameraConfigInfo = config(),
    )

    @Test
    fun `nothing loaded is never dirty`() {
        // With no cameraConfigInfo there is nothing to compare against, and this state is not
        // dirty.
        assertFalse(DeviceSettingsMotionUiState(motionDetectionEnabled = true).isDirty())
    }

    @Test
    fun `values matching the saved config are not dirty`() {
        assertFalse(loaded().isDirty())
    }

    @Test
    fun `each edited value makes the screen dirty`() {
        assertTrue(loaded().copy(motionDetectionEnabled = false).isDirty())
        assertTrue(loaded().copy(motionSensitivity = 6).isDirty())
        assertTrue(loaded().copy(retriggerTime = 60).isDirty())
        assertTrue(loaded().copy(earlyNotificationEnabled = true).isDirty())
    }

    @Test
    fun `fields the config does not hold leave it clean`() {
        // Changing showZonesDialog and smartDetectionEnabled does not make the screen dirty.
        assertFalse(loaded().copy(showZonesDialog = true, smartDetectionEnabled = true).isDirty())
    }
}
