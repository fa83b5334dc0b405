/*
 * Hosts the bottom navigation bar and connects it to a nested nav host, so tapping a tab switches
 * between navigation graphs. Once the view exists, it observes three sources. The unwatched-clip
 * count from its own view model drives a numbered badge on the clip list tab. The account
 * breadcrumb flag shows or clears a badge on the settings tab. The activity-scoped tooltip state
 * decides which tooltip to show and where to anchor it. All observers use the view lifecycle
 * owner, so updates stop when the view is destroyed.
 */
package com.talnonex.blink.views

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.popup.TooltipViewModel
import com.talnonex.blink.apphome.ui.popup.showTooltip
import com.talnonex.blink.common.navigation.selectTab
import com.talnonex.blink.common.view.tooltip.TooltipState
import com.talnonex.blink.databinding.FragmentBottomNavigationBinding
import com.talnonex.blink.prefs.SharedPrefsWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BottomNavigationFragment :
    Hilt_BottomNavigationFragment<FragmentBottomNavigationBinding>(FragmentBottomNavigationBinding::inflate) {

    @Inject
    lateinit var sharedPrefsWrapper: SharedPrefsWrapper

    private val viewModel: BottomNavigationViewModel by viewModels()
    private val tooltipViewModel: TooltipViewModel by activityViewModels()

    /**
     * The nav controller is looked up again on each read from the child fragment manager; the !!
     * throws if the nav host fragment is absent, so read this only after the layout is inflated.
     */
    private val navController
        get() = with(childFragmentManager) {
            (findFragmentById(R.id.bottom_navigation_nav_host)!!).findNavController()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.bottomNavigationView) {
            // add a menu navController to navigate between bottom navigation menu items
            setupWithNavController(navController)

            // Reselecting the settings tab pops back to the settings fragment without removing it,
            // unwinding nested screens to the tab root; reselecting any other tab does nothing.
            setOnItemReselectedListener {
                if (it == menu.findItem(R.id.settings_nav_graph)) {
                    navController.popBackStack(R.id.settings_fragment, false)
                }
            }

            // A refresh is requested only when the stored last tab is not the clip list; otherwise
            // no refresh is triggered here.
            sharedPrefsWrapper.getLastTab().takeIf { it != R.id.clip_list_nav_graph }?.let {
                viewModel.refreshUnwatchedClipsCount()
            }
            viewModel.unwatchedClipsCount.observe(viewLifecycleOwner, ::setUnwatchedClipBadgeCount)

            viewModel.accountTabBreadcrumb.observe(viewLifecycleOwner) { showBadge ->
                val settingsTabId = R.id.settings_nav_graph

                // True creates or reuses the settings badge and colors it; false falls through to
                // the run block and removes it.
                showBadge.takeIf { it }
                    ?.let {
                        binding.bottomNavigationView.getOrCreateBadge(settingsTabId).setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.blink_negative_base
                            )
                        )
                    }
                    ?: run {
                        binding.bottomNavigationView.removeBadge(settingsTabId)
                    }

            }

            // distinctUntilChanged drops repeated equal states, so the same tooltip is not shown
            // twice in a row.
            tooltipViewModel.displayState.asLiveData().distinctUntilChanged().observe(viewLifecycleOwner) {
                when (it) {
                    TooltipState.CLIP_LIST -> showTooltip(childFragmentManager, this, it)
                    TooltipState.POST_ACCEPT_INVITE,
                    TooltipState.SHARED_ACCESS_SWITCH -> {
                        val settingsView = view.findViewById<View?>(R.id.settings_nav_graph)
                        // Example: a settings item 120 px wide gives 240, and the bar width is
                        // then added; if the view is missing this is 0, leaving only the bar
                        // width.
                        val settingsTabX = (settingsView?.width ?: 0) * 2
                        showTooltip(
                            childFragmentManager, this, it,
                            navigationBarX = settingsTabX + binding.bottomNavigationView.width,
                            onAction = { selectTab(R.id.settings_nav_graph) }.takeIf { _ ->
                                it == TooltipState.SHARED_ACCESS_SWITCH
                            }
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setUnwatchedClipBadgeCount(unwatchedClipCount: Int) {
        // A count of 3 shows a badge reading 3; zero or a negative count removes the badge.
        if (unwatchedClipCount > 0) {
            binding.bottomNavigationView.getOrCreateBadge(R.id.clip_list_nav_graph).apply {
                // Update BadgeDrawable
                backgroundColor = ContextCompat.getColor(requireContext(), R.color.blink_caution_500)
                badgeTextColor = ContextCompat.getColor(requireContext(), R.color.blink_black_900)
                number = unwatchedClipCount
            }
        } else {
            binding.bottomNavigationView.removeBadge(R.id.clip_list_nav_graph)
        }
    }
}
