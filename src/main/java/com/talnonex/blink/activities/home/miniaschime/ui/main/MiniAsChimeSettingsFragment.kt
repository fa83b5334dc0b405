/*
 * Settings screen for choosing which minis act as chime for a doorbell. It copies the network and
 * doorbell ids from its navigation args into the view model, then calls loadMinis. It then
 * observes three streams: minis fills the list or shows the empty panel, errors shows a cloud
 * error dialog, and minisSaved closes the screen. Save only calls saveMinis, so the screen closes
 * when minisSaved emits, not when the button is tapped.
 */
package com.talnonex.blink.activities.home.miniaschime.ui.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentMiniAsChimeSettingsBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MiniAsChimeSettingsFragment :
    Hilt_MiniAsChimeSettingsFragment(R.layout.fragment_mini_as_chime_settings) {
    private val binding: FragmentMiniAsChimeSettingsBinding by viewBindingFragment { view ->
        FragmentMiniAsChimeSettingsBinding.bind(view.requireView())
    }
    private val args: MiniAsChimeSettingsFragmentArgs by navArgs()

    private val viewModel: MiniAsChimeViewModel by viewModels()

    companion object {
        const val NETWORK_ID = "network_id"
        const val LOTUS_ID = "lotus_id"

        fun newInstance(): MiniAsChimeSettingsFragment {
            return MiniAsChimeSettingsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // The ids are assigned before loadMinis and saveMinis run against them.
            doorbellId = args.lotusId
            networkId = args.networkId
        }

        viewModel.loadMinis()

        binding.miniAsChimeRecyclerView.apply {
            val itemDecoration =
                DividerItemDecoration(
                    ContextThemeWrapper(this@MiniAsChimeSettingsFragment.context, R.style.AppTheme),
                    DividerItemDecoration.VERTICAL
                )
            addItemDecoration(itemDecoration)
            adapter = MiniAsChimeAdaptor()
        }
        viewModel.minis.observe(viewLifecycleOwner) {
            // An empty result shows the requires-camera panel and hides the save and cancel bar.
            // Nothing is submitted to the adapter in that case.
            if (it.isEmpty()) {
                binding.requiresBlinkCamera.apply {
                    requiresBlinkCameraView.visibility = View.VISIBLE
                    learnMore.setOnClickListener {
                        UrlManager.getUrl(BlinkUrlEntry.MINI_AS_CHIME).open(requireActivity())
                    }
                }
                binding.bottomLayoutView.visibility = View.GONE
            } else {
                (binding.miniAsChimeRecyclerView.adapter as MiniAsChimeAdaptor).submitList(it)
            }
        }

        binding.save.setOnClickListener {
            viewModel.saveMinis()
        }

        binding.cancel.setOnClickListener {
            onBackPressed()
        }

        viewModel.errors.observe(viewLifecycleOwner) {
            BlinkCloudErrorDialog.create(
                requireActivity(),
                it
            ).show()
        }

        viewModel.minisSaved.observe(viewLifecycleOwner) {
           onBackPressed()
        }
    }

    /**
     * Cancel and a completed save both leave the screen through here.
     */
    override fun onBackPressed() {
        activity?.onBackPressed()
        super.onBackPressed()
    }

}
