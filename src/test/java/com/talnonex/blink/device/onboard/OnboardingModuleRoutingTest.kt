package com.talnonex.blink.device.onboard

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.ADD_DOORBELL
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.BATTERIES
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.CHIME
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.CONNECT_TO_WIFI
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.EXIT
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.INSTALLATION_COMPLETE
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.MOUNT
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.PLUG_IN_DEVICE
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.SELECT_SYSTEM
import com.talnonex.blink.device.onboard.system.CanAddCameraToSystemUseCase
import com.talnonex.blink.prefs.SharedPrefsWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Where each step of the modular add-device flow leads, and whether a system can take one more camera. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingModuleRoutingTest {

    @Test
    fun aSystemWithASyncModuleGoesToBatteriesOrTheDoorbellStepOthersToPlugIn() = runBlocking {
        val module = SelectSystemModule()
        assertEquals(SELECT_SYSTEM, module.entryPoint)
        assertEquals(BATTERIES, module.destination(SelectSystemData(requireSyncModule = true)))
        assertEquals(ADD_DOORBELL, module.destination(SelectSystemData(requireSyncModule = true, showBatteryInstructions = false)))
        assertEquals(PLUG_IN_DEVICE, module.destination(module.defaultData()))
    }

    @Test
    fun mountingGoesToChimeFirstThenToInstallationCompleteElseExits() = runBlocking {
        val module = MountModule()
        assertEquals(INSTALLATION_COMPLETE, module.destination(module.defaultData()))
        assertEquals(CHIME, module.destination(MountData(toChime = true)))
        assertEquals(EXIT, module.destination(MountData(toInstallationComplete = false)))
    }

    @Test
    fun namingLeadsToMountOnlyWhenAskedAndFixedStepsFollowOneAnother() = runBlocking {
        assertEquals(EXIT, SelectNameModule().destination(SelectNameData()))
        assertEquals(MOUNT, SelectNameModule().destination(SelectNameData(toMount = true)))
        assertEquals(CONNECT_TO_WIFI, PlugInDeviceModule().destination(EmptyData))
        assertEquals(ADD_DOORBELL, BatteriesModule().destination(EmptyData))
        assertEquals(EXIT, AddSyncModuleModule().destination(EmptyData))
        assertEquals(EXIT, MountCraneModule().destination(EmptyData))
    }

    @Test
    fun aCameraFitsWhileTheSystemIsBelowTheLimitAndItsSyncModuleIsOnlineWhenNeeded() {
        val prefs = SharedPrefsWrapper(RuntimeEnvironment.getApplication())
        val canAdd = CanAddCameraToSystemUseCase(prefs)
        // the limit defaults to 12
        assertTrue(canAdd(requiresSyncModule = false, syncModuleOnline = false, numberOfDevices = 11))
        assertFalse(canAdd(requiresSyncModule = false, syncModuleOnline = true, numberOfDevices = 12))
        assertFalse(canAdd(requiresSyncModule = true, syncModuleOnline = false, numberOfDevices = 0))
        prefs.setMaxCameraCount(2)
        assertTrue(canAdd(requiresSyncModule = true, syncModuleOnline = true, numberOfDevices = 1))
        assertFalse(canAdd(requiresSyncModule = true, syncModuleOnline = true, numberOfDevices = 2))
    }
}
