/*
 * Shows the PIN screen that must be passed before the user can manage their devices, using
 * ClientDeviceManagementApi to resend and check the code. The email address is always shown
 * obscured, and no cancel button label is supplied. On success this screen is swapped in place for
 * ManageClientsFragment. Pressing back finishes the host activity.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress

import com.talnonex.blink.R
import com.talnonex.blink.account.client.manage.ClientDeviceManagementApi
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.api.retrofit.VerifyPinBody
import com.talnonex.blink.settings.client.ManageClientsFragment
import com.talnonex.blink.prefs.SharedPrefsWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.Observable

@AndroidEntryPoint
class VerifyManageClientsFragment : Hilt_VerifyManageClientsFragment() {

    override val verificationType: VerificationType = VerificationType.ManageClients

    override fun getToolbarTitleResourceId(): Int = R.string.manage_devices
    override val supportsToolbarBackButton: Boolean = false
    override val obscureEmailAddress: Boolean = true
    override fun getCancelButtonResourceId(): Int? = null

    override val topHeaderResourceId: Int? = R.string.manage_mobile_devices_verify_header

    @Inject
    lateinit var clientDeviceManagementApi: ClientDeviceManagementApi

    @Inject
    lateinit var sharedPrefsWrapper: SharedPrefsWrapper

    override fun resendVerificationCodeObservable(): Observable<SendPinResponse> {
        return clientDeviceManagementApi.resendManageClientsPinCode()
    }

    override fun verifyPinCodeObservable(pinCode: String, trustDeviceEnabled: Boolean, trustDevice: Boolean): Observable<PinVerificationResponse> {
        return clientDeviceManagementApi.verifyManageClientsPinCode(VerifyPinBody(pinCode))

    }

    override fun onSuccessfulVerification() {
        // The safe calls skip the transaction when the fragment is detached. replace removes this
        // fragment from R.id.container, and the change is not added to the back stack, so back
        // from the device list does not return to the PIN screen.
        activity?.supportFragmentManager?.beginTransaction()?.replace(
            R.id.container,
            ManageClientsFragment())?.commit()
    }

    /**
     * Cancel PIN verification and return to the previous screen
     */
    override fun onBackPressed() {
        // Closes the whole host activity rather than popping a fragment; this does nothing if the
        // fragment is detached.
        activity?.finish()
    }

}
