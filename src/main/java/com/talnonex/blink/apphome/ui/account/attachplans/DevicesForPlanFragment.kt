/*
 * Lists a subscription plan's devices in three sections (eligible, covered and ineligible) and
 * lets the user attach the plan to one eligible device. If no device is eligible, it sends them to
 * set up a device instead. The fragment gives the view model the subscription id, asks it for
 * eligibilities, and fills each section as the view model's LiveData emits. A selection in the
 * eligible list is passed to the view model and enables the main button. While an attach runs, a
 * progress indicator shows and back presses are swallowed until success navigates on or an error
 * dialog appears.
 */
package com.talnonex.blink.apphome.ui.account.attachplans

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.activities.AddDeviceFlowActivity
import com.talnonex.blink.databinding.FragmentDevicesForPlanBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DevicesForPlanFragment :
    Hilt_DevicesForPlanFragment(R.layout.fragment_devices_for_plan) {

    private val binding by viewBinding(FragmentDevicesForPlanBinding::bind)
    private val args by navArgs<DevicesForPlanFragmentArgs>()
    private val viewModel by viewModels<DevicesForPlanViewModel>()

    // Blocks back navigation while a plan is being attached
    private val backPressDisabler = object : OnBackPressedCallback(false) {
        // The empty handler consumes the press so nothing pops. The callback is created disabled,
        // so back works normally until onStartAttaching enables it.
        override fun handleOnBackPressed() {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set first, so the view model holds the id before the eligibility request and for the
        // success navigation.
        viewModel.setSubscriptionId(args.subscriptionId)

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressDisabler)

        // One eligible adapter per view, reused by the eligibleDevices observer, so its selection
        // flow stays observed across list updates.
        val eligibleDevicesAdapter = DevicesForPlanAdapter(Eligibility.ELIGIBLE)
        val selectedDeviceInfo = eligibleDevicesAdapter.selectedDeviceInfo
        selectedDeviceInfo.asLiveData().observe(viewLifecycleOwner) {
            // Null emissions are skipped, so the button stays disabled until a real choice
            // arrives. Nothing here disables it again.
            if (it != null) {
                viewModel.setSelectedDeviceInfo(
                    it.first,
                    it.second
                )
                binding.devicesForPlanButton.setEnabled(true)
            }
        }

        // Switches the screen to set-up mode. The click handler reads this same LiveData to choose
        // the add-device path.
        viewModel.noEligibleDevices.observe(viewLifecycleOwner) {
            binding.devicesListTitle.setText(R.string.devices_for_plan_title_none)
            binding.devicesListDescription.setText(R.string.devices_for_plan_description_none)
            binding.devicesListDescription.visibility = View.VISIBLE
            binding.devicesForPlanButton.setText(R.string.setup_a_device)
            binding.devicesForPlanButton.setEnabled(true)
        }

        viewModel.eligibleDevices.observe(viewLifecycleOwner) { eligibleDevices ->
            if (eligibleDevices.size == SINGLE_ELIGIBLE_DEVICE_SIZE) {
                binding.devicesListTitle.setText(R.string.devices_for_plan_title_single)
                binding.devicesListDescription.visibility = View.VISIBLE
            } else {
                binding.devicesListTitle.setText(R.string.devices_for_plan_title_multiple)
            }

            binding.eligibleDevicesTitle.visibility = View.VISIBLE

            binding.eligibleDevicesRecyclerView.run {
                eligibleDevicesAdapter.submitList(eligibleDevices)
                adapter = eligibleDevicesAdapter
            }
            binding.eligibleDevicesRecyclerView.visibility = View.VISIBLE
        }

        viewModel.coveredDevices.observe(viewLifecycleOwner) { coveredDevices ->
            binding.coveredDevicesHeader.visibility = View.VISIBLE
            // Covered passes true and ineligible passes false. The same flag goes to analytics in
            // the view model and to the dialog destination.
            binding.coveredDevicesHelpButton.setOnClickListener { showUnavailableDialog(true) }

            binding.coveredDevicesRecyclerView.run {
                val coveredDevicesAdapter = DevicesForPlanAdapter(Eligibility.COVERED)
                coveredDevicesAdapter.submitList(coveredDevices)
                adapter = coveredDevicesAdapter
            }
            binding.coveredDevicesRecyclerView.visibility = View.VISIBLE
        }

        viewModel.ineligibleDevices.observe(viewLifecycleOwner) { ineligibleDevices ->
            binding.ineligibleDevicesHeader.visibility = View.VISIBLE
            binding.ineligibleDevicesHelpButton.setOnClickListener { showUnavailableDialog(false) }

            binding.ineligibleDevicesRecyclerView.run {
                val ineligibleDevicesAdapter = DevicesForPlanAdapter(Eligibility.INELIGIBLE)
                ineligibleDevicesAdapter.submitList(ineligibleDevices)
                adapter = ineligibleDevicesAdapter
            }
            binding.ineligibleDevicesRecyclerView.visibility = View.VISIBLE
        }

        viewModel.attachSuccessful.observe(viewLifecycleOwner) {
            // Hides the progress and re-enables back before leaving, so the callback does not stay
            // active.
            onStopAttaching()
            // Passes the device id stored through setSelectedDeviceInfo and the subscription id
            // set at the start.
            findNavController().navigate(
                DevicesForPlanFragmentDirections.actionDevicesForPlanFragmentToPlanAttachedSuccessfullyFragment(
                    viewModel.selectedServerDeviceId,
                    viewModel.subscriptionId
                )
            )
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Clearing the attaching state lets the user retry or go back once the dialog shows.
            onStopAttaching()
            BlinkCloudErrorDialog.create(requireContext(), it).show()
        }

        viewModel.getDeviceEligibilities()
        binding.devicesForPlanButton.setOnClickListener {
            // A null value counts as false here, so the button attempts an attach.
            if (viewModel.noEligibleDevices.value == true) {
                viewModel.setupDeviceTapped()
                goToAddDeviceFlow()
            } else {
                onStartAttaching()
                viewModel.attachPlan()
            }
        }
    }

    private fun showUnavailableDialog(isCovered: Boolean) {
        viewModel.unavailableDialogTapped(isCovered)
        findNavController().navigate(
            DevicesForPlanFragmentDirections.showPlanCannotAttachDialog(isCovered)
        )
    }

    private fun goToAddDeviceFlow() {
        val addDeviceFlowIntent = AddDeviceFlowActivity.newIntent(requireContext())
        startActivity(addDeviceFlowIntent)
        // Pops the grandparent fragment's back stack so this flow closes behind the new activity.
        // If either parent is absent, nothing is popped.
        parentFragment?.parentFragment?.findNavController()?.popBackStack()
    }

    private fun onStartAttaching() {
        binding.devicesForPlanProgressLayout.showProgressIndicator()
        backPressDisabler.isEnabled = true
    }

    private fun onStopAttaching() {
        binding.devicesForPlanProgressLayout.hideProgressIndicator()
        backPressDisabler.isEnabled = false
    }

    private companion object {
        const val SINGLE_ELIGIBLE_DEVICE_SIZE = 1
    }
}
