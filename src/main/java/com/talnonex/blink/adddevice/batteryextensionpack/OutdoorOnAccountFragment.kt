/*
 * Shows a tutorial screen that asks whether an outdoor device is already on the account. Its
 * template config is rebuilt from scratch each time the shared view model's outdoorListItems
 * emits. The primary button opens outdoor device selection, or shows an error dialog when the
 * emitted flag is false. The secondary button stores an accessory piggyback payload on
 * addDeviceViewModel and returns to serial number scanning. Each button logs a tracking event and
 * an item click event before it acts, and navigation runs only when this fragment is the nav
 * controller's current destination.
 */
package com.talnonex.blink.adddevice.batteryextensionpack

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.AccessoryPiggybackPayload
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.databinding.FragmentTutorialTemplateBinding
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.utils.onboarding.DeviceType
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.template.dsl.Button
import com.quarolor.android.safe.template.dsl.TutorialTemplateConfig
import dagger.hilt.android.AndroidEntryPoint

/**
 * Exposed through the screenName override.
 */
private const val SCREEN_NAME = "is_io4_in_account"
/**
 * Logged through both eventTracker calls only when the primary button is pressed with an outdoor
 * device present, not when the error dialog is shown instead.
 */
private const val IO4_IN_ACCOUNT_BUTTON_PRESS = "io4_already_in_account_button_press"
/**
 * Logged on every secondary button press, even when serialNumber is null and nothing else follows.
 */
private const val ADD_IO4_BUTTON_PRESS = "add_io4_button_press"

@AndroidEntryPoint
class OutdoorOnAccountFragment :
    Hilt_OutdoorOnAccountFragment<FragmentTutorialTemplateBinding>(
        FragmentTutorialTemplateBinding::inflate
    ) {

    override val screenName: String = SCREEN_NAME

    /**
     * Scoped to add_bep_nav_graph, so fragments in that graph that request the same scope share
     * this instance and its outdoorListItems state.
     */
    private val addBatteryExtensionPackViewModel: AddBatteryExtensionPackViewModel by hiltNavGraphViewModels(
        R.id.add_bep_nav_graph
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first component of each emitted pair is used. Each emission replaces the whole
        // config, so the click listeners below capture the flag from the latest emission.
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        addBatteryExtensionPackViewModel.outdoorListItems.observe(viewLifecycleOwner) { (hasOutdoorIO4Device, _) ->
            binding.tutorialTemplate.config = TutorialTemplateConfig.Builder().apply {
                image(R.drawable.add_device_outdoor_4)

                descriptionArea {
                    text(R.string.bep_add_device_outdoor_4_on_account)
                }

                buttonModule {
                    primaryButton(
                        Button.Builder().apply {
                            text(R.string.bep_outdoor_4_already_on_account)
                            onClickListener {
                                if (hasOutdoorIO4Device) {
                                    eventTracker.track(TrackingEvent.ButtonPress(IO4_IN_ACCOUNT_BUTTON_PRESS))
                                    eventTracker.invoke(ItemClickEvent(IO4_IN_ACCOUNT_BUTTON_PRESS))
                                    // Navigate only while this fragment is still the current destination
                                    val navController = findNavController()
                                    // The current destination can be a fragment or a dialog
                                    // fragment destination; any other type yields null, which
                                    // never matches a class name, so navigation is skipped. For
                                    // example, after a double tap the first tap navigates, the
                                    // current destination becomes the select screen, and the
                                    // second tap's check fails.
                                    val currentClassName =
                                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                                    if (this@OutdoorOnAccountFragment.javaClass.name == currentClassName) {
                                        findNavController().navigate(
                                            OutdoorOnAccountFragmentDirections.navigateToSelectOutdoorFragment()
                                        )
                                    }
                                } else {
                                    // The user stays on this screen after the dialog is dismissed.
                                    showNoOutdoor4Error()
                                }
                            }
                        }.build()
                    )

                    secondaryButton(
                        Button.Builder().apply {
                            text(R.string.bep_add_outdoor_4_to_account)
                            onClickListener {
                                eventTracker.track(TrackingEvent.ButtonPress(ADD_IO4_BUTTON_PRESS))
                                eventTracker.invoke(ItemClickEvent(ADD_IO4_BUTTON_PRESS))
                                // With a null serialNumber the payload is left unchanged and no
                                // navigation happens.
                                addDeviceViewModel.serialNumber?.let {
                                    addDeviceViewModel.accessoryPiggybackPayload =
                                        AccessoryPiggybackPayload(
                                            AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY,
                                            it,
                                            listOf(DeviceType.Sedona)
                                        )
                                    // Navigate only while this fragment is still the current destination
                                    val currentController = findNavController()
                                    val currentClassName =
                                        (currentController.currentDestination as? FragmentNavigator.Destination)?.className
                                            ?: (currentController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                                    if (this@OutdoorOnAccountFragment.javaClass.name == currentClassName) {
                                        val navController = findNavController()
                                        // With inclusive set to false, this pops back to
                                        // serialNumberScanFragment and keeps it on top. The call
                                        // returns false when that destination is not on the back
                                        // stack.
                                        if (!navController.popBackStack(
                                                R.id.serialNumberScanFragment,
                                                false
                                            )
                                        ) {
                                            // As a fallback, the add device graph is inflated and
                                            // started at the scan screen.
                                            val navGraph = navController.navInflater.inflate(
                                                R.navigation.add_device_nav_graph
                                            )
                                            // Set before the graph is assigned, because assigning
                                            // the graph makes the controller navigate to its start
                                            // destination.
                                            navGraph.setStartDestination(R.id.serialNumberScanFragment)
                                            navController.graph = navGraph
                                        }
                                    }
                                }
                            }
                        }.build()
                    )
                }
            }.build()
        }
    }

    private fun showNoOutdoor4Error() {
        // Shown in childFragmentManager, so the dialog is tied to this fragment rather than to the
        // activity.
        DialogFragment.newBuilder().apply {
            icon(R.drawable.warning, tintColorAttr = R.attr.colorNegativeBase)
            title(R.string.bep_no_outdoor_4_onboarded)
            description(R.string.bep_please_add_outdoor_4_first)
            addPrimaryButton(
                com.quarolor.android.safe.feedback.dialog.Button.Builder().apply {
                    this.textRes = R.string.ok
                }.build()
            )
            // Tapping OK only closes the dialog.
            isDismissOnClick = true
        }.build().also { dialog ->
            dialog.show(childFragmentManager)
        }
    }

    override val title: String
        get() = getString(R.string.add_device)

    /**
     * Both overrides return true unconditionally, so the cancel button and back navigation are
     * always enabled on this screen.
     */
    override fun hasCancelButton(): Boolean = true

    override fun canNavigateBack(): Boolean = true
}
