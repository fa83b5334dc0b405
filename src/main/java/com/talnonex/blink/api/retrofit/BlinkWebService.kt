/*
 * Gives the rest of the app one injectable object for reaching the backend: each method picks one
 * of the API interfaces supplied to the constructor and hands its arguments straight on. Results
 * come in three styles. Retrofit Call objects do nothing until executed or enqueued. RxJava 1
 * Observable and Single values send nothing from here, because this class never subscribes.
 * Suspend functions return kotlin.Result. The only state is the set of API references fixed at
 * construction, so the class imposes no order on calls. Multi-step flows, such as the sync module
 * clip commands or command polling, are driven by the caller, which carries the ids from one call
 * to the next.
 */
package com.talnonex.blink.api.retrofit

import com.talnonex.blink.common.account.AccountApi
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
import com.talnonex.blink.common.device.camera.wired.OwlApi
import com.talnonex.blink.device.sync.SyncModuleApi
import com.talnonex.blink.common.flag.FeatureFlagApi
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
import com.talnonex.blink.adddevice.lotus.chime.ChimeType
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.device.camera.zone.api.ZoneV2Response
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.LotusChimeConfig
import com.talnonex.blink.models.TestLotusDingConfig
import com.talnonex.blink.models.UpdateLotusBody
import com.talnonex.blink.models.UpdateLotusChimeConfig
import com.talnonex.blink.models.UpdateOwlBody
import com.talnonex.blink.account.auth.AuthenticatePasswordBody
import com.talnonex.blink.account.auth.AuthenticatePasswordResponse
import com.talnonex.blink.account.auth.AuthenticationResponse
import com.talnonex.blink.account.login.LoginBody
import com.talnonex.blink.createaccount.ValidateEmailBody
import com.talnonex.blink.createaccount.ValidatePasswordBody
import com.talnonex.blink.createaccount.ValidationResponse
import com.talnonex.blink.utils.clientoption.ClientOptionsResponse
import com.talnonex.blink.common.account.Account
import com.talnonex.blink.activities.ui.liveview.LiveViewCommandResponse
import com.talnonex.blink.common.device.camera.video.live.LiveViewSupervisorKommand
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.UpdateCommandRequest
import com.talnonex.blink.device.network.command.SupervisorKommand
import com.talnonex.blink.common.account.option.AccountOptionsResponse
import com.talnonex.blink.models.BatteryUsage
import com.talnonex.blink.models.Commands
import com.talnonex.blink.models.QuickRegionInfo
import com.talnonex.blink.scheduling.Program
import com.talnonex.blink.scheduling.UpdateProgramRequest
import com.talnonex.blink.utils.sync.HomescreenV3
import okhttp3.ResponseBody
import kotlin.Result
import com.talnonex.blink.common.account.delete.DeleteAccountBody
import com.talnonex.blink.common.account.preference.SetTivLockResponse
import com.talnonex.blink.common.account.preference.TivLockBody
import com.talnonex.blink.utils.DspSubscriptionResponse
import com.talnonex.blink.utils.MapLinkBody
import com.talnonex.blink.utils.SubscriptionRequestStatusBody
import com.talnonex.blink.utils.SubscriptionRequestStatusResponse
import com.talnonex.blink.utils.VerifyLinkAccountBody
import com.talnonex.blink.activities.home.miniaschime.MiniAsChimePostBody
import com.talnonex.blink.activities.home.miniaschime.MiniAsChimeResponse
import com.talnonex.blink.common.flag.FeatureFlagsResponse

/**
 * Singleton facade: every method passes its arguments unchanged to one injected API and returns
 * that API's type as is, with no threading, retry or error mapping added here. Per the
 * deprecation, new endpoints go on the API interfaces, not here.
 *
 * Forwards calls to the doorbell, camera, owl and sync module APIs, covering
 * zones, accessories, settings, status, thumbnails and deletion.
 * Forwards calls for sync modules, owls, networks, commands, logs,
 * authentication, accounts and clients to the API interfaces.
 * Forwards calls to the device, account, event and feature-flag APIs,
 * covering lotus, light, accessory, event, client and chime requests.
 * Shared single instance that only forwards: each method calls exactly one injected Api and
 * returns its Result unchanged, adding no retry, mapping or error handling. Per the deprecation
 * note, new calls belong on the Api interfaces, injected into repositories.
 * Wrappers that forward calls to the account, device, program, command, status and
 * notification APIs, including the suspending calls.
 * Delegating calls to the doorbell, network, sync module, status and subscription APIs.
 * Forwards account, subscription, client, phone number and country calls to the API interfaces.
 */
@Suppress("RemoveRedundantQualifierName")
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
     * Returns a Retrofit Call that sends nothing until the caller runs execute() or enqueue(). A
     * Call runs at most once, so a retry needs clone(). The since timestamp and page number go to
     * mediaApi unchanged.
     */
    fun getChangedMedia(since: OffsetDateTime, page: Int): Call<ChangedMedia> {
        return mediaApi.getChangedMedia(since, page)
    }

    /**
     * Like getChangedMedia, this returns an unexecuted Call. Its body type is Any, so the caller
     * gets no typed payload to inspect.
     */
    fun deleteMediaCall(mediaIdList: MediaIdListBody): Call<Any> =
        mediaApi.deleteMediaCall(mediaIdList)

    /**
     * Goes to accountApi, not mediaApi, even though the body is an AutoPurgeSetterBody. The
     * Observable is returned unsubscribed.
     */
    fun videoOptionsSetter(body: AutoPurgeSetterBody): Observable<Any> = accountApi.videoOptionsSetter(body)

    /**
     * Returns a Single, so the caller gets exactly one value or one error. The response type is
     * written fully qualified as IdentifyDeviceResponseOld.
     */
    fun identifyDevice(serialNumber: String): Single<com.talnonex.blink.common.device.IdentifyDeviceResponseOld> = deviceApi.identifyDevice(serialNumber)

    /**
     * Suspends until cameraApi answers. The body comes first and the network id second, matching
     * the API's parameter order.
     */
    suspend fun addCamera(addCameraBody: AddCameraBody, network: Long): Result<AddCameraResponseBody> =
        cameraApi.addCamera(addCameraBody, network)

    /**
     * Same shape as addCamera but for doorbells. The response is AddLotusResponse, which
     * changeLotusWifi and lotusChangeMode also return.
     */
    suspend fun addLotus(body: AddLotusBody, network: Long): Result<AddLotusResponse> =
        doorbellApi.addLotus(body, network)

    /**
     * Unlike the sync module and owl onboarding calls further down, this passes the whole
     * OnboardingStartRequest to doorbellApi instead of reducing it to its serial.
     */
    suspend fun changeLotusWifi(
        onboardingStartRequest: OnboardingStartRequest,
        networkId: Long,
        doorbellId: Long,
    ): Result<AddLotusResponse> = doorbellApi.changeLotusWifi(onboardingStartRequest, networkId, doorbellId)

    /**
     * Rx variant. The facade's plain name maps to cameraApi.getCameraConfigRx, while the suspend
     * variant below maps to the unsuffixed cameraApi.getCameraConfig, so the suffixes are swapped
     * between the two layers.
     */
    fun getCameraConfig(network: Long, camera: Long): Observable<CameraConfig> =
        cameraApi.getCameraConfigRx(network, camera)

    /**
     * Suspend counterpart of getCameraConfig. It takes the network id and camera id in the same
     * order as the Rx form.
     */
    suspend fun getCameraConfigSuspend(network: Long, camera: Long): Result<CameraConfig> =
        cameraApi.getCameraConfig(network, camera)

    /**
     * Same naming swap as the camera config pair: the Rx facade method calls
     * owlApi.getOwlConfigRx.
     */
    fun getOwlConfig(networkId: Long, owlId: Long): Observable<OwlConfigInfo> =
        owlApi.getOwlConfigRx(networkId, owlId)

    /**
     * Calls the unsuffixed owlApi.getOwlConfig, which on that API is the suspend form returning
     * Result.
     */
    suspend fun getOwlConfigSuspend(networkId: Long, owlId: Long): Result<OwlConfigInfo> =
        owlApi.getOwlConfig(networkId, owlId)

    /**
     * Unlike the camera and owl pairs, the doorbell API uses the same names as the facade here, so
     * getLotusConfig is the Rx form on both layers.
     */
    fun getLotusConfig(networkId: Long, doorbellId: Long): Observable<LotusConfigInfo> =
        doorbellApi.getLotusConfig(networkId, doorbellId)

    /**
     * Suspend counterpart of getLotusConfig; both layers use the Suspend suffix.
     */
    suspend fun getLotusConfigSuspend(networkId: Long, doorbellId: Long): Result<LotusConfigInfo> =
        doorbellApi.getLotusConfigSuspend(networkId, doorbellId)

    /**
     * The chime type goes first, ahead of the network and doorbell ids, and the result is a
     * LotusChimeConfig for that combination.
     */
    suspend fun getLotusChimeConfig(
        chimeType: ChimeType,
        networkId: Long,
        doorbellId: Long
    ): Result<LotusChimeConfig> {
        return doorbellApi.getLotusChimeConfig(
            chimeType,
            networkId,
            doorbellId
        )
    }

    /**
     * The result holds a Kommand, not a LotusChimeConfig, so the updated settings are not echoed
     * back here. Reading them again takes a separate getLotusChimeConfig call.
     */
    suspend fun setLotusChimeConfig(
        chimeType: ChimeType,
        networkId: Long,
        doorbellId: Long,
        chimeConfig: UpdateLotusChimeConfig
    ): Result<Kommand> {
        return doorbellApi.setLotusChimeConfig(
            chimeType,
            networkId,
            doorbellId,
            chimeConfig
        )
    }

    /**
     * Sends the TestLotusDingConfig along with the two ids. Like the other suspend doorbell
     * actions, the answer is a Kommand, not a status payload.
     */
    suspend fun testLotusDing(
        networkId: Long,
        doorbellId: Long,
        dingConfig: TestLotusDingConfig
    ): Result<Kommand> {
        return doorbellApi.testLotusDing(
            networkId,
            doorbellId,
            dingConfig
        )
    }

    /**
     * Takes only the network and doorbell ids, with no body, and returns a Kommand.
     */
    suspend fun performLotusPowerAnalysis(
        networkId: Long,
        doorbellId: Long
    ): Result<Kommand> {
        return doorbellApi.performLotusPowerAnalysis(
            networkId,
            doorbellId
        )
    }

    /**
     * First-generation zone read for cameras. Its AdvancedCameraZones result is the same type
     * setZones accepts.
     */
    fun getZones(network: Long, camera: Long): Observable<AdvancedCameraZones> {
        return cameraApi.getZones(network, camera)
    }

    /**
     * The body has the same type getZones returns, so a read, edit, write round trip needs no
     * conversion. The reply is the older Command type.
     */
    fun setZones(
        body: AdvancedCameraZones,
        network: Long,
        camera: Long
    ): Observable<Command> {
        return cameraApi.setZones(body, network, camera)
    }

    /**
     * Second-generation zone read. It uses ZoneV2Response rather than AdvancedCameraZones, so the
     * two zone generations cannot be mixed.
     */
    suspend fun getZonesV2(
        network: Long,
        camera: Long
    ): Result<ZoneV2Response> {
        return cameraApi.getZonesV2(network, camera)
    }

    /**
     * Writes back the same ZoneV2Response type that getZonesV2 reads. Unlike the v1 setZones, it
     * answers with a Kommand.
     */
    suspend fun setZonesV2(
        body: ZoneV2Response,
        network: Long,
        camera: Long
    ): Result<Kommand> {
        return cameraApi.setZonesV2(body, network, camera)
    }

    /**
     * Doorbell zones use the v1 AdvancedCameraZones shape; this class offers no V2 zone call for
     * doorbells.
     */
    fun getLotusZones(networkId: Long, lotusId: Long): Observable<AdvancedCameraZones> {
        return doorbellApi.getLotusZones(networkId, lotusId)
    }

    /**
     * Mirrors setZones for doorbells. The lotus id takes the place of the camera id, and the
     * result is a Command.
     */
    fun setLotusZones(
        body: AdvancedCameraZones,
        networkId: Long,
        lotusId: Long
    ): Observable<Command> {
        return doorbellApi.setLotusZones(body, networkId, lotusId)
    }

    /**
     * The Calibrate body goes first, then the network and camera ids. The reply is a Command, like
     * the other camera setting writes here.
     */
    fun saveCalibrateTemperature(
        calibrate: Calibrate,
        network: Long,
        camera: Long
    ): Observable<Command> {
        return cameraApi.saveCalibrateTemperature(calibrate, network, camera)
    }

    /**
     * Takes no body, so enabling is the whole request. tempAlertDisable below is its exact
     * counterpart on the same API.
     */
    fun tempAlertEnable(network: Long, camera: Long): Observable<BlinkData> {
        return cameraApi.tempAlertEnable(network, camera)
    }

    fun tempAlertDisable(network: Long, camera: Long): Observable<BlinkData> {
        return cameraApi.tempAlertDisable(network, camera)
    }

    /**
     * Deletion returns BlinkData rather than a Command, the same as the owl, doorbell and sync
     * module deletes below.
     */
    fun deleteCamera(network: Long, camera: Long): Observable<BlinkData> {
        return cameraApi.deleteCamera(network, camera)
    }

    /**
     * Maps to owlApi.deleteOwlRx, one of several owl calls where the API name carries an Rx or Old
     * suffix that the facade drops.
     */
    fun deleteOwl(network: Long, owlId: Long): Observable<BlinkData> {
        return owlApi.deleteOwlRx(network, owlId)
    }

    fun deleteLotus(networkId: Long, lotusId: Long): Observable<BlinkData> {
        return doorbellApi.deleteLotus(networkId, lotusId)
    }

    /**
     * Suspend and Result<Unit>, so success carries no payload. The accessory is named by its type
     * and id under the given network and camera.
     */
    suspend fun deleteAccessory(
        network: Long,
        camera: Long,
        accessoryType: AccessoryType,
        accessoryId: Long
    ): Result<Unit> {
        return cameraApi.deleteAccessory(
            network,
            camera,
            accessoryType,
            accessoryId
        )
    }

    /**
     * Maps to cameraApi.postCameraSettingsRx; the Observable emits a Command.
     */
    fun saveCameraSettings(
        updateCameraBody: UpdateCameraBody,
        network: Long,
        camera: Long
    ): Observable<Command> {
        return cameraApi.postCameraSettingsRx(updateCameraBody, network, camera)
    }

    /**
     * Maps to owlApi.postOwlSettingsOld with the body first, then the network id and owl id.
     */
    fun saveOwlSettings(
        updateOwlBody: UpdateOwlBody,
        networkId: Long,
        owlId: Long
    ): Observable<Command> {
        return owlApi.postOwlSettingsOld(updateOwlBody, networkId, owlId)
    }

    /**
     * Doorbell settings keep the same name on doorbellApi; the argument order is body, network id,
     * doorbell id.
     */
    fun saveLotusSettings(
        updateLotusBody: UpdateLotusBody,
        networkId: Long,
        lotusId: Long
    ): Observable<Command> {
        return doorbellApi.saveLotusSettings(updateLotusBody, networkId, lotusId)
    }

    /**
     * Maps to cameraApi.refreshCameraStatusOld and emits a Command.
     */
    fun refreshCameraStatus(network: Long, camera: Long): Observable<Command> {
        return cameraApi.refreshCameraStatusOld(network, camera)
    }

    fun refreshOwlStatus(networkId: Long, owlId: Long): Observable<Command> {
        return owlApi.refreshOwlStatus(networkId, owlId)
    }

    /**
     * Rx form of the doorbell status refresh. refreshLotusStatusSuspend below reaches a separate
     * API method.
     */
    fun refreshLotusStatus(networkId: Long, lotusId: Long): Observable<Command> {
        return doorbellApi.refreshLotusStatusOld(networkId, lotusId)
    }

    /**
     * Both doorbell refresh variants yield the older Command type, even the suspend one, where
     * most other suspend actions here yield Kommand.
     */
    suspend fun refreshLotusStatusSuspend(
        networkId: Long,
        lotusId: Long
    ): Result<Command> {
        return doorbellApi.refreshLotusStatusSuspend(networkId, lotusId)
    }

    /**
     * The motion type string is forwarded verbatim. This method checks it against no allowed set
     * of values.
     */
    fun cameraMotion(network: Long, camera: Long, type: String): Observable<Command> {
        return cameraApi.postCameraMotionOld(network, camera, type)
    }

    /**
     * Maps to doorbellApi.postEnableLotusOld; disableLotus below uses postDisableLotusOld with the
     * same ids.
     */
    fun enableLotus(networkId: Long, lotusId: Long): Observable<Command> {
        return doorbellApi.postEnableLotusOld(networkId, lotusId)
    }

    fun disableLotus(networkId: Long, lotusId: Long): Observable<Command> {
        return doorbellApi.postDisableLotusOld(networkId, lotusId)
    }

    /**
     * Maps to cameraApi.postThumbnailOld. The owl and doorbell thumbnail methods below each call
     * the same-named method on their own API.
     */
    fun takeThumbnail(network: Long, camera: Long): Observable<Command> {
        return cameraApi.postThumbnailOld(network, camera)
    }

    fun takeOwlThumbnail(networkId: Long, owlId: Long): Observable<Command> {
        return owlApi.postThumbnailOld(networkId, owlId)
    }

    fun takeLotusThumbnail(networkId: Long, lotusId: Long): Observable<Command> {
        return doorbellApi.postThumbnailOld(networkId, lotusId)
    }

    /**
     * Identifies the sync module by a String number alongside the network id, not by a numeric id
     * like the other sync module calls.
     */
    fun deleteSyncModule(network: Long, number: String): Observable<BlinkData> {
        return syncModuleApi.deleteSyncModuleRx(network, number)
    }

    // Sync Modules
    suspend fun startSyncModuleOnboarding(onboardingStartRequest: OnboardingStartRequest, network: Long, type: String): Result<Command> {
        // Only the serial survives. A new OnboardingBody is built from
        // onboardingStartRequest.serial, so no other field of the request reaches syncModuleApi.
        // The type string goes through unchanged as the third argument.
        return syncModuleApi.startSyncModuleOnboarding(com.talnonex.blink.device.onboard.OnboardingBody(onboardingStartRequest.serial), network, type)
    }

    // Owls
    suspend fun changeOwlWifi(onboardingStartRequest: OnboardingStartRequest, networkId: Long, owlId: Long): Result<OwlAddBody> {
        // Same serial-only conversion as sync module onboarding. The result type is OwlAddBody,
        // not a command.
        return owlApi.changeOwlWifi(com.talnonex.blink.device.onboard.OnboardingBody(onboardingStartRequest.serial), networkId, owlId)
    }

    suspend fun startOwlOnboarding(onboardingStartRequest: OnboardingStartRequest, network: Long): Result<OwlAddBody> {
        // Calls owlApi.startOwlOnboardingOld with a serial-only OnboardingBody and the network id,
        // with no owl id since none exists yet.
        return owlApi.startOwlOnboardingOld(com.talnonex.blink.device.onboard.OnboardingBody(onboardingStartRequest.serial), network)
    }

    // Onboarding
    fun terminateOnboardingCommand(terminateOnboardingBody: TerminateOnboardingBody, network: Long, command: Long): Observable<BlinkData> {
        // The command id is the third argument; the reply is BlinkData rather than a command
        // object.
        return commandApi.terminateOnboardingCommand(terminateOnboardingBody, network, command)
    }

    // Arming and Disarming
    fun armDisarmNetwork(networkId: Long, type: String): Observable<Command> {
        // The type string is forwarded verbatim and chooses the operation on the API side.
        // disarmNetwork below is a suspend path that takes no type.
        return networkApi.armDisarmNetwork(networkId, type)
    }

    /**
     * Returns a Kommand inside Result, unlike the Command emitted by armDisarmNetwork.
     */
    suspend fun disarmNetwork(networkId: Long): Result<Kommand> {
        return networkApi.disarmNetwork(networkId)
    }

    // Logs
    fun sendLogs(body: LogsBody): Observable<BlinkData?> {
        // The element type is nullable, which RxJava 1 permits, so a subscriber may receive a null
        // item.
        return logApi.sendLogs(body)
    }

    /**
     * Call form of sendLogs for callers that need a blocking execute() or a callback-based
     * enqueue() instead of a subscription.
     */
    fun sendLogsCall(body: LogsBody): Call<BlinkData?> {
        return logApi.sendLogsCall(body)
    }

    // Networks
    fun updateTimezone(updateTimezoneBody: UpdateTimezoneBody, network: Long): Observable<BlinkData> {
        // Body first, then network id. The other network updates below follow the same order and
        // return BlinkData.
        return networkApi.updateTimezone(updateTimezoneBody, network)
    }

    fun updateSystem(updateSystemNameBody: UpdateSystemNameBody, network: Long): Observable<BlinkData> {
        return networkApi.updateSystem(updateSystemNameBody, network)
    }

    /**
     * Forwards the save-all-live-views setting for one network.
     */
    fun updateNetworkSaveAllLiveViews(updateNetworkSaveAllLiveViews: UpdateNetworkSaveAllLiveViews, network: Long): Observable<BlinkData> {
        return networkApi.updateNetworkSaveAllLiveViews(updateNetworkSaveAllLiveViews, network)
    }

    /**
     * Takes only the network id and emits BlinkData.
     */
    fun deleteSystem(network: Long): Observable<BlinkData> {
        return networkApi.deleteSystem(network)
    }

    // Authentication
    fun loginV5(body: LoginBody): Single<AuthenticationResponse> {
        // Single form of login: one AuthenticationResponse or one error.
        return authApi.loginV5(body)
    }

    /**
     * Call form of loginV5 with the same LoginBody and response type, for execute() or enqueue().
     */
    fun loginCallV5(body: LoginBody): Call<AuthenticationResponse> {
        return authApi.loginCallV5(body)
    }

    /**
     * Registration yields the same AuthenticationResponse type as the login calls.
     */
    fun register(body: RegisterBody): Single<AuthenticationResponse> {
        return authApi.register(body)
    }

    /**
     * Email and password validation both return ValidationResponse, each from its own authApi
     * method.
     */
    fun validateEmailAddress(body: ValidateEmailBody): Single<ValidationResponse> {
        return authApi.validateEmailAddress(body)
    }

    fun validatePassword(body: ValidatePasswordBody): Single<ValidationResponse> {
        return authApi.validatePassword(body)
    }

    /**
     * Suspend call that wraps the AuthenticatePasswordResponse in Result.
     */
    suspend fun authenticatePassword(body: AuthenticatePasswordBody): Result<AuthenticatePasswordResponse> {
        return authApi.authenticatePassword(body)
    }

    /**
     * The facade name getAccount maps to accountApi.getAccountInfo.
     */
    suspend fun getAccount(): Result<Account> {
        return accountApi.getAccountInfo()
    }

    /**
     * Suspend and Result<Unit>: the client update returns no payload on success.
     */
    suspend fun updateClient(clientId: Long, body: UpdateClientBody): Result<Unit> {
        return clientApi.updateClient(clientId, body)
    }

    /**
     * Reads ClientOptionsResponse; sendClientOptions below writes the same type back.
     */
    fun getClientOptions(client: Long): Observable<ClientOptionsResponse> {
        return clientApi.getClientOptions(client)
    }

    /**
     * The options object comes before the client id. The Observable's element is nullable
     * BlinkData?.
     */
    fun sendClientOptions(clientOptions: ClientOptionsResponse, client: Long): Observable<BlinkData?> {
        return clientApi.sendClientOptions(clientOptions, client)
    }

    /**
     * Reaches a separate accountApi endpoint from verificationPinEmail below, though both return
     * SendPinResponse.
     */
    fun verificationEmail(): Observable<SendPinResponse> {
        return accountApi.verificationEmail()
    }

    fun verificationPinEmail(): Observable<SendPinResponse> {
        return accountApi.verificationPinEmail()
    }

    /**
     * Client-scoped PIN request via clientApi rather than accountApi.
     */
    fun verificationPinClient(client: Long): Observable<SendPinResponse> {
        return clientApi.verificationPinClient(client)
    }

    /**
     * Account-level PIN check through accountApi. The client-level checks below go through
     * clientApi in both Rx and suspend forms.
     */
    fun verifyAccountPIN(verifyPinBody: VerifyPinBody): Observable<PinVerificationResponse> {
        return accountApi.verifyAccountPIN(verifyPinBody)
    }

    /**
     * Rx variant; verifyClientPIN below sends the same arguments to the suspend API method.
     */
    fun verifyClientPINRx(client: Long, verifyPinBody: VerifyPinBody): Observable<PinVerificationResponse> {
        return clientApi.verifyClientPINRx(client, verifyPinBody)
    }

    suspend fun verifyClientPIN(client: Long, verifyPinBody: VerifyPinBody): Result<PinVerificationResponse> {
        return clientApi.verifyClientPIN(client, verifyPinBody)
    }

    /**
     * Passes the account id and then the client id to authApi.logoutOld.
     */
    fun logout(accountId: Long, clientId: Long): Observable<BlinkData> {
        return authApi.logoutOld(accountId, clientId)
    }

    /**
     * Maps to accountApi.deleteAccountOld with the DeleteAccountBody.
     */
    fun deleteAccount(deleteAccountBody: DeleteAccountBody): Observable<BlinkData> {
        return accountApi.deleteAccountOld(deleteAccountBody)
    }

    /**
     * Emits BlinkData on success.
     */
    fun updateAccount(updateAccountBody: UpdateAccountBody): Observable<BlinkData> {
        return accountApi.updateAccount(updateAccountBody)
    }

    /**
     * Maps to emailChangeApi.changeEmailOld and yields ChangeAccountDetailPinResponse, unlike the
     * SendPinResponse of the resend call below.
     */
    fun changeEmail(clientId: Long, changeEmailRequest: ChangeEmailRequest): Observable<ChangeAccountDetailPinResponse> =
            emailChangeApi.changeEmailOld(changeEmailRequest)

    fun resendChangeEmailPinCode(clientId: Long): Observable<SendPinResponse> =
            emailChangeApi.resendChangeEmailPinCode()

    fun verifyChangeEmailPinCode(clientId: Long, verifyPinBody: VerifyPinBody): Observable<PinVerificationResponse> =
            emailChangeApi.verifyChangeEmailPinCode(verifyPinBody)

    /**
     * Authenticated PIN generation. The variant below takes a ResetPasswordUnauthenticatedRequest
     * instead.
     */
    fun generateChangePasswordPinCode(clientId: Long): Observable<SendPinResponse> =
            passwordChangeApi.generateChangePasswordPinCode()

    fun generateChangePasswordPinCodeUnauthenticated(request: ResetPasswordUnauthenticatedRequest):
            Observable<SendPinResponse> =
            passwordChangeApi.generateChangePasswordPinCodeUnauthenticated(request)

    /**
     * Unauthenticated PIN check on passwordChangeApi, separate from the authenticated
     * verifyPasswordChangePinCode further down.
     */
    fun verifyPasswordChangePinCodeUnauthenticated(verifyPinBody: VerifyPinBody): Observable<PinVerificationResponse> =
            passwordChangeApi.verifyPasswordChangePinCodeUnauthenticated(verifyPinBody)

    /**
     * Both password change paths take a TokenizedChangePassword body; this one goes to
     * passwordChangeApi.changePassword.
     */
    fun changePassword(clientId: Long, body: TokenizedChangePassword): Observable<BlinkData> =
            passwordChangeApi.changePassword(body)

    /**
     * Same body type as changePassword, sent to the unauthenticated API method.
     */
    fun changePasswordUnauthenticated(body: TokenizedChangePassword): Observable<BlinkData> =
            passwordChangeApi.changePasswordUnauthenticated(body)

    fun verifyPasswordChangePinCode(clientId: Long,
                                    verifyPinBody: VerifyPinBody): Observable<PinVerificationResponse> =
            passwordChangeApi.verifyPasswordChangePinCode(verifyPinBody)

    /**
     * Suspend, unlike the Rx resend and verify calls for client management beside it. The result
     * is SendPinResponse inside Result.
     */
    suspend fun generateManageClientsPinCode(clientId: Long): Result<SendPinResponse> =
            clientDeviceManagementApi.generateManageClientsPinCode()

    fun resendManageClientsPinCode(accountId: Long, clientId: Long): Observable<SendPinResponse> =
            clientDeviceManagementApi.resendManageClientsPinCode()

    /**
     * Only the VerifyPinBody is handed to clientDeviceManagementApi.
     */
    fun verifyManageClientsPinCode(accountId: Long,
                                   clientId: Long,
                                   verifyPinBody: VerifyPinBody): Observable<PinVerificationResponse> =
            clientDeviceManagementApi.verifyManageClientsPinCode(verifyPinBody)

    /**
     * Battery usage is read from cameraApi with no arguments.
     */
    fun batteryUsage(): Observable<BatteryUsage> =
            cameraApi.batteryUsage()

    fun accountOptions(): Observable<AccountOptionsResponse> =
            accountApi.accountOptions()

    /**
     * The Program object comes before the network id; updateProgram below uses an
     * UpdateProgramRequest instead.
     */
    fun createProgram(program: Program, network: Long): Observable<BlinkData> =
            programApi.createProgram(program, network)

    /**
     * Delete, enable and disable each take network id then program id and emit BlinkData.
     */
    fun deleteProgram(network: Long, program: Long): Observable<BlinkData> =
            programApi.deleteProgram(network, program)

    fun updateProgram(updateProgramRequest: UpdateProgramRequest, network: Long, program: Long): Observable<BlinkData> =
            programApi.updateProgram(updateProgramRequest, network, program)

    fun enableProgram(network: Long, program: Long): Observable<BlinkData> =
            programApi.enableProgram(network, program)

    fun disableProgram(network: Long, program: Long): Observable<BlinkData> =
            programApi.disableProgram(network, program)

    /**
     * Emits the whole List of Program for one network in a single item.
     */
    fun getPrograms(network: Long): Observable<List<Program>> =
            programApi.getPrograms(network)

    /**
     * The reply is typed Any, so the caller can only react to success or error.
     */
    fun acknowledgeNotification(body: AcknowledgeNotificationBody): Observable<Any> =
        notificationApi.acknowledgeNotification(body)

    /**
     * Takes no arguments; statusApi also serves updateCheck and blinkStabilityStatus below.
     */
    fun appUpdateStatus(): Observable<UpdateStatusBody> =
            statusApi.appUpdateStatus()

    /**
     * Observable form; updateCommandSync below sends the same request as a Call.
     */
    fun updateCommand(updateCommandRequest: UpdateCommandRequest,
                      network: Long,
                      commandId: Long): Observable<BlinkData> =
            commandApi.updateCommand(updateCommandRequest, network, commandId)

    /**
     * Call form of updateCommand, for a synchronous execute() where no subscriber exists.
     */
    fun updateCommandSync(updateCommandRequest: UpdateCommandRequest,
                          network: Long,
                          commandId: Long): Call<BlinkData> =
            commandApi.updateCommandSync(updateCommandRequest, network, commandId)

    /**
     * Returns an unexecuted Call; termination happens only when the caller runs it.
     */
    fun terminateCommand(networkId: Long, commandId: Long): Call<BlinkData> =
            commandApi.terminateCommand(networkId, commandId)

    /**
     * One request per subscription, producing Commands. This method adds no repeat or interval, so
     * polling cadence is up to the caller.
     */
    fun commandPolling(networkId: Long, commandId: Long): Observable<Commands> =
            commandApi.commandPolling(networkId, commandId)

    /**
     * Suspend single poll that returns SupervisorKommand. Any looping is up to the caller.
     */
    suspend fun commandPoll(networkId: Long, commandId: Long): Result<SupervisorKommand> =
            commandApi.commandPoll(networkId, commandId)

    /**
     * Live view variant of commandPoll, typed as LiveViewSupervisorKommand.
     */
    suspend fun commandPollLiveView(networkId: Long, commandId: Long):
            Result<LiveViewSupervisorKommand> =
            commandApi.commandPollLiveView(networkId, commandId)

    /**
     * Update check keyed by device serial, answered with UpdateCheckBodyReceiveBody.
     */
    fun updateCheck(serial: String): Observable<UpdateCheckBodyReceiveBody> =
            statusApi.updateCheck(serial)

    /**
     * Uses Retrofit's RxJava adapter Result, written fully qualified because kotlin.Result is
     * imported. With this wrapper a request failure arrives as an item carrying error() instead of
     * terminating the stream, and the raw ResponseBody holds the download.
     */
    fun downloadFirmwareUpdate(serial: String): Observable<retrofit2.adapter.rxjava.Result<ResponseBody>> =
            syncModuleApi.downloadFirmwareUpdate(serial)

    /**
     * Same wrapped raw download as downloadFirmwareUpdate, fetched through owlApi.
     */
    fun downloadOwlFirmwareUpdate(serial: String): Observable<retrofit2.adapter.rxjava.Result<ResponseBody>> =
            owlApi.downloadOwlFirmwareUpdate(serial)

    /**
     * Same wrapped raw download, fetched through doorbellApi.
     */
    fun downloadLotusFirmwareUpdate(serial: String): Observable<retrofit2.adapter.rxjava.Result<ResponseBody>> =
            doorbellApi.downloadLotusFirmwareUpdate(serial)

    /**
     * Single from accountApi holding one HomescreenV3 or one error.
     */
    fun homescreenV3(): Single<HomescreenV3> =
            accountApi.homescreenV3()

    /**
     * The country code is nullable and goes through as is; this method substitutes no default.
     */
    suspend fun getRegions(country: String?): Result<QuickRegionInfo> =
            countryApi.getRegions(country)

    /**
     * Rx camera live view that emits PirPollingResponse. The owl and doorbell versions below share
     * the body and response types.
     */
    fun liveViewV5(body: LiveViewBody, network: Long, camera: Long): Observable<PirPollingResponse> =
            cameraApi.liveViewV5(body, network, camera)

    fun liveViewOwl(body: LiveViewBody, network: Long, owl: Long): Observable<PirPollingResponse> =
            owlApi.liveViewOwl(body, network, owl)

    fun liveViewLotus(body: LiveViewBody, network: Long, lotusId: Long): Observable<PirPollingResponse> =
            doorbellApi.liveViewLotus(body, network, lotusId)

    /**
     * The body is nullable here and in the owl variant, and the result is LiveViewCommandResponse.
     */
    suspend fun liveViewClassicWithResult(body: LiveViewBody?,
                                          network: Long, camera: Long): Result<LiveViewCommandResponse> =
            cameraApi.liveViewClassicWithResult(body, network, camera)

    suspend fun liveViewOwlWithResult(body: LiveViewBody?,
                                      network: Long, owl: Long): Result<LiveViewCommandResponse> =
            owlApi.liveViewOwlWithResult(body, network, owl)

    /**
     * Unlike the camera and owl variants, the doorbell live view requires a non-null LiveViewBody.
     */
    suspend fun liveViewLotusWithResult(
        body: LiveViewBody,
        network: Long,
        lotusId: Long,
    ): Result<LiveViewCommandResponse> {
        return doorbellApi.liveViewLotusWithResult(body, network, lotusId)
    }

    /**
     * Takes no arguments and emits StatusBoxBody.
     */
    fun blinkStabilityStatus(): Observable<StatusBoxBody> {
        return statusApi.blinkStabilityStatus()
    }

    /**
     * Keyed only by network id.
     */
    fun sendSystemOfflineHelpEmail(network: Long): Observable<BlinkData> {
        return networkApi.sendSystemOfflineHelpEmail(network)
    }

    /**
     * Returns a Command for the given sync module; getClipListManifest below takes a manifest
     * command id as its third argument.
     */
    fun getClipListManifestCommandId(
        network: Long,
        syncModuleId: Long
    ): Single<Command> {
        return syncModuleApi.getClipListManifestCommandId(network, syncModuleId)
    }

    /**
     * Takes the network, the sync module and a manifest command id, and yields ClipsResponse.
     */
    fun getClipListManifest(
        network: Long,
        syncModuleId: Long,
        manifestCommandId: Long
    ): Single<ClipsResponse> {
        return syncModuleApi.getClipListManifest(network, syncModuleId, manifestCommandId)
    }

    /**
     * Needs both a clip id and a manifest id; deleteClip below takes the same four ids in the same
     * order.
     */
    fun getClipCommandId(
        network: Long,
        syncModuleId: Long,
        clipId: Long,
        manifestId: Long
    ): Single<Command> {
        return syncModuleApi.getClipCommandId(network, syncModuleId, clipId, manifestId)
    }

    /**
     * Deletion yields a Command rather than BlinkData, unlike the device deletes above.
     */
    fun deleteClip(
        network: Long,
        syncModuleId: Long,
        clipId: Long,
        manifestId: Long
    ): Single<Command> {
        return syncModuleApi.deleteClip(network, syncModuleId, clipId, manifestId)
    }

    /**
     * Maps to syncModuleApi.getLocalStorageStatusOld. The USB format, eject and mount calls below
     * also use Old-suffixed API methods.
     */
    fun getLocalStorageStatus(
        network: Long,
        syncModuleId: Long
    ) : Single<LocalStorageStatusResponse> {
        return syncModuleApi.getLocalStorageStatusOld(network, syncModuleId)
    }

    /**
     * Each USB operation takes the network and sync module ids and returns a Single Command.
     */
    fun formatUsbStorage(network: Long, syncModuleId: Long) : Single<Command> {
        return syncModuleApi.formatUsbStorageOld(network, syncModuleId)
    }

    fun ejectUsbStorage(network: Long, syncModuleId: Long) : Single<Command> {
        return syncModuleApi.ejectUsbStorageOld(network, syncModuleId)
    }

    fun mountUsb(network: Long, syncModuleId: Long) : Single<Command> {
        return syncModuleApi.mountUsbOld(network, syncModuleId)
    }

    /**
     * Subscription linking and unlinking both answer with DspSubscriptionResponse, but they take
     * different bodies: MapLinkBody here and VerifyLinkAccountBody below.
     */
    suspend fun linkAmazonAccount(mapLinkBody: MapLinkBody): Result<DspSubscriptionResponse> {
        return subscriptionApi.linkAmazonAccount(mapLinkBody)
    }

    /**
     * The uuid string is the second argument, after the status body.
     */
    suspend fun subscriptionRequestStatus(subscriptionRequestStatusBody: SubscriptionRequestStatusBody, uuid: String): Result<SubscriptionRequestStatusResponse> {
        return subscriptionApi.subscriptionRequestStatus(subscriptionRequestStatusBody, uuid)
    }

    suspend fun unlinkAmazonAccount(verifyLinkAccountBody: VerifyLinkAccountBody): Result<DspSubscriptionResponse> {
        return subscriptionApi.unlinkAmazonAccount(verifyLinkAccountBody)
    }

    /**
     * Lists all subscriptions; getSubscription below fetches one by id.
     */
    suspend fun getSubscriptions(): Result<SubscriptionsResponse> {
        return subscriptionApi.getSubscriptions()
    }

    suspend fun getSubscription(subscriptionId: Long): Result<Subscription> {
        return subscriptionApi.getSubscription(subscriptionId)
    }

    suspend fun getEntitlements(): Result<EntitlementResponse> {
        return subscriptionApi.getEntitlements()
    }

    /**
     * Trial actions return Result<Unit>, so success carries no data; renewTrial and createTrial
     * follow the same shape.
     */
    suspend fun cancelTrial(): Result<Unit> {
        return subscriptionApi.cancelTrial()
    }

    suspend fun renewTrial(): Result<Unit> {
        return subscriptionApi.renewTrial()
    }

    /**
     * Answered with SetTivLockResponse from accountApi.
     */
    suspend fun setTivLock(body: TivLockBody): Result<SetTivLockResponse> =
        accountApi.setTivLock(body)

    suspend fun getDeviceEligibilities(): Result<DeviceAttachEligibilityResponse> =
        subscriptionApi.getDeviceEligibilities()

    /**
     * The AttachPlanBody comes first, then the subscription id.
     */
    suspend fun attachPlan(body: AttachPlanBody, subscriptionId: Long): Result<DspSubscriptionResponse> =
        subscriptionApi.attachPlan(body, subscriptionId)

    /**
     * The popup type is forwarded as given.
     */
    suspend fun clearHomescreenTrialPopup(type: HomescreenTrialPopupType): Result<Unit> =
        subscriptionApi.clearHomescreenTrialPopup(type)

    /**
     * Only the ChangePhoneNumberBody reaches phoneNumberChangeApi.
     */
    suspend fun changePhoneNumber(
        userId: Long,
        clientId: Long,
        body: ChangePhoneNumberBody
    ): Result<ChangePhoneNumberResponse> =
        phoneNumberChangeApi.changePhoneNumber(body)

    /**
     * Answered with the same PinVerificationResponse type as the other PIN checks here.
     */
    suspend fun submitPhoneNumberVerificationCode(
        userId: Long,
        clientId: Long,
        body: SubmitVerificationRequest
    ): Result<PinVerificationResponse> =
        phoneNumberChangeApi.submitPhoneNumberVerificationCode(body)

    /**
     * Both ids go to clientApi in the order user, then client.
     */
    suspend fun resendClientVerificationCode(userId: Long, clientId: Long): Result<ResendClientVerificationCodeResponse> =
        clientApi.resendClientVerificationCode(userId, clientId)

    /**
     * Suspend form; submitClientVerificationCodeRx below sends the same arguments and returns a
     * Single.
     */
    suspend fun submitClientVerificationCode(
        userId: Long,
        clientId: Long,
        body: SubmitVerificationRequest
    ): Result<PinVerificationResponse> =
        clientApi.submitClientVerificationCode(userId, clientId, body)

    fun submitClientVerificationCodeRx(
        userId: Long,
        clientId: Long,
        body: SubmitVerificationRequest
    ): Single<PinVerificationResponse> =
        clientApi.submitClientVerificationCodeRx(userId, clientId, body)

    /**
     * Country list from countryApi with no arguments.
     */
    suspend fun getCountries(): Result<CountriesResponse> = countryApi.getCountries()

    suspend fun setAccountCountry(body: CountryBody): Result<CountryResponse> = countryApi.setAccountCountry(body)

    /**
     * Only the CountryBody is passed to countryApi.
     */
    suspend fun updateUserCountry(body: CountryBody, userId: Long): Result<CountryResponse> =
        countryApi.updateUserCountry(body)

    /**
     * keepLotusAwake and lotusClearCreds both return a Kommand for the given doorbell.
     */
    suspend fun keepLotusAwake(networkId: Long, doorbellId: Long): Result<Kommand> =
        doorbellApi.keepLotusAwake(networkId, doorbellId)

    suspend fun lotusClearCreds(networkId: Long, doorbellId: Long): Result<Kommand> =
        doorbellApi.lotusClearCreds(networkId, doorbellId)

    /**
     * Yields AddLotusResponse, the same type as addLotus.
     */
    suspend fun lotusChangeMode(networkId: Long, doorbellId: Long): Result<AddLotusResponse> =
        doorbellApi.lotusChangeMode(networkId, doorbellId)

    /**
     * Goes to owlApi.postLightOld, with the camera argument passed as the second id.
     */
    suspend fun toggleLight(network: Long, camera: Long, lightControl: LightControl): Result<Kommand> =
        owlApi.postLightOld(network, camera, lightControl)

    /**
     * Accessory light control goes through cameraApi, with type and id naming the accessory.
     */
    suspend fun toggleAccessoryLight(
        network: Long,
        camera: Long,
        accessoryType: AccessoryType,
        accessoryId: Long,
        lightControl: LightControl
    ): Result<Kommand> = cameraApi.postAccessoryLightOld(network, camera, accessoryType, accessoryId, lightControl)

    /**
     * Suspend upload of the TrackingEvents body; the result carries no data.
     */
    suspend fun trackEvents(body: TrackingEvents): Result<Unit> =
        eventApi.trackEvents(body)

    /**
     * Single from featureFlagApi.getFeatureFlagsRx.
     */
    fun getFeatureFlags(): Single<FeatureFlagsResponse> = featureFlagApi.getFeatureFlagsRx()

    /**
     * Reads the client list from clientDeviceManagementApi.
     */
    suspend fun getClients(clientId: Long): Result<GetClientsResponse> =
        clientDeviceManagementApi.getClients()

    /**
     * Only the DeleteClientBody reaches the API.
     */
    suspend fun deleteClient(clientId: Long, body: DeleteClientBody): Result<Unit> =
        clientDeviceManagementApi.deleteClient(body)

    /**
     * The read uses MiniAsChimeResponse while the write below takes MiniAsChimePostBody, so data
     * read cannot be posted back unchanged.
     */
    suspend fun getMinisListForDoorbellChime(networkId: Long, doorbellId: Long): Result<MiniAsChimeResponse> =
        doorbellApi.getMinisListForDoorbellChime(networkId, doorbellId)

    suspend fun setMinisForDoorbellChime(networkId: Long, doorbellId: Long, body: MiniAsChimePostBody): Result<Unit> =
        doorbellApi.setMinisForDoorbellChime(networkId, doorbellId, body)

    /**
     * Removal is keyed by network, owl and rosie ids and answers Result<Unit>.
     */
    suspend fun deleteRosie(
        networkId: Long,
        owlId: Long,
        rosieId: Long,
    ): Result<Unit> = owlApi.deleteRosie(networkId, owlId, rosieId)

    /**
     * Takes network and owl ids and answers with a Kommand.
     */
    suspend fun calibrateRosie(
        networkId: Long,
        owlId: Long,
    ): Result<Kommand> = owlApi.calibrateRosie(networkId, owlId)

    // Snooze
    suspend fun snoozeCamera(
        networkId: Long,
        cameraId: Long,
        body: SnoozeBody,
    ): Result<Unit> = cameraApi.snoozeCamera(networkId, cameraId, body)

    /**
     * Every snooze method takes a SnoozeBody; the system variant uses only the network id.
     */
    suspend fun snoozeOwl(
        networkId: Long,
        owlId: Long,
        body: SnoozeBody,
    ): Result<Unit> = owlApi.snoozeOwl(networkId, owlId, body)

    /**
     * Doorbell snooze keyed by network and lotus ids.
     */
    suspend fun snoozeLotus(
        networkId: Long,
        lotusId: Long,
        body: SnoozeBody,
    ): Result<Unit> = doorbellApi.snoozeLotus(networkId, lotusId, body)

    /**
     * Snoozes the whole network through networkApi rather than a device API.
     */
    suspend fun snoozeSystem(
        networkId: Long,
        body: SnoozeBody,
    ): Result<Unit> = networkApi.snoozeSystem(networkId, body)

    // Un-snooze
    suspend fun unSnoozeCamera(
        networkId: Long,
        cameraId: Long,
    ): Result<Unit> = cameraApi.unSnoozeCamera(networkId, cameraId)

    /**
     * Un-snooze methods take no body, only ids.
     */
    suspend fun unSnoozeOwl(
        networkId: Long,
        owlId: Long,
    ): Result<Unit> = owlApi.unSnoozeOwl(networkId, owlId)

    suspend fun unSnoozeLotus(
        networkId: Long,
        lotusId: Long,
    ): Result<Unit> = doorbellApi.unSnoozeLotus(networkId, lotusId)

    /**
     * Clears the snooze for the whole network.
     */
    suspend fun unSnoozeSystem(
        networkId: Long,
    ): Result<Unit> = networkApi.unSnoozeSystem(networkId)

    /**
     * Starts a trial with no arguments and returns Result<Unit>, like cancelTrial and renewTrial.
     */
    suspend fun createTrial(): Result<Unit> {
        return subscriptionApi.createTrial()
    }
}
