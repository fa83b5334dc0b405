/*
 * Shows a snooze-notifications popup as a transparent, animated dialog that back presses and
 * outside taps cannot cancel. Pressing its button has the view model record that the popup was
 * seen, then dismisses it. On every dismissal the hosting activity, when it is a HomeAppActivity,
 * is told the popup closed before the base class finishes the dismissal.
 */
package com.talnonex.blink.common.device.camera.snooze.notification

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupFragment
import com.talnonex.blink.databinding.FragmentSnoozeNotificationsDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SnoozeNotificationsDialogFragment :
    Hilt_SnoozeNotificationsDialogFragment<FragmentSnoozeNotificationsDialogBinding>(
        FragmentSnoozeNotificationsDialogBinding::inflate
    ),
    HomescreenPopupFragment {

    private val viewModel: SnoozeNotificationsDialogViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The dialog's window can be null, so the animation style is set through safe calls
            // and skipped in that case.
            window?.attributes?.windowAnimations = R.style.DialogAnimation
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make background transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // With the line above, this leaves the button as the user's way to close the dialog.
        dialog?.setCancelable(false)

        // The viewed flag is requested before dismissing, and onDismiss then notifies the
        // activity.
        binding.snoozeNotificationsDialogGotItButton.setOnClickListener {
            viewModel.markDialogAsViewed()
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        (activity as? HomeAppActivity)?.onPopupDismissed()
        super.onDismiss(dialog)
    }
}
