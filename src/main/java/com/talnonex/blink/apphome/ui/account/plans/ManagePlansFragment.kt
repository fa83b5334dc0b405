/*
 * Shows a screen of basic subscription plans in three lists (inactive, pending and active), each
 * with a header that is hidden while its list is empty. Each list is fed by a flow on the view
 * model that is observed as LiveData bound to the view lifecycle, so updates stop when the view is
 * destroyed. The header subtitle is a plural string chosen by the plan status. Tapping an inactive
 * plan leads to device selection or to a no-eligible screen, based on the view model's eligibility
 * value. Tapping an active plan opens its detail with the plan and camera ids.
 */
package com.talnonex.blink.apphome.ui.account.plans

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.view.addSafeDividers
import com.talnonex.blink.databinding.FragmentManagePlansBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManagePlansFragment :
    Hilt_ManagePlansFragment<FragmentManagePlansBinding>(FragmentManagePlansBinding::inflate) {

    @Inject
    lateinit var deviceModules: DeviceModules

    val viewModel: ManagePlansViewModel by viewModels()

    override val safeThemeOverride: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? HomeAppActivity)?.let {
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        binding.managePlansHeader.setOnButtonClickListener {
            openUrl(UrlKey.SUBSCRIPTION_PLANS_FAQ)
        }

        // The emitted value is destructured into a count and a status. The count is passed both as
        // the plural quantity and as the format argument, so a count of 3 picks the plural form
        // and also fills in the number 3.
        viewModel.numberOfPlansFlow.asLiveData().observe(viewLifecycleOwner) {
            val (numberOfPlans, planStatus) = it

            val textId = when (planStatus) {
                ManagePlansViewModel.BasicPlanStatus.INACTIVE ->
                    R.plurals.you_have_x_inactive_basic_plans
                ManagePlansViewModel.BasicPlanStatus.ACTIVE ->
                    R.plurals.you_have_x_active_basic_plans
            }

            val subTitle = resources
                .getQuantityString(textId, numberOfPlans, numberOfPlans)

            binding.managePlansHeader.subText = subTitle
        }

        binding.inactivePlansRecyclerView.addSafeDividers()
        val inactiveAdapter = InactivePlansAdapter()

        viewModel.inactiveBasicPlans.asLiveData().observe(viewLifecycleOwner) {
            val isVisible = it.isNotEmpty()
            binding.inactivePlansHeader.isVisible = isVisible
            inactiveAdapter.submitList(it)
        }

        // The adapter's selection can emit null, and only a non-null plan id leads to navigation.
        inactiveAdapter.selectedPlan.asLiveData().observe(viewLifecycleOwner) { planId ->
            planId?.let {
                // This reads the current value instead of observing it. A null value counts as
                // false, so a tap made before any value is set goes to the no-eligible screen.
                val hasEligibleDevices = viewModel.hasEligibleDevices.value == true
                if (hasEligibleDevices) {
                    findNavController()
                        .navigate(
                            ManagePlansFragmentDirections
                                .navigateToSelectDeviceFragment(planId)
                        )
                } else {
                    findNavController().navigate(
                        ManagePlansFragmentDirections
                            .navigateToNoEligiblePlansFragment()
                    )
                }
                // This runs after either navigation branch, with the tapped plan id.
                viewModel.dismissAttachBreadcrumb(planId)
            }
        }
        binding.inactivePlansRecyclerView.adapter = inactiveAdapter

        binding.pendingPlansRecyclerView.addSafeDividers()
        // The pending and active lists use separate instances of the same adapter class. Only the
        // active adapter's selection is observed below.
        val pendingAdapter = ActivePlansAdapter(deviceModules)
        viewModel.pendingBasicPlans.asLiveData().observe(viewLifecycleOwner) {
            val isVisible = it.isNotEmpty()
            binding.pendingPlansHeader.isVisible = isVisible
            pendingAdapter.submitList(it)
        }
        binding.pendingPlansRecyclerView.adapter = pendingAdapter

        binding.activePlansRecyclerView.addSafeDividers()
        val activeAdapter = ActivePlansAdapter(deviceModules)
        viewModel.activeBasicPlans.asLiveData().observe(viewLifecycleOwner) {
            val isVisible = it.isNotEmpty()
            binding.activePlansHeader.isVisible = isVisible
            activeAdapter.submitList(it)
        }
        activeAdapter.selectedPlanAndCameraId.asLiveData()
            .observe(viewLifecycleOwner) { result ->
                result?.let { (planId, cameraId) ->
                    findNavController()
                        .navigate(
                            ManagePlansFragmentDirections
                                .navigateToActivePlanFragment(planId, cameraId)
                        )
                }
            }
        binding.activePlansRecyclerView.adapter = activeAdapter

        // This is called last, after every observer and adapter is in place, and it runs again
        // each time the view is created.
        viewModel.determineHasEligibleDevices()
        viewModel.dismissUnattachedPlansBreadcrumb()
    }
}
