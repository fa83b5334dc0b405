/*
 * Shows a full-screen dialog after a device is added, describing the cloud storage trial chosen by
 * the caller. newInstance stores the trial type as a string argument, which onCreate parses back
 * into a TrialState. The view model's postOnboardingTrialInformation flag then chooses the message
 * pair for an extended trial. Dismissing the dialog tells the activity-scoped popup view model
 * that the homescreen can show its next popup.
 */
package com.talnonex.blink.adddevice

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel
import com.talnonex.blink.databinding.PostOnboardingTrialStorageFragmentBinding
import com.talnonex.blink.db.enums.TrialState
import com.talnonex.blink.home.trial.TrialDialogViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostOnboardingTrialFragment :
    Hilt_PostOnboardingTrialFragment(PostOnboardingTrialStorageFragmentBinding::inflate) {

    private val viewModel: TrialDialogViewModel by viewModels()
    /**
     * Scoped to the activity rather than this fragment, so the onDismiss signal reaches whatever
     * else in the activity shares this view model.
     */
    private val popupViewModel: HomescreenPopupViewModel by activityViewModels()

    /**
     * Stays NONE unless a valid argument is parsed; NONE leaves the layout's default texts and
     * images untouched.
     */
    private var trialType = TrialState.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)

        arguments?.let {
            // Compares the argument against each state's name ignoring case. A missing key or an
            // unknown string matches nothing and falls back to NONE, as it does when there are no
            // arguments at all.
            trialType = TrialState.values().find { state ->
                state.name.equals(it.getString(EXTRA_TRIAL_TYPE), ignoreCase = true)
            } ?: TrialState.NONE
        }

        // Runs on every onCreate, so it also runs when the fragment is recreated.
        viewModel.markDialogAsViewed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.trialToolbarContainer.toolbar.title = getString(R.string.device_added)

        // The flag only matters for EXTENDED_TRIAL; LEGACY ignores it and NONE does nothing. The
        // observer is attached before the request below is made.
        viewModel.postOnboardingTrialInformation.observe(viewLifecycleOwner) { hasMultipleSystems ->
            when (trialType) {
                // Legacy accounts show the grandfather image in place of the trial image and hide
                // the note.
                TrialState.LEGACY -> {
                    binding.trialMessage.setText(R.string.add_device_flow_free_cloud_storage)
                    binding.trialExplanation.setText(R.string.add_device_flow_legacy_message)
                    binding.trialExplanationNote.visibility = View.GONE
                    binding.grandfatherTrialImage.visibility = View.VISIBLE
                    binding.trialImage.visibility = View.GONE
                }

                TrialState.EXTENDED_TRIAL -> {
                    // True picks the free-trial wording; false picks the trial wording that has no
                    // free part.
                    if (hasMultipleSystems) {
                        binding.trialMessage.setText(R.string.add_device_flow_free_trial_cloud_storage)
                        binding.trialExplanation.setText(R.string.add_device_flow_extended_trial_customer_message)
                    } else {
                        binding.trialMessage.setText(R.string.add_device_flow_trial_cloud_storage)
                        binding.trialExplanation.setText(R.string.add_device_flow_extended_trial_customer_message_no_free)
                    }

                    binding.trialExplanationNote.visibility = View.GONE
                    binding.grandfatherTrialImage.visibility = View.GONE
                    binding.trialImage.visibility = View.VISIBLE
                }

                TrialState.NONE -> Unit
            }
        }

        viewModel.determineHomescreenTrialPopupInformation()

        binding.doneButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Ensure the dialog is full screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Runs however the dialog closes, whether by the done button or another dismissal, so the
     * homescreen popup queue is always released.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        popupViewModel.onHomescreenAvailableForPopup()
    }

    companion object {
        private const val EXTRA_TRIAL_TYPE = "TRIAL_TYPE"

        /**
         * The trial type is passed through arguments as its toString text, which onCreate matches
         * against state names.
         */
        fun newInstance(trialType: TrialState): PostOnboardingTrialFragment {
            val frag = PostOnboardingTrialFragment()
            frag.arguments = bundleOf(EXTRA_TRIAL_TYPE to trialType.toString())
            return frag
        }
    }
}
