/*
 * Shows a dialog inflated through its generated binding, themed with
 * R.style.BlinkBottomSheetDialog, and reports user actions to a view model. The close button only
 * dismisses. The learn-more button opens a URL and records the tap without closing the dialog.
 * Every dismissal, whether from the button or not, passes through onDismiss, which records it.
 */
package com.talnonex.blink.video.live.extended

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
    DialogExtendedLiveViewUnavailableBinding::inflate,
  ) {

  /**
   * This view model is scoped to this fragment, so both listeners and onDismiss share one
   * instance.
   */
  private val viewModel by viewModels<ExtendedLiveViewUnavailableViewModel>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.extendedLiveViewUnavailableCloseButton.setOnClickListener {
      dismiss()
    }
    binding.extendedLiveViewUnavailableLearnMoreButton.setOnClickListener {
      openUrl(UrlKey.EXTENDED_LIVE_VIEW_FOR_MINI)
      viewModel.learnMoreTapped()
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    // The dismissal is recorded before the base class finishes dismissing.
    viewModel.dialogDismissed()
    super.onDismiss(dialog)
  }

  override fun getTheme() = R.style.BlinkBottomSheetDialog
}
