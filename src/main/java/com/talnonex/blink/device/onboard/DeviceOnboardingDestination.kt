/*
 * Lists each place the onboarding flow can go, paired with the Navigation component action that
 * gets there. Modules name one of these as their entry point and return one from their destination
 * function, so a caller can navigate with navDirections alone. The directions objects are built
 * once, when the enum is first loaded.
 */
package com.talnonex.blink.device.onboard

import androidx.navigation.NavDirections

import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.common.log.event.OnboardingSource

enum class DeviceOnboardingDestination(val navDirections: NavDirections) {
    /**
     * This is the only entry reached from the main graph rather than the onboarding graph, and it
     * uses fixed launch arguments.
     */
    CHOOSE_DEVICE(SecondaryMainNavGraphDirections.navigateToDeviceOnboarding(true, OnboardingSource.HOME_SCREEN, null, null)),
    SERIAL_NUMBER(DeviceOnboardingNavGraphDirections.navigateToSerialNumberModule()),
    SELECT_NAME(DeviceOnboardingNavGraphDirections.navigateToSelectNameModule()),
    SELECT_SYSTEM(DeviceOnboardingNavGraphDirections.navigateToSelectSystemModule()),
    PLUG_IN_DEVICE(DeviceOnboardingNavGraphDirections.navigateToPlugInDeviceModule()),
    ADD_SYNC_MODULE(DeviceOnboardingNavGraphDirections.navigateToAddSyncModuleModule()),
    CONNECT_TO_WIFI(DeviceOnboardingNavGraphDirections.navigateToConnectToWifiModule()),
    ADD_DOORBELL(DeviceOnboardingNavGraphDirections.navigateToAddDoorbellLfrModule()),
    BATTERIES(DeviceOnboardingNavGraphDirections.navigateToBatteriesModule()),
    MOUNT(DeviceOnboardingNavGraphDirections.navigateToMountModule()),
    MOUNT_CRANE(DeviceOnboardingNavGraphDirections.navigateToMountCraneModule()),
    CHIME(DeviceOnboardingNavGraphDirections.navigateToChimeModule()),
    INSTALLATION_COMPLETE(DeviceOnboardingNavGraphDirections.navigateToInstallationCompleteModule()),
    EXIT(DeviceOnboardingNavGraphDirections.exit())
}
