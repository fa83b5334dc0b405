package com.talnonex.blink.api.retrofit

import com.talnonex.blink.account.AccountApi
import com.talnonex.blink.account.address.CountryApi
import com.talnonex.blink.account.auth.AuthApi
import com.talnonex.blink.account.client.ClientApi
import com.talnonex.blink.account.client.manage.ClientDeviceManagementApi
import com.talnonex.blink.account.email.EmailChangeApi
import com.talnonex.blink.account.password.PasswordChangeApi
import com.talnonex.blink.account.phone.PhoneNumberChangeApi
import com.talnonex.blink.account.subscription.SubscriptionApi
import com.talnonex.blink.common.device.DeviceApi
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.log.LogApi
import com.talnonex.blink.common.status.StatusApi
import com.talnonex.blink.common.tracking.EventApi
import com.talnonex.blink.device.camera.CameraApi
import com.talnonex.blink.device.doorbell.DoorbellApi
import com.talnonex.blink.device.network.NetworkApi
import com.talnonex.blink.device.network.program.ProgramApi
import com.talnonex.blink.device.owl.OwlApi
import com.talnonex.blink.device.sync.SyncModuleApi
import com.talnonex.blink.flag.FeatureFlagApi
import com.talnonex.blink.models.AddCameraResponseBody
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.ChangedMedia
import com.talnonex.blink.models.LotusConfigInfo
import com.talnonex.blink.models.OwlConfigInfo
import com.talnonex.blink.notification.NotificationApi
import com.talnonex.blink.utils.AutoPurgeSetterBody
import com.talnonex.blink.video.clip.media.MediaApi
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.OffsetDateTime
import retrofit2.Call
import rx.Observable
import rx.Single

/**
 * Singleton facade: every method passes its arguments unchanged to one injected API and returns
 * that API's type as is, with no threading, retry or error mapping added here. Per the
 * deprecation, new endpoints go on the API interfaces, not here.
 */
@Singleton
@Deprecated("Inject Api interfaces into repositories instead of adding to this class.")
class BlinkWebService @Inject constructor(
    private val authApi: AuthApi,
    private val accountApi: AccountApi,
    private val mediaApi: MediaApi,
    private val doorbellApi: DoorbellApi,
    private val cameraApi: CameraApi,
    private val owlApi: OwlApi,
    private val networkApi: NetworkApi,
    private val subscriptionApi: SubscriptionApi,
    private val syncModuleApi: SyncModuleApi,
    private val programApi: ProgramApi,
    private val commandApi: CommandApi,
    private val clientApi: ClientApi,
    private val clientDeviceManagementApi: ClientDeviceManagementApi,
    private val passwordChangeApi: PasswordChangeApi,
    private val emailChangeApi: EmailChangeApi,
    private val phoneNumberChangeApi: PhoneNumberChangeApi,
    private val countryApi: CountryApi,
    private val eventApi: EventApi,
    private val logApi: LogApi,
    private val featureFlagApi: FeatureFlagApi,
    private val statusApi: StatusApi,
    private val deviceApi: DeviceApi,
    private val notificationApi: NotificationApi
) {

    /**
     * Returns a Retrofit Call that has not run yet. The caller must execute or enqueue it, and a
     * Call runs only once, so clone() it to repeat the request.
     */
    fun getChangedMedia(since: OffsetDateTime, page: Int): Call<ChangedMedia> {
        return mediaApi.getChangedMedia(since, page)
    }

    /**
     * The deletion is sent only when the returned Call is executed.
     */
    fun deleteMediaCall(mediaIdList: MediaIdListBody): Call<Any> =
        mediaApi.deleteMediaCall(mediaIdList)

    fun videoOptionsSetter(body: AutoPurgeSetterBody): Observable<Any> = accountApi.videoOptionsSetter(body)

    /**
     * A Single yields one response or one error.
     */
    fun identifyDevice(serialNumber: String): Single<IdentifyDeviceResponse> = deviceApi.identifyDevice(serialNumber)

    suspend fun addCamera(addCameraBody: AddCameraBody, network: Long): Result<AddCameraResponseBody> =
        cameraApi.addCamera(addCameraBody, network)

    suspend fun addLotus(body: AddLotusBody, network: Long): Result<AddLotusResponse> =
        doorbellApi.addLotus(body, network)

    /**
     * Ids are forwarded in network-then-doorbell order, the same order the doorbell API takes.
     */
    suspend fun changeLotusWifi(
        onboardingStartRequest: OnboardingStartRequest,
        networkId: Long,
        doorbellId: Long,
    ): Result<AddLotusResponse> = doorbellApi.changeLotusWifi(onboardingStartRequest, networkId, doorbellId)

    /**
     * The Rx and suspend variants of each config fetch call matching API methods with the same
     * ids, so pick the one that fits the caller. No scheduler is applied here, so the caller's
     * subscription decides the thread.
     */
    fun getCameraConfig(network: Long, camera: Long): Observable<CameraConfig> =
        cameraApi.getCameraConfig(network, camera)

    suspend fun getCameraConfigSuspend(network: Long, camera: Long): Result<CameraConfig> =
        cameraApi.getCameraConfigSuspend(network, camera)

    fun getOwlConfig(networkId: Long, owlId: Long): Observable<OwlConfigInfo> =
        owlApi.getOwlConfig(networkId, owlId)

    suspend fun getOwlConfigSuspend(networkId: Long, owlId: Long): Result<OwlConfigInfo> =
        owlApi.getOwlConfigSuspend(networkId, owlId)

    fun getLotusConfig(networkId: Long, doorbellId: Long): Observable<LotusConfigInfo> =
        doorbellApi.getLotusConfig(networkId, doorbellId)

    suspend fun getLotusConfigSuspend(networkId: Long, doorbellId: Long): Result<LotusConfigInfo> =
        doorbellApi.getLotusConfigSuspend(networkId, doorbellId)

}
