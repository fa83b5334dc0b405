/*
 * Shows a full-screen notice that no device is eligible for the basic plan, with a sticky button
 * that opens the add-device flow. ComposeContent and Preview both render the same Screen, which
 * builds the scaffold, the top bar and the empty-state content. The top bar's up action and the
 * button both finish by popping this fragment off the navigation stack. Each pop happens only
 * after checking that this fragment is still the current destination.
 */
package com.talnonex.blink.settings.subscription.basic

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.R
import com.talnonex.blink.activities.AddDeviceFlowActivity
import com.talnonex.blink.common.view.TopAppBarSimple
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold

import dagger.hilt.android.AndroidEntryPoint

import unnamed.SafeTheme

@AndroidEntryPoint
class NoEligibleDevicesFragment  : Hilt_NoEligibleDevicesFragment() {

    @Composable
    override fun ComposeContent() {

        Screen()
    }


    @SafeXPreview
    @Composable
    private fun Preview() {
        // Preview wraps Screen in BlinkTheme itself, while ComposeContent calls Screen with no
        // theme wrapper here.
        BlinkTheme {
            Screen()
        }
    }

    @Composable
    private fun Screen() {
        SafeScaffold(
            topBar = {
                TopAppBarSimple(
                    title = stringResource(id = R.string.blink_subscription_plans),
                    onNavigateUp = {
                        // Only navigate up while this fragment is still the current destination
                        val navController = findNavController()
                        val currentClassName =
                            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                        if (javaClass.name == currentClassName) {
                            // Reached only when the current destination's class name equals this
                            // class. A destination that is neither a fragment nor a dialog
                            // destination gives null and skips the pop. Once the first tap has
                            // popped this fragment, a second tap does nothing.
                            findNavController().navigateUp()
                        }
                    }
                )
            },
            backgroundColor = SafeTheme.colors.backgroundDeep,
            buttonModule = {
                StickyButtonModule {
                    // The first argument is the button's identifier string, and tapping the button
                    // runs goToAddDeviceFlow.
                    ButtonModule.ButtonBackgroundPrimary(
                        "ButtonBackgroundPrimary:sign-up",
                        { goToAddDeviceFlow() },
                        stringResource(id = R.string.setup_a_device),
                    )
                }
            }
        ) {

            // The extra text is formatted with Cohort.BASIC_PLAN_MAX_DEVICE_NUMBER, so the device
            // limit shown to the user follows that constant.
            BaseEmptyContent(
                emptyContentModel = EmptyContentModel(
                    hasLeftIcon = false,
                    icon = R.drawable.issue_solving_ic,
                    title = stringResource(id = R.string.no_eligible_devices_title),
                    description = stringResource(id = R.string.no_eligible_devices_description),
                    additionalText = stringResource(id = R.string.no_eligible_devices_add_description, Cohort.BASIC_PLAN_MAX_DEVICE_NUMBER),
                ),
            )
        }
    }

    fun goToAddDeviceFlow() {
        // The activity is started before the pop, so this notice is already gone from the back
        // stack when the add-device flow finishes.
        startActivity(AddDeviceFlowActivity.newIntent(requireContext()))
        // Only navigate up while this fragment is still the current destination
        val navController = findNavController()
        // This is the same guard as the top bar's up action, and a null class name never matches,
        // so unknown destination types are left untouched.
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        if (javaClass.name == currentClassName) {
            findNavController().navigateUp()
        }
    }

}
