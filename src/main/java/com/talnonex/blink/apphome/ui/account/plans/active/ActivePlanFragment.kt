/*
 * Shows the details of one active subscription plan and offers a way to move that plan to another
 * device. The subscription and camera ids from the navigation arguments are handed to
 * ActivePlanViewModel, and its error, plan-information and eligibility LiveData are observed for
 * the view's lifetime. Each observer is registered before its load call is made, and the plan data
 * fills the header, billing-cycle and renewal cells.
 */
package com.talnonex.blink.apphome.ui.account.plans.active

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.common.view.makeErrorDialog
import com.talnonex.blink.databinding.FragmentActivePlanBinding
import com.talnonex.blink.network.BlinkCloudErrorMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivePlanFragment : Hilt_ActivePlanFragment<FragmentActivePlanBinding>(FragmentActivePlanBinding::inflate) {
    private val args: ActivePlanFragmentArgs by navArgs()
    private val viewModel: ActivePlanViewModel by viewModels()

    override val safeThemeOverride: Boolean
        get() = true
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ids are set before either load call below runs.
        viewModel.subscriptionId = args.subscriptionId
        viewModel.localCameraId = args.localCameraId

        viewModel.error.observe(viewLifecycleOwner) { errorMsg ->
            context?.let { ct ->
                makeErrorDialog(BlinkCloudErrorMessage.errorToMessage(ct, errorMsg))
                    .show(childFragmentManager)
            }
        }

        viewModel.activePlanInformation.observe(viewLifecycleOwner) { activePlanInformation ->
            binding.activePlanHeader.text = getString(
                    R.string.active_basic_plan_title,
                    activePlanInformation.deviceName
            )
            context?.let {
                binding.activePlanHeader.icon = AppCompatResources.getDrawable(
                        it,
                        activePlanInformation.deviceProductImage
                )
            }

            binding.billingCycleCell.valueText = activePlanInformation.planInterval

            // Maps the raw interval to a localized label: "month" shows the monthly string, "year"
            // the yearly string, and any other value, such as "week", shows an empty string.
            binding.billingCycleCell.valueText = (
                    when (activePlanInformation.planInterval) {
                        "month" -> getString(R.string.monthly)
                        "year" -> getString(R.string.yearly)
                        else -> ""
                    }
            )

            binding.autoRenewDateCell.valueText = activePlanInformation.planRenewDate
        }

        viewModel.getActivePlanInformation()

        viewModel.hasEligibleDevice.observe(viewLifecycleOwner) { hasEligibleDevice ->
            binding.managePlanHeader.isVisible = true
            binding.movePlanCell.isVisible = true

            binding.movePlanCell.setOnClickListener {
                // Passes the subscription id as the required argument and sets the current camera
                // id as an optional argument on the directions object.
                findNavController().navigate(
                        ActivePlanFragmentDirections.navigateToMovePlanFragment(
                                args.subscriptionId
                        ).apply {
                            currentDeviceLocalCameraId = args.localCameraId
                        }
                )
            }
        }

        viewModel.determineHasEligibleDevice()
    }
}
