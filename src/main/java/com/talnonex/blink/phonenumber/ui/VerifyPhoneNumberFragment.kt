/*
 * Shows a screen where the user types a six-digit PIN, sent by SMS or voice call, to confirm a
 * phone number. The navigation args choose between two modes. With no phone number, it verifies
 * the client: it offers sign-out, can show a trust-device option, and restarts MainActivity on
 * success. With a phone number, the user can change or cancel, and success navigates out. Input
 * goes to VerifyPhoneNumberViewModel through verify, sendCode or resendClientCode, and
 * setupViewModel renders its state and resend-countdown LiveData once the views are wired.
 */
package com.talnonex.blink.phonenumber.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talnonex.blink.MainActivity
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.common.account.auth.LogoutUseCase
import com.talnonex.blink.common.account.verification.PhoneVerificationChannel
import com.talnonex.blink.common.view.addCancelButton
import com.talnonex.blink.common.view.addSignOutButton
import com.talnonex.blink.databinding.FragmentVerifyPhoneNumberBinding
import com.talnonex.blink.utils.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class VerifyPhoneNumberFragment :
    Hilt_VerifyPhoneNumberFragment<FragmentVerifyPhoneNumberBinding>(FragmentVerifyPhoneNumberBinding::inflate) {
  private val args: VerifyPhoneNumberFragmentArgs by navArgs()
  /**
   * Set in onViewCreated before any listener or observer reads it, so every callback below sees
   * the final mode.
   */
  private var clientVerification = false
  private val viewModel: VerifyPhoneNumberViewModel by viewModels()

  @Inject
  lateinit var logout: LogoutUseCase

  @Suppress("SetTextI18n")
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // A missing phone number is what selects client-verification mode.
    clientVerification = args.phoneNumber == null
    with(binding) {
      verifyPhonePin.showKeyboard()
      // The channel word is lowercased and placed into the description with the formatted number,
      // e.g. "voice call" for CALL.
      verifyPhoneDesc.text =
        getString(
          R.string.phone_verify_desc,
          when (args.verificationChannel) {
            PhoneVerificationChannel.SMS -> getString(R.string.text)
            PhoneVerificationChannel.CALL -> getString(R.string.voice_call)
          }.lowercase(),
          args.formattedPhoneNumber
        )

      changeNumber.setOnClickListener {
        findNavController().popBackStack()
      }

      // Starts disabled and is re-evaluated after every edit, so it is enabled only at exactly
      // PIN_SIZE characters: 5 characters disabled, 6 enabled, 7 disabled again.
      verifyButton.isEnabled = false
      verifyPhonePin.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
        ) {
        }

        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
          verifyButton.isEnabled = s?.length == PIN_SIZE
        }
      })
      verifyButton.setOnClickListener {
        viewModel.verify(
          verifyPhonePin.text.toString(),
          clientVerification,
          args.trustDeviceEnabled,
          trustThisDeviceCheckbox.isChecked
        )
      }
      resendCode.setOnClickListener {
        // When a number is being set, the resend sends a new code to it with the original channel
        // and password; client mode asks the view model to resend the client code instead.
        if (args.phoneNumber != null) {
          viewModel.sendCode(args.phoneNumber!!, args.verificationChannel, args.password)
        } else {
          viewModel.resendClientCode()
        }
      }
      if (clientVerification) {
        changeNumber.visibility = View.GONE
      }

      verifyPhoneToolbar.run {
        if (clientVerification) {
          addSignOutButton { lifecycleScope.launch { logout() } }
        } else {
          addCancelButton {
            // Navigates out only while this fragment is still the current destination. The
            // navigateOut action is defined for this destination, and the check compares class
            // names of fragment or dialog destinations, treating any other kind as no match.
            if (this@VerifyPhoneNumberFragment::class.java.name == findNavController().currentDestination.let {
                when {
                  it is FragmentNavigator.Destination -> it.className
                  it is DialogFragmentNavigator.Destination -> it.className
                  else -> null
                }
              }) {
              findNavController().navigate(VerifyPhoneNumberFragmentDirections.navigateOut())
            }
          }
        }
      }
      // The keyboard's Done action calls the same verify as the button; returning true consumes
      // the action, while other actions fall through.
      verifyPhonePin.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          viewModel.verify(
            verifyPhonePin.text.toString(),
            clientVerification,
            args.trustDeviceEnabled,
            trustThisDeviceCheckbox.isChecked
          )
          true
        } else {
          false
        }
      }
    }
    // The trust-device help and checkbox appear only in client mode when the args allow trusting
    // the device; the help opens an informational dialog.
    if (clientVerification && args.trustDeviceEnabled) {
      binding.trustThisDeviceHelp.isVisible = true
      binding.trustThisDeviceCheckbox.isVisible = true
      binding.trustThisDeviceHelp.setOnClickListener {
        MaterialAlertDialogBuilder(requireContext())
          .setTitle(R.string.trust_this_device)
          .setMessage(R.string.manage_clients_trust_device_help_message)
          .setPositiveButton(R.string.ok, null)
          .show()
      }
    } else {
      binding.trustThisDeviceHelp.isVisible = false
      binding.trustThisDeviceCheckbox.isVisible = false
    }
    setupViewModel()
  }

  private fun setupViewModel() {
    // Seeds the countdown from the args so the first countdown emission reflects the allowed
    // resend delay.
    viewModel.setResendTimeRemaining(args.allowPinResendSeconds)
    viewModel.state.observe(viewLifecycleOwner) { state ->
      binding.verifyPhoneProgress.hideProgressIndicator()
      when (state) {
        VerifyPhoneNumberViewModel.State.Nothing -> {
        }
        VerifyPhoneNumberViewModel.State.Loading -> {
          binding.verifyPhoneProgress.showProgressIndicator(R.string.loading_ellipsis)
        }
        VerifyPhoneNumberViewModel.State.Success -> {
          if (clientVerification) {
            val i = Intent(requireActivity(), MainActivity::class.java)
            // NEW_TASK with CLEAR_TASK replaces the whole task with a fresh MainActivity, and the
            // redirect URL, if present, becomes its data Uri.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            i.setData(args.redirectUrl?.let { Uri.parse(it) })
            startActivity(i)
          } else {
            if (this@VerifyPhoneNumberFragment::class.java.name == findNavController().currentDestination.let {
                when {
                  it is FragmentNavigator.Destination -> it.className
                  it is DialogFragmentNavigator.Destination -> it.className
                  else -> null
                }
              }) {
              findNavController().navigate(VerifyPhoneNumberFragmentDirections.navigateOut())
            }
          }
        }
        is VerifyPhoneNumberViewModel.State.Error -> {
          // HTTP failures are passed to RetrofitError with the context; any other error is only
          // logged.
          if (state.e is HttpException) {
            RetrofitError(state.e, requireContext(), true)
          } else {
            Timber.e(state.e, "Unexpected error occurred")
          }
        }
      }
    }

    viewModel.resendTimeRemainingSeconds.observe(viewLifecycleOwner) { seconds ->
      with(binding) {
        // Zero or less shows the resend button; otherwise the countdown shows minutes and padded
        // seconds, e.g. 75 becomes "1:15".
        if (seconds <= 0L) {
          resendCode.isVisible = true
          resendCodeCountdown.isVisible = false
        } else {
          resendCode.isVisible = false
          resendCodeCountdown.isVisible = true
          resendCodeCountdown.text = getString(
            R.string.code_resend_timer,
            String.format("%01d:%02d", seconds / 60, seconds % 60)
          )
        }
      }
    }
  }

  companion object {
    /**
     * The exact PIN length the verify button requires before it is enabled.
     */
    const val PIN_SIZE = 6
  }
}
