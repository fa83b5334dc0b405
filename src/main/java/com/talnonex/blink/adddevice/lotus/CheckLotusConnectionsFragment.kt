package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.text.Layout
import android.text.style.AlignmentSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusCheckConnectionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckLotusConnectionsFragment : Hilt_CheckLotusConnectionsFragment(
    FragmentLotusCheckConnectionsBinding::inflate
) {

    private val checkConnectionViewModel: CheckLotusConnectionsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The footer's continue button stays disabled while the connection is being checked.
        binding.continueButton.isEnabled = false

        // The AlignmentSpan centers each paragraph of the text within its layout.
        binding.checkingConnectionsArea.text = buildSpannedString {
            inSpans(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)) {
                append(getString(R.string.checking_connections_ellipsis))
            }
        }
        binding.checkingConnectionsArea.subText = buildSpannedString {
            inSpans(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)) {
                append(getString(R.string.checking_connections_body))
            }
        }

        val networkId = onboardingViewModel.networkId
        // A missing lotusId falls back to 0L so the check is still started with a non-null id.
        val lotusId = onboardingViewModel.lotusId ?: 0L

        // onViewCreated runs again each time the view is recreated, so the connection check is
        // restarted on every return to this screen.
        checkConnectionViewModel.checkLotusConnection(networkId, lotusId)

        // onViewCreated is called every time this fragment is the top of the stack so we need to
        // pass viewLifecycleOwner as the LifecycleOwner here to ensure we don't observe
        // live data from a previous run of this fragment. liveData will handle the destroying
        // and adding again of this observer.
        checkConnectionViewModel.isLotusConnected.observe(viewLifecycleOwner) {
            // Only a true value navigates. False leaves the user on this screen waiting.
            if (it) {
                findNavController().navigate(
                    CheckLotusConnectionsFragmentDirections.actionCheckLotusConnectionsToLotusConnected()
                )
            }
        }

        checkConnectionViewModel.connectionTimedOut.observe(viewLifecycleOwner) {
            // Only a true timeout navigates to the not-connected screen. False emissions are
            // ignored.
            if (it) {
                findNavController().navigate(
                    CheckLotusConnectionsFragmentDirections.actionCheckLotusConnectionsToLotusNotConnected()
                )
            }
        }
    }
}
