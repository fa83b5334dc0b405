/*
 * Lets the user enter a new email address for the account and, once the view model reports the
 * save finished, sends them to PIN verification for that address. The view model is bound to the
 * layout, and the fragment reacts to two of its streams: progress (overlay, then navigation) and
 * error (dialog). The unsaved-changes prompt reads the same email LiveData that the save uses.
 */
package com.talnonex.blink.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.activities.ui.verifyemailaddress.BaseVerifyFragment
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyPinActivity
import com.talnonex.blink.common.view.initUnsavedChangesPrompt
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentChangeEmailBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.utils.KeyboardUtils
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class ChangeEmailFragment :
    Hilt_ChangeEmailFragment<FragmentChangeEmailBinding>(FragmentChangeEmailBinding::inflate),
    OnPrimaryButtonClickListener {

    override val screenName: String = "update_email"
    override val safeThemeOverride: Boolean = true

    private val viewModel by viewModels<ChangeEmailViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        // The prompt condition is re-evaluated from current state, so any non-empty typed email
        // counts as unsaved, even if it is invalid.
        initUnsavedChangesPrompt {
            !viewModel.email.value.isNullOrEmpty()
        }

        // This listener only hides the keyboard, so the save itself must be started from
        // elsewhere, such as the bound layout.
        binding.changeEmailButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(requireActivity())
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            // The block runs through setProgress: it leaves this screen, then starts
            // VerifyPinActivity with the ChangeEmail type and the entered email.
            childFragmentManager.setProgress(it) {
                findNavController().navigateUp()
                val activity = requireActivity()
                val type = BaseVerifyFragment.VerificationType.ChangeEmail
                // The `!!` relies on email being non-null; onChangeEmail only launches a save when
                // email holds a value.
                val intent = VerifyPinActivity.newIntent(requireActivity(), type, viewModel.email.value!!)
                activity.startActivity(intent)
            }
        }

        // Each emitted Throwable opens a new dialog; progress has already been reset to None
        // before this fires.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            BlinkCloudErrorDialog.create(requireContext(), error).show()
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only SUCCESS_DIALOG_ID is handled; any other dialog id is ignored.
        when (dialogId) {
            SUCCESS_DIALOG_ID -> {
                findNavController().navigateUp()
            }
        }
    }

    companion object {
        private const val SUCCESS_DIALOG_ID = 1000
    }
}
