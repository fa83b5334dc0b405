/*
 * Shows the PIN screen that verifies the account's email address, filling in the hooks of its
 * Hilt-generated superclass. It supplies the resend and verify requests from accountApi, the
 * toolbar and header texts, and the Sign out label for the cancel button. After a successful check
 * it starts MainActivity in a fresh task. Pressing back asks the user to confirm signing out.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talnonex.blink.MainActivity
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.api.retrofit.VerifyPinBody
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.setTextWithUrls
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import rx.Observable

@AndroidEntryPoint
class VerifyEmailAddressFragment : Hilt_VerifyEmailAddressFragment() {

    override val verificationType: VerificationType = VerificationType.Email

    override fun getToolbarTitleResourceId(): Int = R.string.verify_email
    override val supportsToolbarBackButton: Boolean = false
    /**
     * Computed on every read, so it follows the repository's current answer. Because
     * accountRepository is lateinit, reading this before Hilt has injected the fragment throws
     * UninitializedPropertyAccessException.
     */
    override val obscureEmailAddress: Boolean
        get() = accountRepository.isNewAccountBlocking()
    override fun getCancelButtonResourceId(): Int? = R.string.sign_out

    @Inject
    lateinit var accountRepository: AccountRepository

    override val topHeaderResourceId: Int? = R.string.verify_your_email

    override fun resendVerificationCodeObservable(): Observable<SendPinResponse> {
        return accountApi.verificationPinEmail()
    }

    override fun verifyPinCodeObservable(pinCode: String, trustDeviceEnabled: Boolean, trustDevice: Boolean): Observable<PinVerificationResponse> {
        return accountApi.verifyAccountPIN(VerifyPinBody(pinCode))
    }

    override fun onSuccessfulVerification() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the existing task, so back
        // from MainActivity cannot return to this screen. NO_ANIMATION and the zero transition
        // below make the switch happen without animation.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)
        requireActivity().overridePendingTransition(0, 0)
        // Finishes the host activity, which CLEAR_TASK would otherwise remove anyway.
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The coroutine is tied to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            //Only show the 'contact support' message for accounts that aren't new
            when (accountRepository.newAccountStream.firstOrNull()) {
                true -> {}
                else -> {
                    binding.contactCs.visibility = View.VISIBLE
                    binding.contactCs.setTextWithUrls(R.string.account_verification_body_legacy, UrlKey.SUPPORT)
                }
            }
        }

    }

    /**
     * Ask the user to confirm signing out, and log out if confirmed
     */
    override fun onBackPressed() {
        AlertDialog.Builder(activity)
                .setTitle(getString(R.string.sign_out))
                .setMessage(getString(R.string.logout_confirmation_message))
                .setPositiveButton(R.string.sign_out) { _: DialogInterface?, _: Int ->
                    lifecycleScope.launch {
                        // logout runs inside a coroutine, so it is cancelled if the fragment is
                        // destroyed before it completes.
                        logout()
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .create().show()
    }

}
