/*
 * Lets the user pick the camera that a subscription plan attaches to, or moves to when the
 * navigation args carry a current camera id. The fragment gives the subscription id to the view
 * model and observes its error, eligible, covered and ineligible device streams. Only after that
 * does it ask the view model to load device eligibilities. Eligible cameras become checkable cells
 * in a radio group, and the checked cell's index picks the camera passed to the view model.
 * Covered and ineligible cameras are listed in recycler views. Save shows a loading indicator and
 * calls movePlan, and a success result navigates to the success screen, carrying the old camera id
 * only on a move.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.productImage
import com.talnonex.blink.common.view.addSafeDividers
import com.talnonex.blink.common.view.hideLoadingIndicator
import com.talnonex.blink.common.view.makeErrorDialog
import com.talnonex.blink.common.view.showLoadingIndicator
import com.talnonex.blink.databinding.FragmentSelectDeviceBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.network.BlinkCloudErrorMessage
import com.quarolor.android.safe.cell.ImageIconCell
import com.quarolor.android.safe.container.RadioGroup
import com.quarolor.android.safe.feedback.butterbar.Button
import com.quarolor.android.safe.feedback.butterbar.ButterBarFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectDeviceFragment :
    Hilt_SelectDeviceFragment<FragmentSelectDeviceBinding>(FragmentSelectDeviceBinding::inflate) {

    @Inject
    lateinit var deviceModules: DeviceModules

    /**
     * A currentDeviceLocalCameraId equal to NO_CURRENT_DEVICE_ID (0) means attaching a plan; any
     * other value means moving one away from that camera.
     */
    private val args by navArgs<SelectDeviceFragmentArgs>()
    internal val viewModel: SelectDeviceViewModel by viewModels()

    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before getDeviceEligibilities is called at the end of this method, so the load has
        // the subscription id.
        viewModel.subscriptionId = args.subscriptionId

        // Only the move header is set here, because the attach header depends on how many eligible
        // devices arrive, so setupEligibleDevices sets it.
        if (args.currentDeviceLocalCameraId != NO_CURRENT_DEVICE_ID) {
            // is a move
            setupHeader(true)
        }

        // true picks the covered-device message in showUnavailableDialog; the ineligible header
        // below passes false.
        binding.coveredDevicesHeader.setActionOnClickListener {
            showUnavailableDialog(true)
        }

        binding.ineligibleDevicesHeader.setActionOnClickListener {
            showUnavailableDialog(false)
        }

        // Any error also clears the loading indicator that the save button shows. The dialog is
        // shown only while the fragment still has a context.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            hideLoadingIndicator(parentFragmentManager)
            context?.let {
                val message = BlinkCloudErrorMessage.errorToMessage(it, error)
                val dialog = makeErrorDialog(message)
                dialog.show(childFragmentManager)
            }
        }

        viewModel.eligibleDevices.observe(viewLifecycleOwner) { eligibleDevices ->
            setupEligibleDevices(eligibleDevices)
        }

        binding.coveredDevicesRecyclerView.run {
            addSafeDividers()
        }

        // The header and list are made visible when the view model emits. Each emission builds a
        // new adapter, which is given the current camera id.
        viewModel.coveredDevices.observe(viewLifecycleOwner) { coveredDevices ->
            binding.coveredDevicesHeader.isVisible = true
            binding.coveredDevicesRecyclerView.isVisible = true
            binding.coveredDevicesRecyclerView.adapter =
                SelectDeviceAdapter(
                    Eligibility.COVERED,
                    args.currentDeviceLocalCameraId,
                    deviceModules
                ).apply {
                    submitList(
                        coveredDevices
                    )
                }
        }

        binding.ineligibleDevicesRecyclerView.run {
            addSafeDividers()
        }

        viewModel.ineligibleDevices.observe(viewLifecycleOwner) { ineligibleDevices ->
            binding.ineligibleDevicesHeader.isVisible = true
            binding.ineligibleDevicesRecyclerView.isVisible = true
            binding.ineligibleDevicesRecyclerView.adapter =
                SelectDeviceAdapter(Eligibility.INELIGIBLE, deviceModules = deviceModules).apply {
                    submitList(
                        ineligibleDevices
                    )
                }
        }

        // Called last, after every observer above is registered.
        viewModel.getDeviceEligibilities()
    }

    /**
     * hasSingleEligibleDevice matters only when attaching. For example, one eligible camera gives
     * the basic-plan title with the single-device subtext, while zero or two cameras give the
     * multiple-device title and leave the subtext unchanged.
     */
    private fun setupHeader(isMovePlan: Boolean, hasSingleEligibleDevice: Boolean = false) {
        if (isMovePlan) {
            binding.selectDeviceHeader.setText(R.string.move_plan_to_another_device)
            binding.selectDeviceHeader.setSubText(R.string.please_select_a_device_period)
            binding.selectDeviceSaveButton.text = getString(R.string.save)
        } else {
            if (hasSingleEligibleDevice) {
                binding.selectDeviceHeader.setText(R.string.attach_blink_basic_plan)

                binding.selectDeviceHeader.setSubText(R.string.devices_for_plan_description_single)
            } else {
                binding.selectDeviceHeader.setText(R.string.devices_for_plan_title_multiple)
            }

            binding.selectDeviceSaveButton.text = getString(R.string.attach_plan)
        }
    }

    private fun showUnavailableDialog(covered: Boolean) {
        // true selects the covered explanation; false selects the ineligible one.
        val messageResId =
            if (covered) R.string.plan_cant_attach_description_covered else R.string.plan_cant_attach_description_ineligible
        ButterBarFragment
            .newBuilder()
            .apply {
                icon(
                    R.drawable.questionmark_circle,
                    R.color.blink_primary
                )
                title(R.string.plan_cant_attach_title)
                description(messageResId)
                addButton(Button(R.string.dismiss))
                isDismissOnButtonClick = true
            }
            .build().also {
                it.show(childFragmentManager)
            }
    }

    private fun setupEligibleDevices(eligibleDevices: List<Camera>) {
        // Same test as in onViewCreated: a 0 camera id means attach, so the attach header and the
        // no-plan subtext apply.
        val isAttach = args.currentDeviceLocalCameraId == NO_CURRENT_DEVICE_ID
        if (isAttach) {
            setupHeader(false, eligibleDevices.size == SINGLE_ELIGIBLE_DEVICE)
        }

        // Cleared first so that a new emission rebuilds the cells instead of adding to the old
        // ones.
        binding.eligibleDevicesRadioGroup.removeAllViews()
        eligibleDevices.forEach { device ->
            context?.let {
                val imageIconCell = ImageIconCell(it).apply {
                    text = device.name
                    // Only attach mode shows the no-plan subtext; a move leaves it null.
                    subText = if (isAttach) getString(R.string.no_blink_plan) else null
                    icon =
                        AppCompatResources.getDrawable(
                            context,
                            deviceModules.productImage(device)
                        )
                    // MATCH_PARENT is passed as the icon size so the product image fills its slot.
                    iconSize = ViewGroup.LayoutParams.MATCH_PARENT
                    rightIcon = AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_radio_box
                    )
                    rightIconTint = AppCompatResources.getColorStateList(
                        context,
                        R.color.checkable_color
                    )
                    checkable = true
                }
                binding.eligibleDevicesRadioGroup.addView(imageIconCell)
            }
        }

        binding.eligibleDevicesRadioGroup.setCheckedChildListener(object :
            RadioGroup.CheckedChildListener {
            override fun onCheckedChange(checkedChild: View, userChanged: Boolean) {
                // The checked cell's position is used as an index into eligibleDevices, which
                // holds because the cells are added in list order. For example, checking the third
                // cell selects eligibleDevices[2].id.
                val index = binding.eligibleDevicesRadioGroup.indexOfChild(checkedChild)
                val cameraId = eligibleDevices[index].id
                viewModel.onCameraSelected(cameraId)
                // Save becomes enabled only after a camera has been chosen.
                binding.selectDeviceSaveButton.isEnabled = true
            }
        })

        viewModel.movePlanSuccess.observe(viewLifecycleOwner) { planId ->
            hideLoadingIndicator(parentFragmentManager)
            // A move passes the old camera id to the success screen; an attach navigates with the
            // plan id alone.
            if (args.currentDeviceLocalCameraId != NO_CURRENT_DEVICE_ID) {
                val localCameraId = args.currentDeviceLocalCameraId
                findNavController().navigate(
                    SelectDeviceFragmentDirections.navigateToMovePlanSuccessFragment(planId).apply {
                        setOldDeviceLocalCameraId(localCameraId)
                    })
            } else {
                findNavController().navigate(
                    SelectDeviceFragmentDirections.navigateToMovePlanSuccessFragment(planId)
                )
            }
        }

        // The loading indicator shown here is hidden by either the movePlanSuccess observer or the
        // error observer.
        binding.selectDeviceSaveButton.setOnClickListener {
            showLoadingIndicator(parentFragmentManager)
            viewModel.movePlan()
        }
    }

    private companion object {
        /**
         * Compared with eligibleDevices.size to choose the single-device attach header.
         */
        const val SINGLE_ELIGIBLE_DEVICE = 1
        const val NO_CURRENT_DEVICE_ID = 0L
    }
}
