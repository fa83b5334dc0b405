/*
 * Starts onboarding of a sync module or an Owl device through the injected BlinkWebService and,
 * when the server answers, records the onboarding state that later steps read. Each public method
 * builds an OnboardingStartRequest from the serial number, runs the call on the io scheduler and
 * delivers results on the main thread. There a doOnNext saves serial, type identifier, command id
 * and network id to SharedPrefsWrapper, sets the device type in the OnboardingUtils singleton and
 * copies any session keys into the SMEncryptionData singleton. The returned Observables do nothing
 * until subscribed, and nothing is stored if the call fails.
 */
package com.talnonex.blink.adddevice

import android.content.Context
import android.text.TextUtils
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.OnboardingStartRequest
import com.talnonex.blink.api.retrofit.OwlAddBody
import com.talnonex.blink.db.Camera
import com.talnonex.blink.models.Command
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.SMEncryptionData
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * The constructor values are fixed for the life of the request; onboardingType is read only by
 * startOnboardingSyncModule, and qrcodeScan is reported to the server after each successful start.
 */
class AddDeviceRequest(
    private val context: Context,
    private val onboardingType: OnboardingType,
    private val serialNumber: String,
    private val networkId: Long,
    private val qrcodeScan: Boolean
) {

    /**
     * Set by the init block during construction, so every method can use it; reading it before
     * injection would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var webService: BlinkWebService

    enum class OnboardingType(val identifier: String) {
        Connect("connect"),
        Associate("associate")
    }

    fun startOnboardingSyncModule(): Observable<Command> {
        // The same identifier string is sent to the endpoint and saved as the onboarding device
        // type, so the request and the stored state always agree.
        val id = onboardingType.identifier
        val body = OnboardingStartRequest(serialNumber)
        return webService.startOnboarding(body, networkId, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                SharedPrefsWrapper.setOnboardingSyncModuleNumber(serialNumber)
                SharedPrefsWrapper.setOnboardingDeviceType(id)
                SharedPrefsWrapper.setOnboardingCommandId(it.id)
                SharedPrefsWrapper.setOnboardingNetworkId(networkId)
                OnboardingUtils.getInstance().currentOnboardDeviceType = DeviceType.SyncModule
                // Clears any security types left over from an earlier onboarding run.
                OnboardingUtils.getInstance().security_types = null

                OnboardingUtils.getInstance().updateServerAboutStartRequest(context)
                Timber.tag(TAG).d(
                    "Start onboarding command succeeded with command id : %s",
                    SharedPrefsWrapper.getOnboardingCommandId()
                )

                // Store the session keys when the sync module is encrypted
                if (!TextUtils.isEmpty(it.session_key) && (!(TextUtils.isEmpty(it.encrypted_session_key) && TextUtils.isEmpty(
                        it.encrypted_session_key_v2
                    )))
                ) {
                    // Keys are copied only when session_key is non-empty and at least one of
                    // encrypted_session_key or encrypted_session_key_v2 is non-empty; e.g.
                    // session_key set, encrypted_session_key empty and v2 set passes, while an
                    // empty session_key skips the block and leaves SMEncryptionData's earlier keys
                    // in place.
                    SMEncryptionData.getInstance().encrypted_session_key = it.encrypted_session_key
                    SMEncryptionData.getInstance().encrypted_session_key_v2 = it.encrypted_session_key_v2
                    SMEncryptionData.getInstance().session_key = it.session_key

                }
                OnboardingUtils.getInstance().updateServerAboutQRscanning(qrcodeScan, context)
            }
    }

    fun startOnboardingOwl(): Observable<OwlAddBody> {
        // This local shadows the constructor's onboardingType, so Owl onboarding always records
        // associate however the request was built.
        val onboardingType = OnboardingType.Associate
        val body = OnboardingStartRequest(serialNumber)
        // accountId!! throws NullPointerException when the app has no account id, before any
        // request is made.
        return subscribeAndOnboardOwl(
            webService.startOwlOnboarding(
                body,
                BlinkApp.getApp().accountId!!,
                networkId
            ), onboardingType.identifier
        )
    }

    /**
     * owlId is a local camera id and is converted to the server id before the call; this path
     * always records connect as the type identifier.
     */
    fun startOwlWifiChange(owlId: Long): Observable<OwlAddBody> {
        val onboardingType = OnboardingType.Connect
        val body = OnboardingStartRequest(serialNumber)
        val serverId = Camera.getServerIdFromLocalId(owlId)
        return subscribeAndOnboardOwl(
            webService.changeOwlWifi(
                body,
                BlinkApp.getApp().accountId!!,
                networkId,
                serverId
            ), onboardingType.identifier
        )
    }

    /**
     * Shared by both Owl paths, with the same threading and persistence as the sync-module path;
     * in addition the device's token and id are stored in SMEncryptionData as auth and device_id
     * before the server is told about the start.
     */
    private fun subscribeAndOnboardOwl(
        request: Observable<OwlAddBody>,
        onboardingType: String
    ): Observable<OwlAddBody> {
        return request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                SharedPrefsWrapper.setOnboardingSyncModuleNumber(serialNumber)
                SharedPrefsWrapper.setOnboardingDeviceType(onboardingType)
                SharedPrefsWrapper.setOnboardingCommandId(it.id)
                SharedPrefsWrapper.setOnboardingNetworkId(networkId)
                OnboardingUtils.getInstance().currentOnboardDeviceType = DeviceType.OWL
                OnboardingUtils.getInstance().security_types = null
                SMEncryptionData.getInstance().auth = it.owl.token
                SMEncryptionData.getInstance().device_id = it.owl.id
                OnboardingUtils.getInstance().updateServerAboutStartRequest(context)

                // Store the session keys when the device is encrypted
                if (it.owl.session_keys != null && !TextUtils.isEmpty(it.owl.session_keys.session_key)  && !TextUtils.isEmpty(
                        it.owl.session_keys.encrypted_session_key
                    )
                ) {
                    // Requires session_keys to be present with both session_key and
                    // encrypted_session_key non-empty; unlike the sync-module path,
                    // encrypted_session_key_v2 is not written here.
                    SMEncryptionData.getInstance().encrypted_session_key = it.owl.session_keys.encrypted_session_key
                    SMEncryptionData.getInstance().session_key = it.owl.session_keys.session_key
                }

                OnboardingUtils.getInstance().updateServerAboutQRscanning(qrcodeScan, context)
            }
    }

    init {
        BlinkApp.getApp().applicationComponent.inject(this)
    }

    companion object {
        private val TAG = AddDeviceRequest::class.java.name
    }
}
