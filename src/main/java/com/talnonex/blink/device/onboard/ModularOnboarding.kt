package com.talnonex.blink.device.onboard

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.talnonex.blink.R

interface ModularOnboarding<D : DeviceOnboardingData, M : DeviceOnboardingModule<D>> {
    val deviceOnboardingViewModel: DeviceOnboardingViewModel

    /**
     * Scoped to the onboarding nav graph, so all its fragments share one instance.
     */
    fun Fragment.deviceOnboardingViewModel(): Lazy<DeviceOnboardingViewModel> =
        hiltNavGraphViewModels(R.id.device_onboarding_nav_graph)
}
