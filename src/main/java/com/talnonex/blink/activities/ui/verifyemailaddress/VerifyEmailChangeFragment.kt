/*
 * Shows the PIN screen that confirms a change of email address, sending both the resend and verify
 * requests through EmailChangeApi. A successful check logs the user out. Pressing back warns that
 * the email was not changed and then closes the host activity. The toolbar back button is enabled
 * and no cancel button label is supplied.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.talnonex.blink.R
import com.talnonex.blink.account.email.EmailChangeApi
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.api.retrofit.VerifyPinBody
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import rx.Observable

@AndroidEntryPoint
class VerifyEmailChangeFragment : Hilt_VerifyEmailChangeFragment() {

    override val verificationType: VerificationType = VerificationType.ChangeEmail

    override fun getToolbarTitleResourceId(): Int = R.string.change_email
    override val supportsToolbarBackButton: Boolean = true
    override val obscureEmailAddress: Boolean = false

    override val topHeaderResourceId: Int? = R.string.change_email_prompt

    override fun getCancelButtonResourceId(): Int? = null

    @Inject
    lateinit var emailChangeApi: EmailChangeApi

    override fun resendVerificationCodeObservable(): Observable<SendPinResponse> {
        return emailChangeApi.resendChangeEmailPinCode()
    }

    override fun verifyPinCodeObservable(pinCode: String, trustDeviceEnabled: Boolean, trustDevice: Boolean): Observable<PinVerificationResponse> {
        return emailChangeApi.verifyChangeEmailPinCode(VerifyPinBody(pinCode))
    }

    override fun onSuccessfulVerification() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the logout is cancelled if the fragment is destroyed
            // first.
            logout()
        }
    }

    override fun onBackPressed() {
        AlertDialog.Builder(activity)
            .setMessage(getString(R.string.account_email_not_changed_message))
            .setPositiveButton(R.string.ok) { _, _ -> }
            .setOnDismissListener {
                // Runs on any dismissal, whether by OK, tapping outside or the back key, so every
                // path out of the dialog ends the activity. If the fragment is detached, activity
                // is null and nothing is finished.
                activity?.finish()
            }
            .create().show()
    }

}
