/*
 * Waits for the doorbell to come online after the user rings it. The view model checks the device,
 * and its isLotusOnline stream moves the user to the connected screen. A button lets the user go
 * to the not-connected screen instead.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.databinding.FragmentRingToWakeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RingDoorbellToWakeFragment :
    Hilt_RingDoorbellToWakeFragment<FragmentRingToWakeBinding>(FragmentRingToWakeBinding::inflate) {

    private val viewModel: RingDoorbellToWakeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ringToWakeButton.setOnClickListener {
            findNavController().navigate(
                RingDoorbellToWakeFragmentDirections.actionRingDoorbellToWakeToLotusNotConnected()
            )
        }
        // Observing on viewLifecycleOwner stops updates when the view is destroyed. Emissions of
        // false are ignored.
        viewModel.isLotusOnline.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().navigate(
                    RingDoorbellToWakeFragmentDirections.actionRingDoorbellToWakeToLotusConnected()
                )
            }
        }
        // Checking starts only when onboarding holds a lotusId, and it uses that ID with the
        // network ID. If the ID is null, only the button leads away.
        onboardingViewModel.lotusId?.run {
            viewModel.startCheckingLotusAwake(
                onboardingViewModel.networkId, this
            )
        }
    }
}
