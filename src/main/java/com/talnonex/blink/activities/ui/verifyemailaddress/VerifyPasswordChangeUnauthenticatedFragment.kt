/*
 * Runs the same password-change flow for a user known only by the base fragment's username. The
 * pin request and the pin check both send that username, BuildUtils.deviceId and the context's
 * clientName through PasswordResetApi. After a successful check the container is replaced by
 * ChangePasswordFragment, which gets both the token and the username. A back press warns that the
 * password was not changed, then finishes the activity once the dialog closes.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress

import android.app.AlertDialog

import com.talnonex.blink.R
import com.talnonex.blink.account.password.PasswordResetApi
import com.talnonex.blink.activities.ui.verifyemailaddress.BaseVerifyFragment.VerificationType
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.ResetPasswordUnauthenticatedRequest
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.api.retrofit.VerifyPinBody
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.common.view.clientName
import com.talnonex.blink.createaccount.ChangePasswordFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.Observable

@AndroidEntryPoint
class VerifyPasswordChangeUnauthenticatedFragment : Hilt_VerifyPasswordChangeUnauthenticatedFragment() {

    override val verificationType: VerificationType = VerificationType.ChangePasswordUnauthenticated
    override val obscureEmailAddress get() = false
    override fun getToolbarTitleResourceId(): Int = R.string.change_password
    override fun getCancelButtonResourceId(): Int? = R.string.cancel
    override val supportsToolbarBackButton get() = false
    override val topHeaderResourceId: Int? = null

    @Inject
    lateinit var passwordResetApi: PasswordResetApi

    /**
     * requireContext() throws if the fragment is detached when a resend is requested, so this
     * observable must be built while the fragment is attached.
     */
    override fun resendVerificationCodeObservable(): Observable<SendPinResponse> =
        passwordResetApi.generateChangePasswordPinCodeUnauthenticated(
            ResetPasswordUnauthenticatedRequest(
                email = username,
                deviceIdentifier = BuildUtils.deviceId,
                clientName = requireContext().clientName
            )
        )

    /**
     * The trust flags are ignored here too. VerifyPinBody gets its four values by position, so
     * their order must match its constructor's parameters.
     */
    override fun verifyPinCodeObservable(
        pinCode: String,
        trustDeviceEnabled: Boolean,
        trustDevice: Boolean
    ): Observable<PinVerificationResponse> =
        passwordResetApi.verifyPasswordChangePinCodeUnauthenticated(
            VerifyPinBody(
                pinCode,
                username,
                BuildUtils.deviceId,
                requireContext().clientName
            )
        )

    /**
     * Unlike the other password-change variant, the username goes along with the token. token!!
     * throws if verification succeeded without storing a token.
     */
    override fun onSuccessfulVerification() {
        activity?.supportFragmentManager?.beginTransaction()?.replace(
            R.id.container,
            ChangePasswordFragment.newInstance(viewModel.token!!, username)
        )?.commit()
    }

    /**
     * Any way of closing the dialog finishes the activity, because the listener is on dismiss, not
     * on the button.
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
