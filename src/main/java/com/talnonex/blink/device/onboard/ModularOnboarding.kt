/*
 * Lets a fragment that implements the interface keep its module's onboarding data in a shared view
 * model and move on to the module's next screen. Data is held as one MutableStateFlow per data
 * class in a map keyed by that class. When no flow exists yet, it is seeded from the defaultData
 * of the first registered module of type M. Navigation first asks nextDestinationFromDevice about
 * the module's entryPoint. If that gives no directions, it falls back to module.destination
 * applied to the stored data, or to default data.
 */
package com.talnonex.blink.device.onboard

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.talnonex.blink.R
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.common.device.module.OnboardingScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

interface ModularOnboarding<D : DeviceOnboardingData, M : DeviceOnboardingModule<D>> {
    val deviceOnboardingViewModel: DeviceOnboardingViewModel

    /**
     * Scopes the view model to device_onboarding_nav_graph, so every fragment in that graph shares
     * one instance and its data map.
     */
    fun Fragment.deviceOnboardingViewModel(): Lazy<DeviceOnboardingViewModel> =
        hiltNavGraphViewModels(R.id.device_onboarding_nav_graph)
}

inline fun <reified D : DeviceOnboardingData, reified M : DeviceOnboardingModule<D>> ModularOnboarding<D, M>.updateOnboardingData(
    function: (D) -> D,
) {
    deviceOnboardingViewModel.apply {
        // Seed the data flow with the module's default data on first use
        @Suppress("UNCHECKED_CAST")
        val flow = deviceOnboardingData.computeIfAbsent(D::class) {
            MutableStateFlow(
                onboardingModules.deviceOnboardingModules.filterIsInstance<M>().first()
                    .defaultData(),
            )
        } as MutableStateFlow<D>
        // MutableStateFlow.update retries on concurrent change, so function may run more than once
        // and should have no side effects.
        flow.update(function)
    }
}

suspend inline fun <reified D : DeviceOnboardingData, reified M : DeviceOnboardingModule<D>> ModularOnboarding<D, M>.onboardingDestination(): NavDirections {
    val module = deviceOnboardingViewModel.onboardingModules.deviceOnboardingModules.filterIsInstance<M>().first()
    // Non-null device-driven directions take priority over the module's own routing.
    val next = deviceOnboardingViewModel.nextDestinationFromDevice(module.entryPoint)
    if (next?.navDirections != null) return next.navDirections

    // With nothing stored, flowOf(null) yields null and defaultData is used; for MountModule that
    // routes to INSTALLATION_COMPLETE.
    val data =
        ((deviceOnboardingViewModel.deviceOnboardingData[D::class] as MutableStateFlow<*>?)?.map { it as D }
            ?: flowOf(null)).firstOrNull()
            ?: module.defaultData()
    return module.destination(data).navDirections
}

inline fun <reified D : DeviceOnboardingData, reified M : DeviceOnboardingModule<D>> ModularOnboarding<D, M>.finishOnboardingStep(
    fragment: Fragment,
) {
    // Runs in the fragment's lifecycle scope, so the suspending lookups are cancelled if the
    // fragment is destroyed first.
    fragment.lifecycleScope.launch {
        val thisFragment = fragment.javaClass.name
        fragment.findNavController().apply {
            // Any destination that is neither a fragment nor a dialog gives null here, so no
            // navigation happens.
            val currentFragment =
                (currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
            // Only navigate while this fragment is still the current destination
            if (thisFragment != currentFragment) return@launch
            val module = deviceOnboardingViewModel.onboardingModules.deviceOnboardingModules.filterIsInstance<M>().first()
            val next = deviceOnboardingViewModel.nextDestinationFromDevice(module.entryPoint)
            if (next?.navDirections != null) {
                navigate(next.navDirections)
                return@launch
            }
            val data =
                ((deviceOnboardingViewModel.deviceOnboardingData[D::class] as MutableStateFlow<*>?)?.map { it as D }
                    ?: flowOf(null)).firstOrNull()
                    ?: module.defaultData()
            val destination = module.destination(data).navDirections
            navigate(destination)

        }
    }
}

/**
 * Only forwards to the view model and does not use D or M.
 */
fun <D : DeviceOnboardingData, M : DeviceOnboardingModule<D>> ModularOnboarding<D, M>.onboardingResources(
    screenKey: OnboardingScreenKey,
): Flow<OnboardingScreenResources?> = deviceOnboardingViewModel.onboardingResources(screenKey)
