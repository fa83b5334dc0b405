/*
 * Reuses the ring-to-wake layout for the migrate-to-LFR flow, with its button relabeled to open a
 * customer-support link. It starts a Lotus-awake check using ids from a view model shared across
 * the flow, and moves on to the migration step once that check reports the device online.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.lotus.RingDoorbellToWakeViewModel
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentRingToWakeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WakeUpEventResponseFragment : Hilt_WakeUpEventResponseFragment(FragmentRingToWakeBinding::inflate) {

  /**
   * Scoped to the lotus_migrate_to_lfr graph, so every screen in that flow shares one instance and
   * its ids.
   */
  private val sharedViewModel: SharedMigrateToLFRViewModel by hiltNavGraphViewModels(
    R.id.lotus_migrate_to_lfr
  )
  private val viewModel: RingDoorbellToWakeViewModel by viewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {

      ringToWakeButton.apply {
        text = getString(R.string.contact_customer_support)
        setOnClickListener {
          openUrl(UrlKey.LOTUS_NO_LED)
        }
      }

      // Tied to the view lifecycle, so no navigation fires after the view is destroyed; false
      // values are ignored.
      viewModel.isLotusOnline.observe(viewLifecycleOwner) {
        if (it) {
          findNavController().navigate(
            WakeUpEventResponseFragmentDirections.actionStartMigration()
          )
        }
      }

      // Runs after the observer is attached, so an early online result still triggers navigation.
      viewModel.startCheckingLotusAwake(
        sharedViewModel.networkId,
        sharedViewModel.serverLotusId
      )
    }
  }
}
