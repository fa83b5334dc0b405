/*
 * Lets the user pick one outdoor camera, grouped under network headers, as a radio list inside the
 * add-battery-extension-pack flow. A view model shared across the flow's nav graph holds both the
 * list and the selection. This fragment rebuilds the cells whenever the list changes and writes
 * the tapped camera back as the selection. The selection gates the continue button, which logs the
 * press and moves to the remove-batteries step, while the alternate button logs and opens a
 * support page.
 */
package com.talnonex.blink.adddevice.batteryextensionpack

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentBepSelectOutdoorBinding
import com.quarolor.android.safe.button.module.VerticalButtonModule
import com.quarolor.android.safe.cell.IconValueCell
import com.quarolor.android.safe.cell.SafeCheckable
import com.quarolor.android.safe.header.HeaderView
import dagger.hilt.android.AndroidEntryPoint

private const val SELECT_IO4_BUTTON_PRESS = "select_io4_to_use_bep_continue_button_press"

private const val CANNOT_FIND_IO4_BUTTON_PRESS = "cannot_find_io4_for_bep_button_press"

private const val SCREEN_NAME = "select_io4_to_use_for_bep"

@AndroidEntryPoint
class SelectOutdoorFragment :
    Hilt_SelectOutdoorFragment(FragmentBepSelectOutdoorBinding::inflate) {
    /**
     * Scoped to add_bep_nav_graph, so every screen in that graph shares one instance and the
     * chosen camera outlives this fragment's view.
     */
    private val addBatteryExtensionPackViewModel: AddBatteryExtensionPackViewModel by hiltNavGraphViewModels(
        R.id.add_bep_nav_graph
    )

    override val title: String
        get() = getString(R.string.add_device)

    override val screenName = SCREEN_NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any non-null selection enables continue, and a null one disables it again.
        addBatteryExtensionPackViewModel.selectedOutdoorCamera.observe(viewLifecycleOwner) {
            binding.verticalButtonModule.topButtonEnabled = it != null
        }
        addBatteryExtensionPackViewModel.outdoorListItems.observe(viewLifecycleOwner) {
            // Clearing first keeps a re-emitted list from stacking duplicate headers and cells.
            binding.radioGroup.removeAllViews()
            // Each pair is a header title with a nullable camera list, and from here the lambda's
            // it shadows the outer one.
            it.second.networkCameraPair.forEach {
                binding.radioGroup.addView(HeaderView(requireContext()).apply {
                    titleText = it.first
                })
                // A null list still leaves its header, with no cells under it.
                it.second?.forEach { camera ->
                    binding.radioGroup.addView(IconValueCell(requireContext()).apply {
                        setIcon(R.drawable.ic_radio_box)
                        setText(camera.name)
                        setIconTint(R.color.safe_resources_checkable_color)
                        checkable = true
                        checkMode = SafeCheckable.CheckMode.RADIO
                        // Checked state is read once, when the cell is built, by equality with the
                        // current selection.
                        isChecked = addBatteryExtensionPackViewModel.selectedOutdoorCamera.value == camera
                        tag = camera.type
                        setOnClickListener {
                            // postValue delivers on the main thread later, so the selection
                            // observer enables the button, not this listener.
                            addBatteryExtensionPackViewModel.selectedOutdoorCamera.postValue(camera)
                        }
                    })
                }
            }
        }
        binding.verticalButtonModule.run {
            // Sets the starting state from the radio group, and the selection observer overrides
            // it whenever a value arrives.
            topButtonEnabled = binding.radioGroup.getCheckedViewOrNull() != null
            onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
                override fun onClickMain() {
                    eventTracker.track(
                        TrackingEvent.ButtonPress(
                            SELECT_IO4_BUTTON_PRESS
                        )
                    )
                    eventTracker(ItemClickEvent(SELECT_IO4_BUTTON_PRESS))
                    // Navigate only while this fragment is still the current destination
                    val fragment: Fragment = this@SelectOutdoorFragment
                    val controller = fragment.findNavController()
                    // Fragment destinations are checked first, then dialog destinations. Any other
                    // type yields null, which never matches the class name, so nothing navigates.
                    val currentClassName =
                        (controller.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (fragment.javaClass.name == currentClassName) {
                        fragment.findNavController().navigate(
                            SelectOutdoorFragmentDirections.navigateToRemoveOutdoorBatteries()
                        )
                    }
                }

                // For users whose camera is not listed: logs the press, then opens the support
                // page and leaves the selection untouched.
                override fun onClickAlternate() {
                    eventTracker.track(
                        TrackingEvent.ButtonPress(
                            CANNOT_FIND_IO4_BUTTON_PRESS
                        )
                    )
                    eventTracker(ItemClickEvent(CANNOT_FIND_IO4_BUTTON_PRESS))
                    openUrl(UrlKey.BLINK_SUPPORT_BEP)
                }
            }
        }
    }

    override fun canNavigateBack() = true

    override fun hasCancelButton() = true
}
