/*
 * Shows the device onboarding screen that lists where a device's QR code can be found, and opens
 * serial-number instructions for the option the user taps. The fragment's view model supplies the
 * options as a flow, which ComposeContent collects and passes to Screen, while Preview passes
 * every DeviceQrOption entry instead. Navigating up, picking an option and exiting through the
 * cancel dialog all first check isFromValidNav. If the back stack has already moved past this
 * screen, a late tap or callback does nothing. A primary-button click with dialog id 0 exits
 * onboarding.
 */
package com.talnonex.blink.device.onboard.serial

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ItemAddDeviceOption
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.SerialNumberData
import com.talnonex.blink.device.onboard.SerialNumberModule
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.divider.Divider

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import javax.inject.Inject

import unnamed.SafeTheme

@AndroidEntryPoint
class QrCodeLocationFragment : Hilt_QrCodeLocationFragment(),
    ModularOnboarding<SerialNumberData, SerialNumberModule>, OnPrimaryButtonClickListener {

    @Inject
    lateinit var deviceModules: DeviceModules

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel
        by deviceOnboardingViewModel()

    /**
     * Scoped to this fragment, so the option list survives configuration changes but not leaving
     * the screen.
     */
    private val viewModel: QrCodeLocationViewModel by viewModels()

    /**
     * Also prefixes each option's test tag, giving tags such as "qr_code_location-" followed by
     * the enum entry's name.
     */
    override val screenName: String = "qr_code_location"

    @Composable
    override fun ComposeContent() {
        // Collection pauses while the lifecycle is below STARTED, and each new list recomposes
        // Screen.
        Screen(viewModel.deviceQrItems.collectAsStateWithLifecycle().value)
    }

    @Composable
    @SafeXPreview
    private fun Preview() {
        BlinkTheme {
            // remember keeps one list instance across preview recompositions, so Screen receives
            // the same input each time.
            Screen(remember { DeviceQrOption.entries })
        }
    }

    @Composable
    private fun Screen(list: List<DeviceQrOption>) {
        SafeScaffold(
            topBar = {
                TopAppBarWithCancel(
                    tag = screenName,
                    title = stringResource(id = R.string.qr_code_location),
                    onNavigateUp = {
                        if (isFromValidNav()) {
                            findNavController().navigateUp()
                        }
                    },
                    onCancelClick = {
                        onCancelOnboardingDialog().show(childFragmentManager)
                    }
                )
            },
            backgroundColor = SafeTheme.colors.backgroundDeep,
        ) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                DescriptionArea(
                    testTag = "DescriptionArea:qr_code_location",
                    title = { Text(text = stringResource(id = R.string.qr_code_location)) }
                )
                Divider()
                Divider(modifier = Modifier.padding(top = 10.dp))
                list.forEach {
                    // Enum entry names are unique, so each option row gets a distinct tag.
                    ItemAddDeviceOption(tag = "$screenName-${it.name}",
                        title = it.title,
                        description = it.description,
                        image = it.image,
                        onClick = {
                            if (isFromValidNav()) {
                                // The tapped option is converted to a serial help category and
                                // passed as the navigation argument of the serial instructions
                                // destination.
                                findNavController().navigate(
                                    QrCodeLocationFragmentDirections.navigateToSerialInstructions(
                                        it.toSerialHelpCategory()
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            // Only id 0 is handled and any other dialog id is ignored. The exit action leaves the
            // whole device onboarding graph rather than popping a single screen.
            0 -> if (isFromValidNav()) {
                findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
            }
        }
    }

    // True only while this fragment is the navigation graph's current destination.
    private fun isFromValidNav(): Boolean {
        val navController = findNavController()
        // A destination that is neither a fragment nor a dialog fragment yields null. Null never
        // equals a class name, so navigation is refused.
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // Compares fully qualified class names, so another destination backed by a different
        // fragment class fails the check.
        return javaClass.name == currentClassName
    }
}
