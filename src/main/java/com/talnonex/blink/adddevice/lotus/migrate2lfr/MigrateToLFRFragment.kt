/*
 * Runs a migration screen that shows an in-progress message and starts the migration with IDs read
 * from a view model shared across the navigation graph. It then navigates according to the state
 * that view model reports: power analysis, completion or error. System back is ignored while the
 * view is shown.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentAddingLotusBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MigrateToLFRFragment :
    Hilt_MigrateToLFRFragment<FragmentAddingLotusBinding>(FragmentAddingLotusBinding::inflate) {

    /**
     * Scoped to the lotus_migrate_to_lfr graph, so values set by earlier screens in that graph are
     * readable here.
     */
    private val sharedViewModel: SharedMigrateToLFRViewModel by hiltNavGraphViewModels(R.id.lotus_migrate_to_lfr)
    private val viewModel: MigrateToLFRViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.stageText.setText(R.string.lotus_migration_in_progress)

        // Runs on every view creation, so a recreated view, for example after a configuration
        // change, calls migrate again.
        viewModel.migrate(
            sharedViewModel.networkId,
            sharedViewModel.serverLotusId,
            sharedViewModel.preMigrationMode
        )

        // Tied to viewLifecycleOwner, so navigation only fires while this view exists.
        viewModel.state.observe(viewLifecycleOwner) { step ->
            when (step) {
                MigrateToLFRViewModel.State.Loading -> { /* keep showing loading */
                }
                MigrateToLFRViewModel.State.PowerAnalysis -> {
                    val action = MigrateToLFRFragmentDirections.actionMigrateToLfrToPowerAnalysis()
                    findNavController().navigate(action)
                }
                MigrateToLFRViewModel.State.Done -> {
                    val action = MigrateToLFRFragmentDirections.actionMigrationComplete()
                    findNavController().navigate(action)
                }
                is MigrateToLFRViewModel.State.Error -> {
                    // Any error is logged and routed to the not-finding-lotus screen.
                    Timber.e(step.throwable)
                    val action =
                        MigrateToLFRFragmentDirections.actionMigrateToLfrToNotFindingLotus()
                    findNavController().navigate(action)
                }
            }
        }

        // Enabled from the start with an empty handler, so back presses are consumed until the
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    /* do absolutely nothing */
                }
            })
    }
}
