/*
 * Hosts a nested navigation graph for managing plans and picks its first screen from the state
 * ManagePlansHostViewModel publishes. On view creation it hides the bottom bar, wires the toolbar,
 * observes topScreen and then triggers its computation. Destroying the view restores the bottom
 * bar.
 */
package com.talnonex.blink.apphome.ui.account.plans

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.databinding.FragmentManagePlansHostBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManagePlansHostFragment : Hilt_ManagePlansHostFragment<FragmentManagePlansHostBinding>(FragmentManagePlansHostBinding::inflate) {

    override val safeThemeOverride = true

    private val viewModel: ManagePlansHostViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host activity is not a HomeAppActivity, the bottom bar and toolbar setup below is
        // skipped, up-button handler included.
        val activity = activity as? HomeAppActivity

        if (activity != null) {
            activity.hideBottomNavigationBar()
            activity.setSupportActionBar(binding.toolbar)

            // Navigate up within the nested graph first, then leave this host.
            binding.toolbar.setNavigationOnClickListener {
                // The nested navigateUp returns false once it sits at its start destination, and
                // only then does the outer controller pop this host.
                if (!binding.managePlansNavHostFragment.findNavController().navigateUp()) {
                    findNavController().navigateUp()
                }
            }
        }

        viewModel.topScreen.observe(viewLifecycleOwner) {
            // BASIC_PLANS matches neither case, so the nav host keeps whatever graph it already
            // has.
            if (it == ManagePlansTopScreen.PLUS_PLAN
                || it == ManagePlansTopScreen.NO_PLANS) {
                val navHostFragment = childFragmentManager.findFragmentById(R.id.manage_plans_nav_host_fragment) as? NavHostFragment
                navHostFragment?.navController?.let { navController: NavController ->
                    val graph = navController.navInflater.inflate(R.navigation.manage_plans_nav_graph)
                    val startDestination =
                        if (it == ManagePlansTopScreen.PLUS_PLAN) {
                            R.id.managePlusPlanFragment
                        } else {
                            R.id.noPlansFragment
                        }
                    graph.setStartDestination(startDestination)
                    // Assigning a graph replaces the previous one, so each matching emission
                    // restarts the nested stack, e.g. PLUS_PLAN opens managePlusPlanFragment.
                    navController.graph = graph
                }
            }
        }

        // Starts the collection in the view model; topScreen holds no value until this runs.
        viewModel.determineTopScreen()
    }

    override fun onDestroyView() {
        (activity as? HomeAppActivity)?.showBottomNavigationBar()
        super.onDestroyView()
    }

}
