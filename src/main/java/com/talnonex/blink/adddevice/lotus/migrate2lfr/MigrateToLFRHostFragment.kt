/*
 * Hosts a nested setup flow for the doorbell inside a homescreen popup fragment, with its own
 * toolbar. onViewCreated loads the lotus_migrate_to_lfr graph into the child nav_host container,
 * makes the toolbar the activity's action bar, and restyles that toolbar whenever the inner
 * destination changes.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupFragment
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel
import com.talnonex.blink.databinding.FragmentMigrateToLfrHostBinding
import com.talnonex.blink.utils.getDrawableFromAttribute
import com.talnonex.blink.utils.setTint
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MigrateToLFRHostFragment :
    HomescreenPopupFragment,
    Hilt_MigrateToLFRHostFragment(
        FragmentMigrateToLfrHostBinding::inflate
    ) {

    private val args: MigrateToLFRHostFragmentArgs by navArgs()
    private val popupViewModel: HomescreenPopupViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.lotus_migrate_to_lfr)
        // Passing this fragment's own navigation arguments as the graph's start arguments hands
        // them on to the flow's first screen.
        navController.setGraph(graph, args.toBundle())

        (activity as? HomeAppActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            // The action bar title is cleared so that toolbarHeading is the only heading shown.
            supportActionBar?.setTitle(null)
        }

        navController.addOnDestinationChangedListener { _, navDestination, _ ->
            binding.toolbarCancel.visibility = View.GONE
            binding.toolbar.navigationIcon = null
            when (navDestination.id) {
                R.id.event_response_info -> {
                    binding.toolbarHeading.setText(R.string.doorbell_setup)
                }
                R.id.wake_up_event_response -> {
                    binding.toolbarCancel.visibility = View.VISIBLE
                    binding.toolbarHeading.setText(R.string.wake_up_doorbell)
                }
                R.id.migrate_to_lfr -> {
                    binding.toolbarHeading.setText(R.string.doorbell_setup)
                }
                R.id.migration_complete -> {
                    binding.toolbarHeading.setText(R.string.doorbell_setup)
                }
                R.id.not_finding_lotus -> {
                    binding.toolbarCancel.visibility = View.VISIBLE
                    binding.toolbarHeading.setText(R.string.doorbell_setup)
                }
                R.id.turn_off_power,
                R.id.remove_back_cover,
                R.id.reset_lotus,
                R.id.place_doorbell_on_back_cover -> {
                    binding.toolbarCancel.visibility = View.VISIBLE
                    binding.toolbarHeading.setText(R.string.doorbell_setup)
                    // Only these four steps show a back arrow, taken from the theme's
                    // homeAsUpIndicator and tinted white.
                    binding.toolbar.navigationIcon =
                        requireContext().getDrawableFromAttribute(
                            R.attr.homeAsUpIndicator
                        ).setTint(
                            R.color.blink_white_900,
                            requireContext()
                        )
                }
            }
        }

        binding.toolbarCancel.setOnClickListener {
            // findNavController() looks up from this fragment, not into the child nav_host, so
            // Cancel closes the whole nested flow.
            findNavController().popBackStack()
        }

        binding.toolbar.setNavigationOnClickListener {
            // The arrow uses the inner controller, so it moves back one step within the flow.
            navController.popBackStack()
        }
    }
}
