/*
 * Shows offline guidance for a doorbell, revealing one layout section chosen by the
 * LotusDoorbellMode that newInstance stores in the fragment arguments. The customer support link
 * is wired up whatever the mode.
 */
package com.talnonex.blink.device.camera.doorbell.status

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.setTextWithUrls
import com.talnonex.blink.databinding.FragmentLotusOfflineBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LotusOfflineFragment :
    Hilt_LotusOfflineFragment<FragmentLotusOfflineBinding>(FragmentLotusOfflineBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to LFR when no mode was passed in the arguments
        val lotusDoorbellMode =
            arguments?.getSerializable(LOTUS_MODE) ?: LotusDoorbellMode.LFR

        // LFR, ALWAYS_ON and STANDALONE each reveal their own section; any other mode shows none
        // of the three.
        if (lotusDoorbellMode == LotusDoorbellMode.LFR) {
            binding.lfrSection.isVisible = true
            // The link text is set inside lifecycleScope, so this coroutine is cancelled if the
            // fragment's lifecycle is destroyed before it completes.
            lifecycleScope.launch {
                binding.lfrUnmountDoorbell.setTextWithUrls(
                    R.string.lotus_lfr_unmount_doorbell,
                    UrlKey.LOTUS_OFFLINE_REMOVE_BACKPLATE,
                )
            }
        } else if (lotusDoorbellMode == LotusDoorbellMode.ALWAYS_ON) {
            binding.wiredSection.isVisible = true
        } else if (lotusDoorbellMode == LotusDoorbellMode.STANDALONE) {
            binding.standaloneSection.isVisible = true
        }

        binding.customerSupportLink.setOnClickListener {
            openUrl(UrlKey.LOTUS_OFFLINE_HELP)
        }
    }

    companion object {
        private const val LOTUS_MODE = "LOTUS_MODE"

        @JvmStatic
        fun newInstance(doorbellMode: LotusDoorbellMode): LotusOfflineFragment =
            LotusOfflineFragment()
                .apply {
                    // Enum values are Serializable, so the mode is stored that way, and
                    // onViewCreated reads it back with getSerializable under the same key.
                    arguments = bundleOf(LOTUS_MODE to doorbellMode)
                }
    }
}
