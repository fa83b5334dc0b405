/*
 * When mount data is present, passes its doorbell and network ids to the prompt's view model and
 * starts armed observation. It then writes its installation-complete flag into the shared chime
 * onboarding state, which is first created from the chime module defaults if absent.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import com.talnonex.blink.device.onboard.ChimeData
import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.MountData
import kotlinx.coroutines.flow.MutableStateFlow

internal fun applyMountData(
    mountData: MountData?,
    fragment: MechanicalDigitalPromptFragment
) {
    mountData?.let {
        fragment.viewModel.setDoorbellIdAndNetworkId(it.doorbellId, it.networkId)
        fragment.viewModel.observeArmed()
        val viewModel =
            (fragment as ModularOnboarding<*, *>).deviceOnboardingViewModel
        @Suppress("UNCHECKED_CAST")
        val flow =
            viewModel.deviceOnboardingData.computeIfAbsent(ChimeData::class) { kClass ->
                ChimeDataFlowFactory(viewModel).invoke(kClass)
            } as MutableStateFlow<DeviceOnboardingData>
        // Retries until compareAndSet succeeds, so an update made to the flow between the read and
        // the write is not lost.
        do {
            val currentChimeData = flow.value
            val newChimeData =
                (currentChimeData as ChimeData).copy(it.toInstallationComplete)
        } while (!flow.compareAndSet(currentChimeData, newChimeData))
    }
}
