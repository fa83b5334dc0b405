/*
 * Shows a bottom-sheet dialog explaining why a live view can't be saved, with the content chosen
 * by the saveDisplayState navigation argument. Only SUBSCRIPTION_REQUIRED and EXTENDED_LV replace
 * the header icon, title and description; every other state leaves the inflated layout unchanged.
 * In the subscription case, a learn-more button opens one of two links, depending on a feature
 * flag read when it is tapped. The view model only records that tap.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.DialogLiveViewSaveErrorBinding
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.flag.ResolveFlagUseCase
import com.talnonex.blink.utils.setTint
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LiveViewSaveDialogFragment :
    Hilt_LiveViewSaveDialogFragment(
        DialogLiveViewSaveErrorBinding::inflate,
    ) {
    @Inject
    lateinit var resolveFlagUseCase: ResolveFlagUseCase

    private val args by navArgs<LiveViewSaveDialogFragmentArgs>()
    private val viewModel by viewModels<LiveViewSaveDialogViewModel>()

    override fun getTheme() = R.style.BlinkBottomSheetDialog

    override fun onStart() {
        super.onStart()
        // The binding root's parent is the sheet container that holds the BottomSheetBehavior;
        // BottomSheetBehavior.from throws if that view's layout params carry none.
        val sheet = requireView().parent as View
        // Forcing STATE_EXPANDED opens the sheet at full height instead of a peek height.
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogCloseButton.setOnClickListener { dismiss() }

        // DONT_SHOW, SAVE_AVAILABLE and SAVE_ALWAYS fall through to else and get no custom
        // content.
        when (args.saveDisplayState) {
            SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED -> {
                // When the fragment has no context, the content is not set at all.
                context?.let { context ->
                    binding.lvSaveStateHeader.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_live_view_v2_save_subscription),
                    )
                    setTint(binding.lvSaveStateHeader, R.color.blink_primary)
                    binding.lvSaveStateTitle.text = context.getString(R.string.lv_save_subscription_required_title)
                    binding.lvSaveStateDescription.text = context.getString(R.string.lv_save_subscription_required_description)
                    binding.learnMoreButton.text = context.getString(R.string.learn_more)
                    binding.learnMoreButton.isVisible = true
                    binding.learnMoreButton.setOnClickListener {
                        // The flag is read on each tap, not when the dialog is built; only the
                        // flag-on path records the tap.
                        if (resolveFlagUseCase(Feature.SUBS_BADGE)) {
                            viewModel.trackLiveViewSaveLearnMoreTap()
                            openUrl(UrlKey.HOW_TO_SAVE_LIVE_VIEWS)
                        } else {
                            openUrl(UrlKey.SUBSCRIPTION_FAQ)
                        }
                        // Both link paths close the dialog after opening the URL.
                        dismiss()
                    }
                }
            }
            SaveDiscardDisplayState.EXTENDED_LV -> {
                context?.let { context ->
                    binding.lvSaveStateHeader.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.warning),
                    )
                    setTint(binding.lvSaveStateHeader, R.color.blink_primary)
                    binding.lvSaveStateTitle.text = context.getString(R.string.lv_save_elv_title)
                    binding.lvSaveStateDescription.text = context.getString(R.string.lv_save_elv_description)
                    // This state offers no link, so the button is hidden.
                    binding.learnMoreButton.isVisible = false
                }
            }
            else -> {}
        }
    }
}
