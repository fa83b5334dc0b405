/*
 * Lets the user choose between a mechanical and a digital chime, sends each choice to
 * ChimeTypeSelectionViewModel and reacts to the view model's LiveData. Tapping a cell calls
 * selectChimeType, and the selectedChimeType observer then updates the check marks and enables the
 * confirm button. Confirming calls confirmChimeType with the network and lotus ids from the
 * navigation arguments. The isSaving observer shows or hides a progress HUD while the choice is
 * saved. A selectedChimeConfig emission moves on to the chime sound test screen, and an error
 * emission shows a dialog.
 */
package com.talnonex.blink.adddevice.lotus.chime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.databinding.FragmentLotusChimeTypeSelectionBinding
import com.quarolor.android.safe.button.module.VerticalButtonModule
import com.quarolor.android.safe.feedback.activityhud.ActivityHud
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChimeTypeSelectionFragment : Hilt_ChimeTypeSelectionFragment<FragmentLotusChimeTypeSelectionBinding>(FragmentLotusChimeTypeSelectionBinding::inflate) {

    private val args: ChimeTypeSelectionFragmentArgs by navArgs()
    private val viewModel: ChimeTypeSelectionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mechanicalChimeCell.setOnClickListener {
            viewModel.selectChimeType(ChimeType.MECHANICAL)
        }

        binding.digitalChimeCell.setOnClickListener {
            viewModel.selectChimeType(ChimeType.DIGITAL)
        }

        // Setting both cells from the one value means only the emitted type is checked. The
        // confirm button is enabled on any emission and is not disabled again anywhere in this
        // fragment.
        viewModel.selectedChimeType.observe(viewLifecycleOwner) { chimeType ->
            binding.apply {
                mechanicalChimeCell.isChecked = chimeType == ChimeType.MECHANICAL
                digitalChimeCell.isChecked = chimeType == ChimeType.DIGITAL

                chimeTypeButtons.topButtonEnabled = true
            }
        }

        // The HUD lives in the child fragment manager, so showOrUpdate and hide both act on this
        // fragment's own overlay.
        viewModel.isSaving.observe(viewLifecycleOwner) { isSaving ->
            if (isSaving) {
                ActivityHud.showOrUpdate(childFragmentManager)
            } else {
                ActivityHud.hide(childFragmentManager)
            }
        }

        // Each config emission navigates to the test screen once, passing the same ids from the
        // arguments together with the saved config.
        viewModel.selectedChimeConfig.observe(viewLifecycleOwner) { config ->
            findNavController().navigate(
                ChimeTypeSelectionFragmentDirections.actionSelectChimeTypeToTestChimeSound(
                    args.networkId,
                    args.lotusId,
                    config
                )
            )
        }

        // The dialog shows the error's message with a single OK button.
        viewModel.error.observe(viewLifecycleOwner) {
            DialogFragment.newBuilder()
                .apply {
                    title(R.string.error)
                    description(it.message)
                    addPrimaryButton(Button.Builder().apply { setText(getString(R.string.ok)) }.build())
                }
                .build()
                .show(childFragmentManager)
        }

        binding.chimeTypeButtons.onClickListener = object :
            VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                viewModel.confirmChimeType(args.networkId, args.lotusId)
            }

            // The alternate button does not touch the view model; it only opens the chime type
            // help page.
            override fun onClickAlternate() {
                openUrl(UrlKey.CHIME_TYPE_HELP)
            }
        }
    }
}
