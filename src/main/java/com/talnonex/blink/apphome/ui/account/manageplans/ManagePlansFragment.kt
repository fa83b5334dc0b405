/*
 * Shows a screen for managing basic plans: a header whose subtext counts the plans, plus separate
 * lists of inactive and active plans. Each list is filled from a view-model flow that is observed
 * only while the view exists. The header button opens the URL registered for the subscription
 * plans FAQ entry. Selecting an inactive plan sends its id back to the view model to dismiss that
 * plan's breadcrumb. Every view creation also asks the view model to dismiss the unattached-plans
 * breadcrumb.
 */
package com.talnonex.blink.apphome.ui.account.manageplans

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentManagePlansBinding
import com.talnonex.blink.fragments.BaseFragment
import com.talnonex.blink.utils.addSafeDividers
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager

class ManagePlansFragment : BaseFragment(R.layout.fragment_manage_plans) {
    val binding: FragmentManagePlansBinding by viewBinding(FragmentManagePlansBinding::bind)

    val viewModel: ManagePlansViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is inflated through a cloned inflater wrapped in the no-action-bar theme, so
        // it is styled by that theme rather than the container's. The layout id matches the one
        // given to the base constructor, which the binding delegate binds against.
        val themedContext = ContextThemeWrapper(activity, R.style.Blink_Theme_NoActionBar)
        val localInflater = inflater.cloneInContext(themedContext)
        return localInflater.inflate(R.layout.fragment_manage_plans, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.managePlansHeader.setOnButtonClickListener {
            val url = UrlManager.getUrl(BlinkUrlEntry.SUBSCRIPTION_PLANS_FAQ)
            url.open(requireContext())
        }
        // Each emission is destructured into a count and a status. The count both picks the plural
        // form and fills the format argument, so a count of 1 yields the singular text with 1 in
        // it. The when covers both statuses, so a subtext is always set.
        viewModel.numberOfPlansFlow.asLiveData().observe(viewLifecycleOwner) { (count, status) ->
            val subText = when (status) {
                ManagePlansViewModel.BasicPlanStatus.INACTIVE -> resources.getQuantityString(
                    R.plurals.you_have_x_inactive_basic_plans, count, count
                )

                ManagePlansViewModel.BasicPlanStatus.ACTIVE -> resources.getQuantityString(
                    R.plurals.you_have_x_active_basic_plans, count, count
                )
            }
            binding.managePlansHeader.subText = subText
        }

        binding.inactivePlansRecyclerView.apply {
            addSafeDividers()
            val inactivePlansAdapter = InactivePlansAdapter().also {
                // An empty list hides the inactive section header, so the section shows neither a
                // header nor rows.
                viewModel.inactiveBasicPlans.asLiveData().observe(viewLifecycleOwner) { subFamilies ->
                    binding.inactivePlansHeader.isVisible = subFamilies.isNotEmpty()
                    it.submitList(subFamilies)
                }
                // A null selection does nothing; a non-null selection dismisses the breadcrumb for
                // that plan sub-family id.
                it.selectedPlan.asLiveData().observe(viewLifecycleOwner) { planSubFamilyId ->
                    planSubFamilyId?.let {
                        viewModel.dismissAttachBreadcrumb(it)
                    }
                }
            }
            adapter = inactivePlansAdapter
        }
        binding.activePlansRecyclerView.apply {
            addSafeDividers()
            val activePlansAdapter = ActivePlansAdapter().also {
                // As with the inactive list, an empty list hides the active section header.
                viewModel.activeBasicPlans.asLiveData().observe(viewLifecycleOwner) { families ->
                    binding.activePlansHeader.isVisible = families.isNotEmpty()
                    it.submitList(families)
                }
            }
            adapter = activePlansAdapter
        }
        // This runs on every view creation, so returning to the screen calls it again.
        viewModel.dismissUnattachedPlansBreadcrumb()
    }
}
