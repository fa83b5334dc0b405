/*
 * Shows the result screen after a Basic plan has been attached to a device, then sends the user on
 * to plan management. onViewCreated registers an observer on the view model's plan information
 * before asking the view model to load it, so the header is filled in only once that data is
 * posted. Whether an old device name is present picks between the "moved" layout and the "covered"
 * layout. The Done button navigates only while this screen is still the nav controller's current
 * destination.
 */
package com.talnonex.blink.settings.subscription.basic

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentAttachPlanSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttachPlanSuccessFragment : Hilt_AttachPlanSuccessFragment(
    FragmentAttachPlanSuccessBinding::inflate
) {
    /**
     * Scoped to this fragment, so the view model and its loaded data survive configuration changes
     * for as long as the fragment lives.
     */
    private val viewModel: AttachPlanSuccessViewModel by viewModels()
    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.planAttachedInformation.observe(viewLifecycleOwner) { planInfo ->
            val newDeviceProductImage = context?.let {
                AppCompatResources.getDrawable(
                    it,
                    planInfo.newDeviceProductImage
                )
            }
            // A non-null old device name means the plan came off another device, so the subtitle
            // names that old device while the title names the new one.
            if (planInfo.oldDeviceName != null) {
                // A plan was moved from an existing device
                binding.attachPlanSuccessHeader.iconSize = 1
                binding.attachPlanSuccessHeader.icon = newDeviceProductImage
                binding.attachPlanSuccessHeader.text = (getString(R.string.moved_basic_plan_title,
                    planInfo.newDeviceName))
                binding.attachPlanSuccessHeader.subText = (getString(R.string.moved_basic_plan_subtitle,
                    planInfo.oldDeviceName))
            } else {
                // The plan now covers the new device without being moved from another one
                binding.attachPlanSuccessHeader.iconSize = 0
                // The covered layout puts a check drawable in the header and shows the product
                // image in the separate covered-device cell instead.
                binding.attachPlanSuccessHeader.icon = (context?.let {
                    AppCompatResources.getDrawable(it, R.drawable.ic_action_check)
                })
                binding.attachPlanSuccessHeader.text = (
                    getString(
                        R.string.device_covered_by_basic_plan,
                        planInfo.newDeviceName
                    )
                )
                binding.attachPlanDeviceCoveredHeader.visibility = View.VISIBLE
                binding.coveredDeviceCell.icon = newDeviceProductImage
                binding.coveredDeviceCell.text = planInfo.newDeviceName
                binding.coveredDeviceCell.visibility = View.VISIBLE
            }
        }
        // Called after observe so the posted value reaches a registered observer; if the new
        // device is not found, nothing is posted and the header keeps its layout defaults.
        viewModel.loadPlanAttachedInformation()

        binding.attachPlanSuccessDoneButton.setOnClickListener {
            // Only navigate while this fragment is still the current destination
            if (javaClass.name == findNavController().currentDestination.let { destination ->
                    (destination as? FragmentNavigator.Destination)?.className
                        ?: (destination as? DialogFragmentNavigator.Destination)?.className
                }) {
                findNavController().navigate(AttachPlanSuccessFragmentDirections.navigateToManagePlansFragment())
            }
        }
    }
}
