/*
 * Shows the "sync module required" onboarding step as a Compose screen, with content streamed from
 * the shared onboarding view model. Back navigates up, the secondary action opens an info URL, and
 * cancel shows a confirmation dialog. That dialog's primary-button callback exits the flow. Both
 * navigation paths first check that this fragment is still the current destination, so a late or
 * repeated click after navigation has already happened does nothing.
 */
package com.talnonex.blink.device.onboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.common.device.module.DoorbellAddingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.SetUpSyncModuleViceroy
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

@AndroidEntryPoint
class SyncModuleRequiredFragment: Hilt_SyncModuleRequiredFragment(), ModularOnboarding<EmptyData, AddSyncModuleModule>, OnPrimaryButtonClickListener {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    override val screenName: String = ""

    @Composable
    override fun ComposeContent() {
        val module = DoorbellAddingScreenKey.SET_UP_SYNC_MODULE
        // The state starts as null until the flow emits, and collection pauses while the lifecycle
        // is below STARTED.
        val onboardingResources by deviceOnboardingViewModel.onboardingResources(module)
            .collectAsStateWithLifecycle(null)
        OnboardingScreen(onboardingResources, screenName,
            onBackClick = {
                if (javaClass.name == currentDestinationClassName()) {
                    findNavController().navigateUp()
                }
            },
            onSecondaryClick = {
                openUrl(UrlKey.KALAHARI_INFO)
            },
            onCancelClick = {
                onCancelOnboardingDialog().show(childFragmentManager)
            }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // The preview passes the static resource object directly, so it renders without a view
            // model.
            OnboardingScreen(SetUpSyncModuleViceroy, screenName)
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only the dialog with id 0 triggers the exit, and only while this fragment is on top;
        // other ids are ignored.
        if (dialogId == 0 && javaClass.name == currentDestinationClassName()) {
            val direction = SyncModuleRequiredFragmentDirections.exit()
            findNavController().navigate(direction)
        }
    }

    // Class name of the current navigation destination, whether a fragment or a dialog
    private fun currentDestinationClassName(): String? {
        val navController = findNavController()
        // Returns null for any other destination type, so the guards fail and no navigation
        // happens.
        return (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
    }
}
