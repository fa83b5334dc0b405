/*
 * Chooses the next onboarding screen from the device type in the serial data, using that type's
 * module capabilities and, only when needed, the saved networks.
 */
package com.talnonex.blink.device.onboard.serial

import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination
import com.talnonex.blink.device.onboard.SerialNumberData
import javax.inject.Inject

class DetermineSerialNumberDestinationUseCase @Inject constructor(
    private val networkRepository: NetworkRepository,
    private val deviceModules: DeviceModules,
) {

    suspend operator fun invoke(serialNumberData: SerialNumberData): DeviceOnboardingDestination {
        return if (deviceModules(serialNumberData.deviceTypeResponse).capabilities.supportsModularOnboarding) {
            // Reached only for devices that support modular onboarding. Because && short-circuits,
            // the network query runs only when a sync module is required, and ADD_SYNC_MODULE is
            // chosen only if no saved network has one.
            if (
                deviceModules(serialNumberData.deviceTypeResponse).capabilities.requiresSyncModule &&
                networkRepository.getAllNetworksWithSyncModule().isEmpty()
            ) {
                DeviceOnboardingDestination.ADD_SYNC_MODULE
            } else {
                DeviceOnboardingDestination.SELECT_SYSTEM
            }
        } else {
            DeviceOnboardingDestination.EXIT
        }
    }
}
