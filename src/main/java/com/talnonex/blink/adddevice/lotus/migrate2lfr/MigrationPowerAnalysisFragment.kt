/*
 * Runs a power analysis during migration and moves to the result screen when it finishes. It
 * centers the title and body text, then reads the network id and server id from a migration view
 * model shared across the lotus_migrate_to_lfr navigation graph. It passes them to a
 * fragment-scoped analysis view model and observes the returned result. While this screen shows,
 * back presses are blocked.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr

import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AlignmentSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.lotus.chime.PowerAnalysisViewModel
import com.talnonex.blink.databinding.FragmentPowerAnalysisBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MigrationPowerAnalysisFragment :
    Hilt_MigrationPowerAnalysisFragment<FragmentPowerAnalysisBinding>(FragmentPowerAnalysisBinding::inflate) {
    private val viewModel: PowerAnalysisViewModel by viewModels()
    /**
     * Scoped to the lotus_migrate_to_lfr graph, so the ids set by earlier screens in that graph
     * are visible here.
     */
    private val migrationSessionViewModel: SharedMigrateToLFRViewModel by hiltNavGraphViewModels(R.id.lotus_migrate_to_lfr)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The alignment span covers the whole appended string, which centers it.
        binding.performingPowerAnalysisArea.text = SpannedString(SpannableStringBuilder().apply {
            append(
                getString(R.string.performing_power_analysis),
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        })
        binding.performingPowerAnalysisArea.subText = SpannedString(SpannableStringBuilder().apply {
            append(
                getString(R.string.performing_power_analysis_body),
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        })

        // Runs each time the view is created. Observing with viewLifecycleOwner stops delivery
        // once the view is destroyed. Each emitted result triggers navigation with that result as
        // the argument.
        viewModel.performPowerAnalysis(
            migrationSessionViewModel.networkId, migrationSessionViewModel.serverLotusId
        )
            .observe(viewLifecycleOwner) { result ->
                findNavController().navigate(
                    MigrationPowerAnalysisFragmentDirections.actionMigratePowerAnalysisToPowerAnalysisResult(
                        result
                    )
                )
            }

        // This callback is enabled and bound to the view lifecycle, so back presses do nothing
        // until the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Do nothing and trap back press
                }
            })
    }
}
