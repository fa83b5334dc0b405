/*
 * Configures the shared PIN verification screen for client verification. Resending a code goes
 * through clientApi, and a submitted PIN goes through the nested ViewModel to
 * PhoneNumberRepository. After a successful check, MainActivity starts as a fresh task. Pressing
 * back signs the user out rather than navigating, and the toolbar shows no back button.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.talnonex.blink.MainActivity
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.common.account.phone.PhoneNumberRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import rx.Observable

@AndroidEntryPoint
class VerifyClientFragment : Hilt_VerifyClientFragment() {

    override val verificationType = BaseVerifyFragment.VerificationType.Client
    override val obscureEmailAddress = true
    override val topHeaderResourceId: Int? = null
    override fun getToolbarTitleResourceId(): Int = R.string.account_verification
    override fun getCancelButtonResourceId(): Int? = R.string.sign_out

    override val supportsToolbarBackButton = false

    /**
     * Created with viewModels(), so it is scoped to this fragment and survives configuration
     * changes.
     */
    private val verifyClientViewModel: VerifyClientFragment.ViewModel by viewModels()

    override fun resendVerificationCodeObservable(): Observable<SendPinResponse> =
        clientApi.verificationPinClient()

    override fun verifyPinCodeObservable(
        pinCode: String,
        trustDeviceEnabled: Boolean,
        trustDevice: Boolean
    ): Observable<PinVerificationResponse> =
        verifyClientViewModel.submitClientVerificationRx(pinCode, trustDeviceEnabled, trustDevice)

    /**
     * The NEW_TASK and CLEAR_TASK flags drop the verification screen from the back stack. The
     * NO_ANIMATION flag and overridePendingTransition(0, 0) both suppress the transition, and
     * finish() ends the hosting activity.
     */
    override fun onSuccessfulVerification() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)
        requireActivity().overridePendingTransition(0, 0)
        requireActivity().finish()
    }

    override fun onBackPressed() {
        // Going back signs the user out.
        lifecycleScope.launch { logout() }
    }

    /**
     * Forwards the PIN and both trust flags unchanged to the repository's Rx call.
     */
    class ViewModel @Inject constructor(
        val phoneNumberRepository: PhoneNumberRepository
    ): BaseViewModel() {
        fun submitClientVerificationRx(
            pinCode: String,
            trustClientDeviceEnabled: Boolean,
            trustDevice: Boolean
        ) =
            phoneNumberRepository.submitClientVerificationRx(pinCode, trustClientDeviceEnabled, trustDevice)
    }

}
