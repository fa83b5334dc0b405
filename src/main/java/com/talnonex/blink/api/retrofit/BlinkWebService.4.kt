package com.talnonex.blink.api.retrofit

import com.talnonex.blink.account.AccountApi
import com.talnonex.blink.account.address.CountryApi
import com.talnonex.blink.account.client.manage.ClientDeviceManagementApi
import com.talnonex.blink.account.email.EmailChangeApi
import com.talnonex.blink.account.password.PasswordChangeApi
import com.talnonex.blink.activities.ui.liveview.LiveViewCommandResponse
import com.talnonex.blink.activities.ui.liveview.LiveViewSupervisorKommand
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.UpdateCommandRequest
import com.talnonex.blink.commandpolling.SupervisorKommand
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.status.StatusApi
import com.talnonex.blink.device.camera.CameraApi
import com.talnonex.blink.device.doorbell.DoorbellApi
import com.talnonex.blink.device.network.program.ProgramApi
import com.talnonex.blink.device.owl.OwlApi
import com.talnonex.blink.device.sync.SyncModuleApi
import com.talnonex.blink.models.AccountOptionsResponse
import com.talnonex.blink.models.BatteryUsage
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.Commands
import com.talnonex.blink.models.QuickRegionInfo
import com.talnonex.blink.notification.NotificationApi
import com.talnonex.blink.scheduling.Program
import com.talnonex.blink.scheduling.UpdateProgramRequest
import com.talnonex.blink.utils.sync.HomescreenV3
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.Call
import rx.Observable
import rx.Single

// Wrappers that forward calls to the account, device, program, command, status and
// notification APIs, including the suspending calls.
@Singleton
@Deprecated("Inject Api interfaces into repositories instead of adding to this class.")
class BlinkWebService @Inject constructor(private val accountApi: AccountApi,
                                          private val doorbellApi: DoorbellApi,
                                          private val cameraApi: CameraApi,
                                          private val owlApi: OwlApi,
                                          private val syncModuleApi: SyncModuleApi,
                                          private val programApi: ProgramApi,
                                          private val commandApi: CommandApi,
                                          private val clientDeviceManagementApi: ClientDeviceManagementApi,
                                          private val passwordChangeApi: PasswordChangeApi,
                                          private val emailChangeApi: EmailChangeApi,
                                          private val countryApi: CountryApi,
                                          private val statusApi: StatusApi,
                                          private val notificationApi: NotificationApi) {

    /**
     * Retrofit Observables are cold, so no request is sent until subscription, and each new
     * subscription sends the request again.
     */
    fun changeEmail(clientId: Long, changeEmailRequest: ChangeEmailRequest): Observable<ChangeAccountDetailPinResponse> =
            emailChangeApi.changeEmail(clientId, changeEmailRequest)

    fun resendChangeEmailPinCode(clientId: Long): Observable<SendPinResponse> =
            emailChangeApi.resendChangeEmailPinCode(clientId)

    fun verifyChangeEmailPinCode(clientId: Long, verifyPinBody: VerifyPinBody): Observable<PinVerificationResponse> =
            emailChangeApi.verifyChangeEmailPinCode(clientId, verifyPinBody)

    fun generateChangePasswordPinCode(clientId: Long): Observable<SendPinResponse> =
            passwordChangeApi.generateChangePasswordPinCode(clientId)

    /**
     * No client id is passed, unlike generateChangePasswordPinCode, so this call cannot rely on a
     * signed-in client.
     */
    fun generateChangePasswordPinCodeUnauthenticated(request: ResetPasswordUnauthenticatedRequest):
            Observable<SendPinResponse> =
            passwordChangeApi.generateChangePasswordPinCodeUnauthenticated(request)

    fun verifyPasswordChangePinCodeUnauthenticated(verifyPinBody: VerifyPinBody): Observable<PinVerificationResponse> =
            passwordChangeApi.verifyPasswordChangePinCodeUnauthenticated(verifyPinBody)

    fun changePassword(clientId: Long, body: TokenizedChangePassword): Observable<BlinkData> =
            passwordChangeApi.changePassword(clientId, body)

    fun changePasswordUnauthenticated(body: TokenizedChangePassword): Observable<BlinkData> =
            passwordChangeApi.changePasswordUnauthenticated(body)

    fun verifyPasswordChangePinCode(clientId: Long,
                                    verifyPinBody: VerifyPinBody): Observable<PinVerificationResponse> =
            passwordChangeApi.verifyPasswordChangePinCode(clientId, verifyPinBody)

    /**
     * Generation is a suspend call, but resend and verify still return Observables and also take
     * the account id.
     */
    suspend fun generateManageClientsPinCode(clientId: Long): Result<SendPinResponse> =
            clientDeviceManagementApi.generateManageClientsPinCode(clientId)

    fun resendManageClientsPinCode(accountId: Long, clientId: Long): Observable<SendPinResponse> =
            clientDeviceManagementApi.resendManageClientsPinCode(accountId, clientId)

    fun verifyManageClientsPinCode(accountId: Long,
                                   clientId: Long,
                                   verifyPinBody: VerifyPinBody): Observable<PinVerificationResponse> =
            clientDeviceManagementApi.verifyManageClientsPinCode(accountId, clientId, verifyPinBody)

    fun batteryUsage(): Observable<BatteryUsage> =
            cameraApi.batteryUsage()

    fun accountOptions(): Observable<AccountOptionsResponse> =
            accountApi.accountOptions()

    /**
     * The network id comes after the program here, but deleteProgram and the other program calls
     * take the network id first. Their ids are both Long, so swapped arguments still compile.
     */
    fun createProgram(program: Program, network: Long): Observable<BlinkData> =
            programApi.createProgram(program, network)

    /**
     * Both ids are Long, so passing program before network compiles and targets the wrong program.
     */
    fun deleteProgram(network: Long, program: Long): Observable<BlinkData> =
            programApi.deleteProgram(network, program)

    fun updateProgram(updateProgramRequest: UpdateProgramRequest, network: Long, program: Long): Observable<BlinkData> =
            programApi.updateProgram(updateProgramRequest, network, program)

    fun enableProgram(network: Long, program: Long): Observable<BlinkData> =
            programApi.enableProgram(network, program)

    fun disableProgram(network: Long, program: Long): Observable<BlinkData> =
            programApi.disableProgram(network, program)

    fun getPrograms(network: Long): Observable<List<Program>> =
            programApi.getPrograms(network)

    fun acknowledgeNotification(body: AcknowledgeNotificationBody): Observable<Any> =
        notificationApi.acknowledgeNotification(body)

    fun appUpdateStatus(): Observable<UpdateStatusBody> =
            statusApi.appUpdateStatus()

    /**
     * The command id comes last and the network id second. Swapping these two Longs still
     * compiles.
     */
    fun updateCommand(updateCommandRequest: UpdateCommandRequest,
                      network: Long,
                      commandId: Long): Observable<BlinkData> =
            commandApi.updateCommand(updateCommandRequest, network, commandId)

    /**
     * Unlike updateCommand, this returns a Retrofit Call, so nothing is sent until the caller runs
     * execute() or enqueue(). A Call can run only once, so a retry needs clone().
     */
    fun updateCommandSync(updateCommandRequest: UpdateCommandRequest,
                          network: Long,
                          commandId: Long): Call<BlinkData> =
            commandApi.updateCommandSync(updateCommandRequest, network, commandId)

    /**
     * This is a Call, not an Observable, so the caller decides whether it blocks. The body is
     * typed nullable, so callers must handle a response with no BlinkData.
     */
    fun terminateCommand(networkId: Long, commandId: Long): Call<BlinkData?> =
            commandApi.terminateCommand(networkId, commandId)

    /**
     * Three polling variants hit the same network and command pair. This one emits Commands
     * through Rx, while commandPoll and commandPollLiveView suspend and decode into different
     * result types.
     */
    fun commandPolling(networkId: Long, commandId: Long): Observable<Commands> =
            commandApi.commandPolling(networkId, commandId)

    suspend fun commandPoll(networkId: Long, commandId: Long): Result<SupervisorKommand> =
            commandApi.commandPoll(networkId, commandId)

    suspend fun commandPollLiveView(networkId: Long, commandId: Long):
            Result<LiveViewSupervisorKommand> =
            commandApi.commandPollLiveView(networkId, commandId)

    fun updateCheck(serial: String): Observable<UpdateCheckBodyReceiveBody> =
            statusApi.updateCheck(serial)

    /**
     * With the RxJava adapter's Result wrapper, network and HTTP failures arrive as an emitted
     * Result carrying the error, not through onError. Subscribers must check isError() and the
     * response code themselves.
     */
    fun downloadFirmwareUpdate(serial: String): Observable<retrofit2.adapter.rxjava.Result<ResponseBody>> =
            syncModuleApi.downloadFirmwareUpdate(serial)

    /**
     * Same error handling as downloadFirmwareUpdate: failures are emitted inside the Result, not
     * through onError.
     */
    fun downloadOwlFirmwareUpdate(serial: String): Observable<retrofit2.adapter.rxjava.Result<ResponseBody>> =
            owlApi.downloadOwlFirmwareUpdate(serial)

    /**
     * Same error handling as downloadFirmwareUpdate: failures are emitted inside the Result, not
     * through onError.
     */
    fun downloadLotusFirmwareUpdate(serial: String): Observable<retrofit2.adapter.rxjava.Result<ResponseBody>> =
            doorbellApi.downloadLotusFirmwareUpdate(serial)

    fun homescreenV3(): Single<HomescreenV3> =
            accountApi.homescreenV3()

    /**
     * A null country is forwarded as-is to countryApi.
     */
    suspend fun getRegions(country: String?): Result<QuickRegionInfo> =
            countryApi.getRegions(country)

    fun liveViewV5(body: LiveViewBody, network: Long, camera: Long): Observable<PirPollingResponse> =
            cameraApi.liveViewV5(body, network, camera)

    fun liveViewOwl(body: LiveViewBody, network: Long, owl: Long): Observable<PirPollingResponse> =
            owlApi.liveViewOwl(body, network, owl)

    fun liveViewLotus(body: LiveViewBody, network: Long, lotusId: Long): Observable<PirPollingResponse> =
            doorbellApi.liveViewLotus(body, network, lotusId)

    /**
     * The body may be null and is passed through unchanged.
     */
    suspend fun liveViewClassicWithResult(body: LiveViewBody?,
                                          network: Long, camera: Long): Result<LiveViewCommandResponse> =
            cameraApi.liveViewClassicWithResult(body, network, camera)

    suspend fun liveViewOwlWithResult(body: LiveViewBody?,
                                      network: Long, owl: Long): Result<LiveViewCommandResponse> =
            owlApi.liveViewOwlWithResult(body, network, owl)

}
