/*
 * Lets the user pick one camera for a plan: when the navigation argument holds a nonzero current
 * camera id the plan is being moved, otherwise it is being attached. On view creation it registers
 * observers for the view model's error, eligible, covered and ineligible lists, then asks the view
 * model to load eligibilities. Eligible cameras become checkable cells in a radio group, and
 * checking one passes that camera's id to the view model and enables save. Save shows a loading
 * indicator and calls movePlan. When movePlanSuccess emits, the fragment navigates to the success
 * screen.
 */
package com.talnonex.blink.settings.subscription.basic

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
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

    override val safeThemeOverride: Boolean = true

    internal val viewModel: SelectDeviceViewModel by viewModels()

    @Inject
    lateinit var deviceModules: DeviceModules

    /**
     * currentDeviceLocalCameraId equal to NO_CURRENT_DEVICE_ID (0) selects the attach flow, and
     * any other value selects the move flow.
     */
    private val args: SelectDeviceFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // Only navigate up while this fragment is still the current destination
            val navController = findNavController()
            // The class name is read from either a fragment or a dialog destination, and other
            // destination types yield null. A tap that arrives after the back stack has already
            // moved on therefore fails the comparison below and pops nothing.
            val currentClassName =
                (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            if (javaClass.name == currentClassName) {
                findNavController().navigateUp()
            }
        }
        // The move header can be set at once, but the attach header waits for the eligible list
        // because its wording depends on how many cameras it holds.
        if (args.currentDeviceLocalCameraId != NO_CURRENT_DEVICE_ID) {
            // Move plan flow
            setupHeader(isMovePlan = true)
        }
        binding.coveredDevicesHeader.setActionOnClickListener {
            showUnavailableDialog(isCovered = true)
        }
        binding.ineligibleDevicesHeader.setActionOnClickListener {
            showUnavailableDialog(isCovered = false)
        }
        // Any error hides the loading indicator first. The dialog is skipped when the fragment has
        // no context.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            hideLoadingIndicator(parentFragmentManager)
            context?.let { context ->
                val message = BlinkCloudErrorMessage.errorToMessage(context, error!!)
                makeErrorDialog(message).show(childFragmentManager)
            }
        }
        viewModel.eligibleDevices.observe(viewLifecycleOwner) { cameras ->
            setupEligibleDevices(cameras!!)
        }
        binding.coveredDevicesRecyclerView.addSafeDividers()
        // This section stays hidden until a list is posted, and each emission builds a fresh
        // adapter. Only the covered adapter receives the current camera id, while the ineligible
        // adapter relies on its default.
        viewModel.coveredDevices.observe(viewLifecycleOwner) { cameras ->
            binding.coveredDevicesHeader.setVisibility(View.VISIBLE)
            binding.coveredDevicesRecyclerView.setVisibility(View.VISIBLE)
            binding.coveredDevicesRecyclerView.adapter =
                SelectDeviceAdapter(Eligibility.COVERED, args.currentDeviceLocalCameraId, deviceModules).apply {
                    submitList(cameras)
                }
        }
        binding.ineligibleDevicesRecyclerView.addSafeDividers()
        viewModel.ineligibleDevices.observe(viewLifecycleOwner) { cameras ->
            binding.ineligibleDevicesHeader.setVisibility(View.VISIBLE)
            binding.ineligibleDevicesRecyclerView.setVisibility(View.VISIBLE)
            binding.ineligibleDevicesRecyclerView.adapter =
                SelectDeviceAdapter(Eligibility.INELIGIBLE, deviceModules = deviceModules).apply {
                    submitList(cameras)
                }
        }
        // Loading starts only after every observer above is registered, so no emission from this
        // request is missed.
        viewModel.getDeviceEligibilities()
    }

    /**
     * isMovePlan takes precedence over hasSingleEligibleDevice. The multiple-device attach case
     * sets only the title, so its subtext is whatever the layout already holds.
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

    /**
     * isCovered picks the description text, and the dialog closes when its single button is
     * pressed.
     */
    private fun showUnavailableDialog(isCovered: Boolean) {
        val description =
            if (isCovered) R.string.plan_cant_attach_description_covered else R.string.plan_cant_attach_description_ineligible

        val builder = ButterBarFragment.newBuilder()
        builder.icon(R.drawable.questionmark_circle, R.color.blink_primary_base)
        builder.title(R.string.plan_cant_attach_title)
        builder.description(description)
        builder.addButton(Button(R.string.dismiss))
        builder.isDismissOnButtonClick = true
        builder.build().show(childFragmentManager)
    }

    /**
     * For example, in the attach flow 1 camera gives the single-device title and subtext, while 3
     * cameras give the multiple-device title.
     */
    private fun setupEligibleDevices(cameras: List<Camera>) {
        val isPlanAttachment = args.currentDeviceLocalCameraId == NO_CURRENT_DEVICE_ID

        if (isPlanAttachment) {
            setupHeader(
                isMovePlan = false,
                hasSingleEligibleDevice = cameras.size == SINGLE_ELIGIBLE_DEVICE
            )
        }

        // Clearing first means a repeated emission replaces the cells instead of appending to
        // them. This keeps the child positions in line with the cameras list.
        binding.eligibleDevicesRadioGroup.removeAllViews()
        for (camera in cameras) {
            context?.let { context ->
                val cell = ImageIconCell(context).apply {
                    text = camera.name
                    // The "no plan" subtext appears only in the attach flow.
                    subText = if (isPlanAttachment) getString(R.string.no_blink_plan) else null
                    icon = AppCompatResources.getDrawable(context, deviceModules.productImage(camera))
                    iconSize = -1
                    rightIcon = AppCompatResources.getDrawable(context, R.drawable.ic_radio_box)
                    rightIconTint =
                        AppCompatResources.getColorStateList(context, R.color.checkable_color)
                    checkable = true
                }
                binding.eligibleDevicesRadioGroup.addView(cell)
            }
        }

        // The checked cell's position in the group is used as an index into the cameras list
        // captured by this call. This works because cells are added in list order.
        binding.eligibleDevicesRadioGroup.setCheckedChildListener(object : RadioGroup.CheckedChildListener {
            override fun onCheckedChange(checkedChild: View, userChanged: Boolean) {
                val index = binding.eligibleDevicesRadioGroup.indexOfChild(checkedChild)
                val cameraId = cameras[index].id
                viewModel.onCameraSelected(cameraId)
                // Save stays disabled until the first selection is made.
                binding.selectDeviceSaveButton.isEnabled = true
            }
        })

        // Both flows go to the same success destination, and only the move flow also passes the
        // old camera id. The indicator shown by save is hidden here on success, or by the error
        // observer on failure.
        viewModel.movePlanSuccess.observe(viewLifecycleOwner) { newDeviceId ->
            hideLoadingIndicator(parentFragmentManager)
            val currentDeviceLocalCameraId = args.currentDeviceLocalCameraId
            if (currentDeviceLocalCameraId != NO_CURRENT_DEVICE_ID) {
                // Move plan flow
                findNavController().navigate(
                    SelectDeviceFragmentDirections.navigateToMovePlanSuccessFragment(newDeviceId!!).apply {
                        oldDeviceLocalCameraId = currentDeviceLocalCameraId
                    }
                )
            } else {
                // Attach plan flow
                findNavController().navigate(
                    SelectDeviceFragmentDirections.navigateToMovePlanSuccessFragment(newDeviceId!!)
                )
            }
        }

        // movePlan acts on the camera last passed to onCameraSelected.
        binding.selectDeviceSaveButton.setOnClickListener {
            showLoadingIndicator(parentFragmentManager)
            viewModel.movePlan()
        }
    }

    private companion object {
        /**
         * The eligible-list size that selects the single-device attach header.
         */
        const val SINGLE_ELIGIBLE_DEVICE = 1
        /**
         * The argument value meaning no camera currently holds the plan, which puts the fragment
         * in the attach flow.
         */
        const val NO_CURRENT_DEVICE_ID = 0L
    }
}
