/*
 * Shows a non-cancelable, full-screen dialog offering an additional trial, with its wording and
 * feature list supplied by AdditionalTrialViewModel. On view creation it attaches LiveData
 * observers first and then asks the view model to work out the trial description and features. The
 * main button disables itself and starts the trial. Success dismisses the dialog, and an error
 * dismisses it once the error dialog calls back. The alternate button opts out and then dismisses.
 * Every dismissal goes through onDismiss, which tells the activity-scoped popup view model that
 * the home screen is free for another popup.
 */
package com.talnonex.blink.home.additionaltrial

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupFragment
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.view.addSafeDividers
import com.talnonex.blink.databinding.FragmentAdditionalTrialBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint
import me.tatarka.bindingcollectionadapter2.ItemBinding

@AndroidEntryPoint
class AdditionalTrialFragment :
    Hilt_AdditionalTrialFragment(FragmentAdditionalTrialBinding::inflate),
    HomescreenPopupFragment {

    private val viewModel: AdditionalTrialViewModel by viewModels()
    /**
     * Activity-scoped, so the same instance is shared with the home screen host that decides when
     * popups appear.
     */
    private val popupViewModel: HomescreenPopupViewModel by activityViewModels()

    override val screenName: String = "additional_trial_prompt"

    override val safeThemeOverride: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, before onCreateDialog builds the dialog, or the full-screen style is not
        // applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val result = super.onCreateDialog(savedInstanceState)
        // Dialog window animation
        result.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With back and outside taps disabled, the dialog closes only through the button module or
        // the trial result observers.
        dialog?.setCancelable(false)
        binding.viewModel = viewModel

        // data-binding variable ids for the feature item and its view model
        binding.additionalTrialFeatureBinding = ItemBinding.of<AdditionalTrialFeature>(
            28,
            R.layout.list_item_additional_trial_feature
        ).bindExtra(32, viewModel)

        binding.additionalTrialFeatureList.addSafeDividers()

        // The pair's first value selects the free or paid wording, and its second (days) is the
        // format argument for both title and message; for example, days = 7 fills 7 into whichever
        // title string is chosen.
        viewModel.describeTrialAsFree.observe(viewLifecycleOwner) {
            val isFreeTrial = it.first
            val days = it.second
            if (isFreeTrial) {
                binding.additionalTrialDescriptionArea.text =
                    getString(R.string.additional_trial_title, days)
                binding.additionalTrialDescriptionArea.subText =
                    getString(R.string.additional_trial_message, days)
                binding.additionalTrialFeaturesTitle.titleText = getString(R.string.subs_onboarding_trial_includes)
                binding.additionalTrialButtonModule.topText = getString(R.string.start_free_trial)
            } else {
                binding.additionalTrialDescriptionArea.text =
                    getString(R.string.additional_trial_title_no_free, days)
                binding.additionalTrialDescriptionArea.subText =
                    getString(R.string.additional_trial_message_no_free, days)
                binding.additionalTrialFeaturesTitle.titleText = getString(R.string.subs_onboarding_trial_includes_no_free)
                binding.additionalTrialButtonModule.topText = getString(R.string.start_trial)
            }
        }
        // The observer is already attached, so the texts are filled in when the view model
        // publishes its result.
        viewModel.determineTrialDescription()

        binding.additionalTrialDescriptionArea.setOnButtonClickListener {
            openUrl(UrlKey.SUBSCRIPTION_TRIAL)
        }

        binding.additionalTrialFeatureList.addItemDecoration(
            DividerItemDecorator(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.trial_summary_entry_divider
                )
            )
        )
        // Runs after the list's dividers are set up.
        viewModel.determineAdditionalTrialFeatures()

        // Dismissing here also triggers onDismiss, which notifies the popup view model.
        viewModel.successStartingAdditionalTrial.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.errorStartingAdditionalTrial.observe(viewLifecycleOwner) {
            // The error value is handed to the error dialog, and closing that dialog also
            // dismisses this prompt.
            BlinkCloudErrorDialog.create(requireActivity(), it) {
                dismiss()
            }.show()
        }

        binding.additionalTrialButtonModule.onClickListener = object :
            VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                // Disabled first so repeated taps cannot start the trial twice; nothing here
                // re-enables it, because both outcomes end in dismissal.
                binding.additionalTrialButtonModule.topButtonEnabled = false
                viewModel.startAdditionalTrial()
            }

            override fun onClickAlternate() {
                // The opt-out is sent to the view model before the dialog goes away.
                viewModel.optOutOfAdditionalTrial()
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied after super.onStart so the window is stretched to fill the screen on every
        // start.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reached on every dismissal path (success, error dialog callback and opt-out), so the
        // home screen can show its next popup.
        popupViewModel.onHomescreenAvailableForPopup()
        super.onDismiss(dialog)
    }
}
