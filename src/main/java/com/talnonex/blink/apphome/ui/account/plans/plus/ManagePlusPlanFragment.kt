/*
 * Manages the plus plan screen: the header subtitle follows the view model's plan cycle state, and
 * the covered devices list fills a recycler view. Both view model flows become LiveData observed
 * with viewLifecycleOwner, so updates stop when the view is destroyed. A new adapter is made for
 * each view and gets every emitted list.
 */
package com.talnonex.blink.apphome.ui.account.plans.plus

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.view.addSafeDividers
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.databinding.FragmentManagePlusPlanBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManagePlusPlanFragment :
    Hilt_ManagePlusPlanFragment<FragmentManagePlusPlanBinding>(FragmentManagePlusPlanBinding::inflate) {

    val viewModel: ManagePlusPlanViewModel by viewModels()

    @Inject
    lateinit var deviceModules: DeviceModules

    override val safeThemeOverride: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.plusPlanCycleStateFlow.asLiveData().observe(viewLifecycleOwner) { cycleState ->
            binding.managePlusPlanHeader.subText = (
                when (cycleState) {
                    // ACTIVE and PENDING each map to their own subtitle string.
                    ManagePlusPlanViewModel.PlusPlanCycleState.ACTIVE -> getString(R.string.manage_plus_plan_active_subtitle)
                    ManagePlusPlanViewModel.PlusPlanCycleState.PENDING -> getString(R.string.manage_plus_plan_pending_subtitle)

                    // OTHER and a null state both clear the subtitle to empty text.
                    ManagePlusPlanViewModel.PlusPlanCycleState.OTHER,
                    null,
                    -> ""
                }
            )
        }
        binding.managePlusPlanHeader.setOnButtonClickListener {
            openUrl(UrlKey.SUBSCRIPTION_PLANS_FAQ)
        }

        binding.coveredDevicesRecyclerView.addSafeDividers()
        val deviceAdapter = ManagePlusPlanAdapter(deviceModules)
        binding.coveredDevicesRecyclerView.adapter = deviceAdapter
        // The !! makes a null emission throw. An empty list hides the covered devices header, so
        // the section shows neither header nor rows.
        viewModel.coveredDevices.asLiveData().observe(viewLifecycleOwner) {
            binding.coveredDevicesHeader.isVisible = it!!.isNotEmpty()
            deviceAdapter.submitList(it)
        }

        // Tapping the plan details cell moves to the plan details screen through the generated
        // navigation directions.
        binding.planDetailsCell.setOnClickListener {
            findNavController().navigate(
                ManagePlusPlanFragmentDirections.navigateToPlusPlanDetailsFragment()
            )
        }
    }

}
