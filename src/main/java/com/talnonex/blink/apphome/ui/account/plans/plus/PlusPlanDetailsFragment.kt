/*
 * Shows a plan's status, billing cycle and next bill date by observing the view model's details
 * stream and writing each value into a cell of the inflated binding.
 */
package com.talnonex.blink.apphome.ui.account.plans.plus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentPlusPlanDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlusPlanDetailsFragment :
    Hilt_PlusPlanDetailsFragment({ layoutInflater, viewGroup, attachToParent ->
        FragmentPlusPlanDetailsBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }) {

    val viewModel: ManagePlusPlanViewModel by viewModels()

    override val safeThemeOverride: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties updates to the view, so the binding is not
        // written after the view is destroyed; the lambda destructures the emitted value by
        // position.
        viewModel.plusPlanDetails.asLiveData()
            .observe(viewLifecycleOwner) { (recordingPlanStatus, recurringPaymentCycle, nextBillDate) ->
                binding.planStatusCell.valueText = recordingPlanStatus
                // Only the exact strings "month" and "year" map to labels; any other cycle, such
                // as "week", leaves the cell blank.
                val paymentCycle =
                    when (recurringPaymentCycle) {
                        "month" -> getString(R.string.monthly)
                        "year" -> getString(R.string.yearly)
                        else -> ""
                    }
                binding.billingCycleCell.valueText = paymentCycle
                binding.autoRenewDateCell.valueText = nextBillDate
            }
    }
}
