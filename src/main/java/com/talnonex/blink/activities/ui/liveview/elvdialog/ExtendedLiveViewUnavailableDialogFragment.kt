/*
 * Shows a dialog in the bottom-sheet theme with a close button that dismisses it and a learn-more
 * button that opens a URL and reports the tap to the view model. Dismissal from the close button
 * or any other path reaches onDismiss, which reports it before the base class finishes.
 */
package com.talnonex.blink.activities.ui.liveview.elvdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.DialogExtendedLiveViewUnavailableBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtendedLiveViewUnavailableDialogFragment :
    Hilt_ExtendedLiveViewUnavailableDialogFragment<DialogExtendedLiveViewUnavailableBinding>(
        DialogExtendedLiveViewUnavailableBinding::inflate
    ) {

    private val viewModel: ExtendedLiveViewUnavailableViewModel by viewModels()

    override fun getTheme(): Int = R.style.BlinkBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.extendedLiveViewUnavailableCloseButton.setOnClickListener {
            dismiss()
        }
        binding.extendedLiveViewUnavailableLearnMoreButton.setOnClickListener {
            // The dialog is not dismissed here, so it stays open after the URL is opened and the
            // learn-more tap is recorded.
            openUrl(UrlKey.EXTENDED_LIVE_VIEW_FOR_MINI)
            viewModel.learnMoreTapped()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Tracking the dismissal here, rather than in the close listener, also records closes that
        // do not use the button.
        viewModel.dialogDismissed()
        super.onDismiss(dialog)
    }
}
