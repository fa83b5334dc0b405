/*
 * Shows the subscription trial summary as a full-screen dialog, with a list of trial features and
 * texts chosen by whether a free trial applies and whether the trial is extended. onCreate sets
 * the style and marks the dialog as viewed. onViewCreated wires the bindings and click listeners,
 * attaches the observer, and then asks the view model to compute the trial information, which the
 * observer turns into the title, description and subtitle. The TRIAL_BANNER_INFO variation
 * triggers extra view model calls and always uses the extended subtitle. Dismissing the dialog
 * tells the activity-scoped popup view model that the home screen can take another popup.
 */
package com.talnonex.blink.home.trial

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupFragment
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.addSafeDividers
import com.talnonex.blink.databinding.FragmentTrialSummaryBinding
import dagger.hilt.android.AndroidEntryPoint
import me.tatarka.bindingcollectionadapter2.ItemBinding

@AndroidEntryPoint
class TrialSummaryFragment : Hilt_TrialSummaryFragment<FragmentTrialSummaryBinding>(
    FragmentTrialSummaryBinding::inflate
), HomescreenPopupFragment {

    /**
     * Navigation arguments; only variation is read, to pick the banner-info behaviour.
     */
    private val args: TrialSummaryFragmentArgs by navArgs()

    private val viewModel: TrialDialogViewModel by viewModels()

    override val safeThemeOverride = true

    private val popupViewModel: HomescreenPopupViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog builds the dialog, which is why it is set
        // here and not later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
        // onCreate also runs when the fragment is recreated, so this call can repeat for the same
        // dialog.
        viewModel.markDialogAsViewed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The window can be null, and then the safe calls skip the animation.
            window?.attributes?.windowAnimations = R.style.DialogAnimation
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Data binding variable ids for the list item and its view model extra
        binding.trialFeatureBinding = ItemBinding.of<TrialFeature>(
            28,
            R.layout.list_item_trial_feature
        ).bindExtra(32, viewModel)

        binding.trialFeatureList.addSafeDividers()

        binding.welcomeDescriptionArea.setOnButtonClickListener {
            openUrl(UrlKey.SUBSCRIPTION_FAQ_LINKED_ACCOUNT)

            if (args.variation == ScreenVariation.TRIAL_BANNER_INFO) {
                viewModel.bannerInfoLearnMoreTapped()
            }
        }

        // The emitted value is destructured by position into the free-trial flag, the extended
        // flag and the date. The observer is bound to the view lifecycle.
        viewModel.trialDialogInformation.observe(viewLifecycleOwner) { (hasFreeTrial, isExtended, date) ->
            if (hasFreeTrial) {
                binding.toolbarTitle.title =
                    getString(R.string.blink_plus_plan_free_trial_title_case)
                binding.welcomeDescriptionArea.text = getString(R.string.subs_onboarding_trial_title)
                binding.plusPlanIncludes.titleText = getString(R.string.subs_onboarding_trial_includes)
            } else {
                binding.toolbarTitle.title =
                    getString(R.string.blink_plus_plan_trial)
                binding.welcomeDescriptionArea.text = getString(R.string.subs_onboarding_trial_title_no_free)
                binding.plusPlanIncludes.titleText = getString(R.string.subs_onboarding_trial_includes_no_free)
            }

            // With isExtended false, the variation not banner info, and a free trial, the subtitle
            // uses the free trial subtitle formatted with the date. Banner info or an extended
            // trial always gets the extended subtitle.
            binding.welcomeDescriptionArea.subText = (
                if (!isExtended && args.variation != ScreenVariation.TRIAL_BANNER_INFO) {
                    if (hasFreeTrial) {
                        getString(R.string.subs_onboarding_trial_subtitle, date)
                    } else {
                        getString(R.string.subs_onboarding_trial_subtitle_no_free, date)
                    }
                } else {
                    getString(R.string.subs_onboarding_trial_subtitle_extended, date)
                }
            )
        }

        // This is called after the observer is attached, so the observer fills the texts from the
        // result.
        viewModel.determineTrialDialogInformation()

        binding.okButton.setOnClickListener { dismiss() }

        if (args.variation == ScreenVariation.TRIAL_BANNER_INFO) {
            viewModel.bannerTrialSummaryScreenViewed()
        }
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart, once the dialog window exists, so the dialog fills the
        // screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The popup view model is notified before the base dismissal runs.
        popupViewModel.onHomescreenAvailableForPopup()

        super.onDismiss(dialog)
    }
}
