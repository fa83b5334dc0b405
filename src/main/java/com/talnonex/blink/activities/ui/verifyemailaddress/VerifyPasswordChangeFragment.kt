/*
 * Builds the password-change variant of the shared PIN verification screen. It sets the base
 * fragment's display flags and sends pin requests and pin checks through PasswordChangeApi. On a
 * successful check it swaps the container to ChangePasswordFragment with the view model's token. A
 * back press shows a notice and finishes the activity.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress

import android.app.AlertDialog

import com.talnonex.blink.R
import com.talnonex.blink.account.password.PasswordChangeApi
import com.talnonex.blink.activities.ui.verifyemailaddress.BaseVerifyFragment.VerificationType
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.api.retrofit.VerifyPinBody
import com.talnonex.blink.createaccount.ChangePasswordFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.Observable

@AndroidEntryPoint
class VerifyPasswordChangeFragment : Hilt_VerifyPasswordChangeFragment() {

    override val verificationType: VerificationType = VerificationType.ChangePassword
    override val obscureEmailAddress get() = false
    override fun getToolbarTitleResourceId(): Int = R.string.change_password
    override fun getCancelButtonResourceId(): Int? = R.string.cancel
    override val supportsToolbarBackButton get() = false
    override val topHeaderResourceId: Int? = null

    @Inject
    lateinit var passwordChangeApi: PasswordChangeApi

    override fun resendVerificationCodeObservable(): Observable<SendPinResponse> =
        passwordChangeApi.generateChangePasswordPinCode()

    /**
     * The two trust flags only match the base signature and are never sent, so the request body
     * carries just the pin code.
     */
    override fun verifyPinCodeObservable(
        pinCode: String,
        trustDeviceEnabled: Boolean,
        trustDevice: Boolean
    ): Observable<PinVerificationResponse> =
        passwordChangeApi.verifyPasswordChangePinCode(
            VerifyPinBody(
                pinCode
            )
        )

    /**
     * viewModel.token!! throws if no token is stored when success is reported. The new fragment
     * replaces this one in R.id.container.
     */
    override fun onSuccessfulVerification() {
        activity?.supportFragmentManager?.beginTransaction()?.replace(
            R.id.container,
            ChangePasswordFragment.newInstance(viewModel.token!!)
        )?.commit()
    }

    /**
     * The OK handler does nothing itself, but closing the dialog any way, OK included, fires the
     * dismiss listener that finishes the activity.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(activity)
            .setMessage(getString(R.string.account_password_not_changed_message))
            .setPositiveButton(R.string.ok) { _, _ -> }
            .setOnDismissListener { activity?.finish() }
            .create()
            .show()
    }
}
