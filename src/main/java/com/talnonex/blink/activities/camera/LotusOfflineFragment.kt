/*
 * Shows offline help for a Lotus doorbell and makes one of three sections visible depending on the
 * mode passed in its arguments. newInstance stores the mode as a Serializable under LOTUS_MODE,
 * and onViewCreated reads it back. Both the HTML help text and the support link open the
 * LOTUS_OFFLINE_HELP URL.
 */
package com.talnonex.blink.activities.camera

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusOfflineBinding
import com.talnonex.blink.db.LotusDoorbellMode
import com.talnonex.blink.utils.setTextViewHTML
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class LotusOfflineFragment : Hilt_LotusOfflineFragment(R.layout.fragment_lotus_offline) {

    private val binding by viewBinding(FragmentLotusOfflineBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to LFR when no mode was passed in the arguments
        val doorbellMode = arguments?.getSerializable(LOTUS_MODE) ?: LotusDoorbellMode.LFR

        // In LFR mode the unmount instructions are shown as HTML, and the lambda handles a click
        // on their link.
        if (doorbellMode == LotusDoorbellMode.LFR) {
            binding.lfrSection.visibility = View.VISIBLE
            binding.lfrUnmountDoorbell.setTextViewHTML(
                getString(R.string.lotus_lfr_unmount_doorbell)
            ) {
                UrlManager
                    .getUrl(BlinkUrlEntry.LOTUS_OFFLINE_HELP)
                    .open(requireContext())
            }
        } else if (doorbellMode == LotusDoorbellMode.ALWAYS_ON) {
            // ALWAYS_ON and STANDALONE each make only their own section visible. Any other mode
            // changes no section, so the support link is the only action left.
            binding.wiredSection.visibility = View.VISIBLE
        } else if (doorbellMode == LotusDoorbellMode.STANDALONE) {
            binding.standaloneSection.visibility = View.VISIBLE
        }

        // This uses the clicked view's context, while the LFR link uses requireContext.
        binding.customerSupportLink.setOnClickListener {
            UrlManager
                .getUrl(BlinkUrlEntry.LOTUS_OFFLINE_HELP)
                .open(it.context)
        }
    }

    companion object {
        private const val LOTUS_MODE = "LOTUS_MODE"
        /**
         * The mode goes in the arguments Bundle, not a constructor parameter, so it is still there
         * when the framework recreates the fragment through its no-argument constructor.
         */
        @JvmStatic
        fun newInstance(doorbellMode: LotusDoorbellMode): LotusOfflineFragment {
            return LotusOfflineFragment().apply {
                arguments = bundleOf(
                    LOTUS_MODE to doorbellMode
                )
            }
        }
    }
}
