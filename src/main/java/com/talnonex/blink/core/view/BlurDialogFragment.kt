/*
 * Covers the app with a full-screen dialog that cannot be cancelled, and keeps it up until
 * biometric authentication succeeds. The flags passed to newInstance are read in onCreate, and
 * onStart uses them to choose between three actions: prompt for biometrics, show the failure
 * overlay again, or close at once. A failed prompt shows the overlay, whose buttons let the user
 * retry or sign out. Pressing back closes the whole task instead of revealing the app underneath.
 */
package com.talnonex.blink.core.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.talnonex.blink.common.account.auth.LogoutUseCase
import com.talnonex.blink.databinding.DialogBlurBinding
import com.talnonex.blink.utils.BiometricLockUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BlurDialogFragment : Hilt_BlurDialogFragment<DialogBlurBinding>(DialogBlurBinding::inflate) {

    @Inject
    lateinit var biometricLockUtil: BiometricLockUtil

    @Inject
    lateinit var logout: LogoutUseCase

    private var existingOverlay = false

    private var authenticate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar_Fullscreen)
        // The dialog must not close on an outside touch or on the dialog's own back handling; only
        // the success path and the no-auth path dismiss it.
        isCancelable = false
        // With no arguments, the defaults are to authenticate and to assume no overlay is already
        // shown.
        authenticate = arguments?.getBoolean(AUTHENTICATE) ?: true
        existingOverlay = arguments?.getBoolean(EXISTING_OVERLAY) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so it is removed when the dialog goes
        // away; finishAffinity closes every activity in the task.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finishAffinity()
            }
        })

        binding.biometricUnlockTryAgainButton.setOnClickListener {
            authenticateUserBiometrics()
        }
        binding.biometricUnlockSignOutButton.setOnClickListener {
            lifecycleScope.launch { logout() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Authenticate right away unless an overlay is already shown; then only show the failure overlay.
        if (authenticate && !existingOverlay) {
            authenticateUserBiometrics()
        } else if (authenticate) {
            binding.biometricUnlockFailureOverlay.isVisible = true
        } else {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        binding.biometricUnlockFailureOverlay.isVisible = false
        super.onDismiss(dialog)
    }

    /**
     * Does nothing when the host is not a BaseActivity; the three callbacks dismiss on success,
     * show the overlay on failure, or launch logout.
     */
    private fun authenticateUserBiometrics() {
        (activity as? BaseActivity)?.let { host ->
            biometricLockUtil.authenticateUser(
                this,
                host,
                { dismiss() },
                { binding.biometricUnlockFailureOverlay.isVisible = true },
                { lifecycleScope.launch { logout() } },
            )
        }
    }

    companion object {

        /**
         * Bundle keys shared by newInstance and onCreate.
         */
        private const val AUTHENTICATE = "authenticate"
        private const val EXISTING_OVERLAY = "existing_overlay"

        @JvmStatic
        fun newInstance(authenticate: Boolean, existingOverlay: Boolean): BlurDialogFragment =
            BlurDialogFragment().apply {
                arguments = bundleOf(
                    AUTHENTICATE to authenticate,
                    EXISTING_OVERLAY to existingOverlay
                )
            }
    }
}
