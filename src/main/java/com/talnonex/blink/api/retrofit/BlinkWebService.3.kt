package com.talnonex.blink.api.retrofit

import com.talnonex.blink.account.AccountApi
import com.talnonex.blink.account.auth.AuthApi
import com.talnonex.blink.account.auth.AuthenticatePasswordBody
import com.talnonex.blink.account.auth.AuthenticatePasswordResponse
import com.talnonex.blink.account.auth.AuthenticationResponse
import com.talnonex.blink.account.client.ClientApi
import com.talnonex.blink.account.login.LoginBody
import com.talnonex.blink.commandpolling.Kommand
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.log.LogApi
import com.talnonex.blink.createaccount.ValidateEmailBody
import com.talnonex.blink.createaccount.ValidatePasswordBody
import com.talnonex.blink.createaccount.ValidationResponse
import com.talnonex.blink.device.network.NetworkApi
import com.talnonex.blink.device.owl.OwlApi
import com.talnonex.blink.device.sync.SyncModuleApi
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.Command
import com.talnonex.blink.utils.clientoption.ClientOptionsResponse
import com.talnonex.blink.utils.sync.Account
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import rx.Observable
import rx.Single

/**
 * Forwards calls for sync modules, owls, networks, commands, logs,
 * authentication, accounts and clients to the API interfaces.
 */
@Singleton
@Deprecated("Inject Api interfaces into repositories instead of adding to this class.")
class BlinkWebService @Inject constructor(
        private val authApi: AuthApi,
        private val accountApi: AccountApi,

        private val owlApi: OwlApi,
        private val networkApi: NetworkApi,
        private val syncModuleApi: SyncModuleApi,
        private val commandApi: CommandApi,
        private val clientApi: ClientApi,
        private val logApi: LogApi,
) {
    // Sync Modules
    suspend fun startSyncModuleOnboarding(onboardingStartRequest: OnboardingStartRequest, network: Long, type: String): Result<Command> {
        // The Result is returned as given by the API interface. No unwrapping, retry or error
        // mapping happens in this class, and the same holds for every suspend method below.
        return syncModuleApi.startSyncModuleOnboarding(onboardingStartRequest, network, type)
    }

    // Owls
    suspend fun changeOwlWifi(onboardingStartRequest: OnboardingStartRequest, networkId: Long, owlId: Long): Result<OwlAddBody> {
        // networkId and owlId are both Long, so swapping them still compiles but targets a
        // different device. Keep the network-then-owl order.
        return owlApi.changeOwlWifi(onboardingStartRequest, networkId, owlId)
    }

    suspend fun startOwlOnboarding(onboardingStartRequest: OnboardingStartRequest, network: Long): Result<OwlAddBody> {
        return owlApi.startOwlOnboarding(onboardingStartRequest, network)
    }

    // Onboarding
    fun terminateOnboardingCommand(terminateOnboardingBody: TerminateOnboardingBody, network: Long, command: Long): Observable<BlinkData> {
        // network and command are both Long and are passed through in the same order. A swap would
        // compile silently.
        return commandApi.terminateOnboardingCommand(terminateOnboardingBody, network, command)
    }

    // Arming and Disarming
    fun armDisarmNetwork(networkId: Long, type: String): Observable<Command> {
        return networkApi.armDisarmNetwork(networkId, type)
    }

    suspend fun disarmNetwork(networkId: Long): Result<Kommand> {
        return networkApi.disarmNetwork(networkId)
    }


    // Logs
    fun sendLogs(body: LogsBody): Observable<BlinkData> {
        return logApi.sendLogs(body)
    }

    /**
     * A Call is only built here, not sent. The caller must execute or enqueue it, and a Retrofit
     * Call can be run only once, so use clone() to send it again.
     */
    fun sendLogsCall(body: LogsBody): Call<BlinkData> {
        return logApi.sendLogsCall(body)
    }

    // Networks
    fun updateTimezone(updateTimezoneBody: UpdateTimezoneBody, network: Long): Observable<BlinkData> {
        return networkApi.updateTimezone(updateTimezoneBody, network)
    }

    fun updateSystem(updateSystemNameBody: UpdateSystemNameBody, network: Long): Observable<BlinkData> {
        return networkApi.updateSystem(updateSystemNameBody, network)
    }

    fun updateNetworkSaveAllLiveViews(updateNetworkSaveAllLiveViews: UpdateNetworkSaveAllLiveViews, network: Long): Observable<BlinkData> {
        return networkApi.updateNetworkSaveAllLiveViews(updateNetworkSaveAllLiveViews, network)
    }

    fun deleteSystem(network: Long): Observable<BlinkData> {
        return networkApi.deleteSystem(network)
    }

    // Authentication
    fun loginV5(body: LoginBody): Single<AuthenticationResponse> {
        return authApi.loginV5(body)
    }

    /**
     * This is the Call form of loginV5 for callers that need synchronous or callback use. Nothing
     * is sent until the caller runs the Call.
     */
    fun loginCallV5(body: LoginBody): Call<AuthenticationResponse> {
        return authApi.loginCallV5(body)
    }

    fun register(body: RegisterBody): Single<AuthenticationResponse> {
        return authApi.register(body)
    }

    fun validateEmailAddress(body: ValidateEmailBody): Single<ValidationResponse> {
        return authApi.validateEmailAddress(body)
    }

    fun validatePassword(body: ValidatePasswordBody): Single<ValidationResponse> {
        return authApi.validatePassword(body)
    }

    suspend fun authenticatePassword(body: AuthenticatePasswordBody): Result<AuthenticatePasswordResponse> {
        return authApi.authenticatePassword(body)
    }

    suspend fun getAccount(): Result<Account> {
        return accountApi.getAccount()
    }

    /**
     * The client id comes before the body here, unlike sendClientOptions, where the body comes
     * first.
     */
    suspend fun updateClient(clientId: Long, body: UpdateClientBody): Result<Unit> {
        return clientApi.updateClient(clientId, body)
    }

    fun getClientOptions(client: Long): Observable<ClientOptionsResponse> {
        return clientApi.getClientOptions(client)
    }

    fun sendClientOptions(clientOptions: ClientOptionsResponse, client: Long): Observable<BlinkData> {
        return clientApi.sendClientOptions(clientOptions, client)
    }

    fun verificationEmail(): Observable<SendPinResponse> {
        return accountApi.verificationEmail()
    }

    fun verificationPinEmail(): Observable<SendPinResponse> {
        return accountApi.verificationPinEmail()
    }

    fun verificationPinClient(client: Long): Observable<SendPinResponse> {
        return clientApi.verificationPinClient(client)
    }

    fun verifyAccountPIN(verifyPinBody: VerifyPinBody): Observable<PinVerificationResponse> {
        return accountApi.verifyAccountPIN(verifyPinBody)
    }

    /**
     * This is the Rx form of verifyClientPIN. Both take the same client and body, differing only
     * in how the response is delivered.
     */
    fun verifyClientPINRx(client: Long, verifyPinBody: VerifyPinBody): Observable<PinVerificationResponse> {
        return clientApi.verifyClientPINRx(client, verifyPinBody)
    }

    suspend fun verifyClientPIN(client: Long, verifyPinBody: VerifyPinBody): Result<PinVerificationResponse> {
        return clientApi.verifyClientPIN(client, verifyPinBody)
    }

    /**
     * accountId and clientId are both Long, so the order must match the API method.
     */
    fun logout(accountId: Long, clientId: Long): Observable<BlinkData> {
        return authApi.logout(accountId, clientId)
    }

    fun deleteAccount(deleteAccountBody: DeleteAccountBody): Observable<BlinkData> {
        return accountApi.deleteAccount(deleteAccountBody)
    }

    fun updateAccount(updateAccountBody: UpdateAccountBody): Observable<BlinkData> {
        return accountApi.updateAccount(updateAccountBody)
    }
}
