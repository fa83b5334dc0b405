/*
 * Shows the confirmation screen after a plan is attached to a device and fills its header from the
 * view model's plan-attached information. The observer on planAttachedInformation is registered
 * before getPlanAttachedInformation is called, so a value published by that request reaches it.
 * The layout depends on whether an old device name is present. The Done button navigates to the
 * manage-plans screen.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.databinding.FragmentAttachPlanSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttachPlanSuccessFragment :
    Hilt_AttachPlanSuccessFragment(
        FragmentAttachPlanSuccessBinding::inflate
    ) {

    private val viewModel: AttachPlanSuccessViewModel by viewModels()

    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? HomeAppActivity)?.apply {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            // Consume back presses while this screen is shown
            onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }
        }

        // Because the observer is tied to viewLifecycleOwner, it stops when the view is destroyed
        // and runs again for each new value.
        viewModel.planAttachedInformation.observe(viewLifecycleOwner) { information ->
            val drawable = context?.let {
                AppCompatResources.getDrawable(
                    it,
                    information.newDeviceProductImage
                )
            }

            val oldDeviceName = information.oldDeviceName

            // With an old device name, the header shows the new device's image and uses the
            // moved-plan title and subtitle strings, which name both devices.
            if (oldDeviceName != null) {
                binding.attachPlanSuccessHeader.iconSize = 1
                binding.attachPlanSuccessHeader.icon = drawable
                binding.attachPlanSuccessHeader.text =
                    getString(R.string.moved_basic_plan_title, information.newDeviceName)
                binding.attachPlanSuccessHeader.subText =
                    getString(R.string.moved_basic_plan_subtitle, oldDeviceName)
            } else {
                binding.attachPlanSuccessHeader.iconSize = 0
                binding.attachPlanSuccessHeader.icon =
                    context?.let { AppCompatResources.getDrawable(it, R.drawable.ic_action_check) }

                binding.attachPlanSuccessHeader.text =
                    getString(R.string.device_covered_by_basic_plan, information.newDeviceName)

                // These views are made visible only in this branch.
                binding.attachPlanDeviceCoveredHeader.visibility = View.VISIBLE
                binding.coveredDeviceCell.icon = drawable
                binding.coveredDeviceCell.text = information.newDeviceName
                binding.coveredDeviceCell.visibility = View.VISIBLE
            }
        }
        // Requested after observing so the observer is already registered for the result.
        viewModel.getPlanAttachedInformation()

        binding.attachPlanSuccessDoneButton.setOnClickListener {
            findNavController().navigate(
                AttachPlanSuccessFragmentDirections.navigateToManagePlansFragment()
            )
        }
    }
}
