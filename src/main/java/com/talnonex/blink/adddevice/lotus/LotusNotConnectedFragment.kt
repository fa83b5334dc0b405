/*
 * Shows a centered, bold "connection timed out" title above a centered body text. The try-again
 * button routes by the Lotus held in onboardingViewModel. A standalone Lotus goes to the
 * ring-doorbell-to-wake screen. Any other case, including a missing Lotus, goes to check the Lotus
 * connections.
 */
package com.talnonex.blink.adddevice.lotus

import android.graphics.Typeface
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AlignmentSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.databinding.FragmentLotusNotConnectedBinding
import com.talnonex.blink.db.Camera
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LotusNotConnectedFragment :
    Hilt_LotusNotConnectedFragment<FragmentLotusNotConnectedBinding>(
        FragmentLotusNotConnectedBinding::inflate
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wrapping the builder in SpannedString hands the view a copy that later builder edits
        // cannot change.
        binding.lotusNotConnectedArea.text = SpannedString(
                SpannableStringBuilder().apply {
                    val alignment = AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)
                    // The builder is empty here, so start is 0 both here and after the
                    // reassignment below; the spans cover the whole title.
                    var start = length
                    StyleSpan(Typeface.BOLD).also {
                        start = length
                        append(getString(R.string.connection_timed_out))
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended
                        // at either edge; nothing is appended after it, so it stays exactly on the
                        // title.
                        setSpan(it, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // The alignment span covers the same range as the bold span, centering the
                    // whole title.
                    setSpan(alignment, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            )
        binding.lotusNotConnectedArea.subText = SpannedString(
                SpannableStringBuilder().apply {
                    val alignment = AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)
                    val start = length
                    append(getString(R.string.lotus_not_connected_body))
                    setSpan(alignment, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            )
        binding.tryAgainButton.setOnClickListener {
            val direction = when {
                // The safe call plus "== true" treats a null Lotus or a false standalone flag
                // alike, sending both to the else branch.
                onboardingViewModel.getLotus()?.standalone == true -> {
                    LotusNotConnectedFragmentDirections
                        .actionLotusNotConnectedToRingDoorbellToWake()
                }
                else -> {
                    LotusNotConnectedFragmentDirections
                        .actionLotusNotConnectedToCheckLotusConnections()
                }
            }
            findNavController().navigate(direction)
        }
    }
}
