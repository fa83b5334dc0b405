/*
 * Shows the final step of doorbell onboarding as a Compose screen whose resources come from the
 * shared onboarding view model. The primary button finds the InstallationCompleteModule among the
 * view model's modules. It then navigates either to a route the device picks for the module's
 * entry point, or to the module's own destination built from stored EmptyData or the module's
 * default. Back presses are swallowed, so the screen can only be left through its buttons. Both
 * navigation paths first check that this fragment is still the current destination.
 */
package com.talnonex.blink.device.onboard.doorbell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.SharedKey
import com.talnonex.blink.common.device.module.camera.viceroy.InstallationCompleteViceroy
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.EmptyData
import com.talnonex.blink.device.onboard.InstallationCompleteModule
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InstallationCompleteFragment : Hilt_InstallationCompleteFragment(),
    ModularOnboarding<EmptyData, InstallationCompleteModule>,
    OnPrimaryButtonClickListener {
    override val screenName: String = "installation_complete"
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // With this fragment as lifecycle owner, the callback consumes back presses only while the
        // fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // do nothing, disable back button
        }
        return view
    }

    @Composable
    override fun ComposeContent() {
        // Because initialValue is null, the first composition renders OnboardingScreen with null
        // resources until the flow emits.
        val heroTile = this@InstallationCompleteFragment.deviceOnboardingViewModel
            .onboardingResources(SharedKey.INSTALLATION_COMPLETE)
            .collectAsStateWithLifecycle(initialValue = null)
            .value
        OnboardingScreen(
            resources = heroTile,
            screenName = screenName,
            onPrimaryClick = {
                val fragment: Fragment = this@InstallationCompleteFragment
                fragment.lifecycleScope.launch {
                    // Only advance while this screen is still the current destination
                    val currentClassName = fragment.findNavController().currentDestination.let {
                        (it as? FragmentNavigator.Destination)?.className
                            ?: (it as? DialogFragmentNavigator.Destination)?.className
                    }
                    // A click that arrives after navigation has already moved on finds another
                    // destination current and does nothing. A destination of neither navigator
                    // type gives a null class name, which also returns here.
                    if (fragment.javaClass.name != currentClassName) return@launch
                    val navController = fragment.findNavController()
                    val viewModel = this@InstallationCompleteFragment.deviceOnboardingViewModel
                    val module = viewModel.onboardingModules.deviceOnboardingModules
                        .filterIsInstance<InstallationCompleteModule>()
                        .first()
                    // A device-specific route takes precedence, and the return skips the module's
                    // own destination.
                    viewModel.nextDestinationFromDevice(module.entryPoint)?.navDirections?.let {
                        navController.navigate(it)
                        return@launch
                    }
                    val destination = module.destination
                    // If no EmptyData flow is stored, flowOf(null) stands in for it, so the lookup
                    // yields null instead of failing.
                    val dataFlow = (viewModel.deviceOnboardingData[EmptyData::class] as MutableStateFlow<*>?)
                        ?.map { it as EmptyData }
                        ?: flowOf(null)
                    // firstOrNull reads the state flow's current value. A missing flow gives null,
                    // which falls back to module.defaultData().
                    val data = dataFlow.firstOrNull() ?: module.defaultData()
                    navController.navigate(destination(data).navDirections)
                }
            },
            onCancelClick = {
                onCancelOnboardingDialog().show(this@InstallationCompleteFragment.childFragmentManager)
            }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        // The preview uses the static InstallationCompleteViceroy resources without the view model
        // and wires no click handlers.
        BlinkTheme {
            OnboardingScreen(
                resources = InstallationCompleteViceroy,
                screenName = screenName
            )
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Primary clicks from dialogs with any other id are ignored.
        if (dialogId == 0) {
            // This uses the same current-destination check as the primary button, so a repeated
            // confirm cannot navigate twice.
            if (this::class.java.name == findNavController().currentDestination.let {
                    (it as? FragmentNavigator.Destination)?.className
                        ?: (it as? DialogFragmentNavigator.Destination)?.className
                }) {
                findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
            }
        }
    }
}
