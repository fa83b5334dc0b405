/*
 * Shows a centred progress message while a power analysis runs for the network and device given as
 * navigation arguments. It then navigates to the result screen with the value the analysis emits.
 * The showInstallationComplete argument is passed on unchanged to that destination.
 */
package com.talnonex.blink.adddevice.lotus.chime

import android.os.Bundle
import android.text.Layout
import android.text.style.AlignmentSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentPowerAnalysisBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PowerAnalysisFragment :
    Hilt_PowerAnalysisFragment<FragmentPowerAnalysisBinding>(FragmentPowerAnalysisBinding::inflate) {

    private val args: PowerAnalysisFragmentArgs by navArgs()
    private val viewModel: PowerAnalysisViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each string is wrapped in a centre AlignmentSpan, which centres the paragraph it covers
        // inside the spanned text.
        binding.performingPowerAnalysisArea.text = buildSpannedString {
            inSpans(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)) {
                append(getString(R.string.performing_power_analysis))
            }
        }
        binding.performingPowerAnalysisArea.subText = buildSpannedString {
            inSpans(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)) {
                append(getString(R.string.performing_power_analysis_body))
            }
        }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and each
        // emitted value triggers a navigation to the result screen.
        viewModel.performPowerAnalysis(args.networkId, args.lotusId).observe(viewLifecycleOwner) {
            findNavController().navigate(
                PowerAnalysisFragmentDirections.actionPowerAnalysisToPowerAnalysisResult(
                    it
                ).setShowInstallationComplete(args.showInstallationComplete)
            )
        }
    }
}
