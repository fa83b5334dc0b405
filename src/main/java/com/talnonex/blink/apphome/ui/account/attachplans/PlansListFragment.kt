/*
 * Lists the user's inactive plans and opens the devices screen for whichever plan is chosen. The
 * fragment loads plans through its own view model and passes in a flag from a view model shared
 * across the attach-plans navigation graph. It then reacts to two streams. An auto-selected single
 * plan navigates at once and clears the whole graph from the back stack. The plan list builds an
 * adapter whose selection is reported to the view model before navigating.
 */
package com.talnonex.blink.apphome.ui.account.attachplans

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.databinding.FragmentPlansListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlansListFragment : Hilt_PlansListFragment(R.layout.fragment_plans_list)
{
    private val viewModel by viewModels<PlansListViewModel>()

    /**
     * Scoped to the attach-plans nav graph, so this instance outlives the fragment and is shared
     * with the graph's other destinations.
     */
    private val attachPlansViewModel by hiltNavGraphViewModels<AttachPlansViewModel>(R.id.attach_plans_nav_graph)

    private val binding by viewBinding(FragmentPlansListBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val homeAppActivity = activity as? HomeAppActivity
        // The safe cast means the Up arrow is only enabled when hosted by HomeAppActivity; any
        // other host skips it.
        homeAppActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A single plan was picked automatically, so go straight to its devices and drop the list.
        viewModel.autoSelectedSinglePlanId.observe(viewLifecycleOwner) { inactivePlanId ->
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.attach_plans_nav_graph, true)
                .build()

            findNavController().navigate(PlansListFragmentDirections.actionPlansListFragmentToDevicesForPlanFragment(
                inactivePlanId), navOptions)
        }

        viewModel.inactivePlans.observe(viewLifecycleOwner) {
            // Each list emission installs a new adapter and registers another selection observer
            // bound to the view lifecycle.
            binding.inactivePlansRecyclerView.adapter = PlansListAdapter().apply {
                submitList(it)
                selectedPlan.asLiveData().observe(viewLifecycleOwner) { selection ->
                    selection?.let { planId ->
                        viewModel.planTapped(planId)
                        findNavController().navigate(PlansListFragmentDirections.actionPlansListFragmentToDevicesForPlanFragment(
                            planId))
                    }
                }
            }
        }

        // Passes the graph-wide autoSelectSinglePlan value into the load.
        viewModel.getInactivePlans(attachPlansViewModel.autoSelectSinglePlan)

        viewModel.dismissUnattachedPlansBreadcrumb()
    }
}
