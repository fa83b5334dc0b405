/*
 * Checks CanAddCameraToSystemUseCase against the camera limit held in SharedPrefsWrapper on
 * Robolectric's application, first with the default limit and then with the limit set to 2.
 */
package com.talnonex.blink.device.onboard.system

import android.app.Application
import com.talnonex.blink.prefs.SharedPrefsWrapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Whether a system offered while adding a device can take one more camera. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CanAddCameraToSystemTest {

    @Test
    fun aCameraFitsWhileTheSystemIsBelowTheLimitAndItsSyncModuleIsOnlineWhenNeeded() {
        val prefs = SharedPrefsWrapper(RuntimeEnvironment.getApplication())
        val canAdd = CanAddCameraToSystemUseCase(prefs)
        // the limit defaults to 12
        assertTrue(canAdd(requiresSyncModule = false, syncModuleOnline = false, numberOfDevices = 11))
        // At 12 devices the default limit is reached, so no camera can be added even with the sync
        // module online.
        assertFalse(canAdd(requiresSyncModule = false, syncModuleOnline = true, numberOfDevices = 12))
        // A required sync module that is offline blocks adding a camera even when there are no
        // devices.
        assertFalse(canAdd(requiresSyncModule = true, syncModuleOnline = false, numberOfDevices = 0))
        prefs.setMaxCameraCount(2)
        assertTrue(canAdd(requiresSyncModule = true, syncModuleOnline = true, numberOfDevices = 1))
        // With the limit at 2, one device leaves room and two do not, so the count must stay
        // strictly below the limit.
        assertFalse(canAdd(requiresSyncModule = true, syncModuleOnline = true, numberOfDevices = 2))
    }
}
