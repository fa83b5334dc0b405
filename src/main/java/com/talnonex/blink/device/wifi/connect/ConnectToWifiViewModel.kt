/*
 * Runs the Wi-Fi step of device onboarding. It sends the chosen network's name, password and
 * encryption to the device through the Wi-Fi repository, then polls the onboarding command until
 * it ends, and publishes every stage through one state flow that the screen observes. Each stage
 * is also written to the onboarding logs repository. Once a network with internet capability
 * appears, a one-shot collector starts the phone log sync. Every ending, success or failure,
 * clears the sync manager's stop flag and asks for a home screen sync, while the small dismiss
 * methods only flip flags in the same state.
 */
package com.talnonex.blink.device.wifi.connect

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.R
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.data.JoinedApDataBody
import com.talnonex.blink.api.retrofit.SetSSIDBody
import com.talnonex.blink.common.network.tier.TierRepository
import com.talnonex.blink.device.network.command.PollingCompletedException
import com.talnonex.blink.device.network.command.SupervisorKommand
import com.talnonex.blink.device.onboard.OnboardingRepository
import com.talnonex.blink.device.onboard.log.OnboardingLogsRepository
import com.talnonex.blink.device.wifi.AccessPoint
import com.talnonex.blink.device.wifi.AccessPoints
import com.talnonex.blink.device.wifi.WifiRepository
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ConnectToWifiViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val localOnboardingRepository: WifiRepository,
    private val tierRepository: TierRepository,
    private val onboardingRepository: OnboardingRepository,
    private val syncManager: SyncManager,
    private val connectivityManager: ConnectivityManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onboardingLogsRepository: OnboardingLogsRepository,
) : ViewModel() {
    /**
     * Changed only through update with copy, which retries atomically, so updates from the
     * launched coroutines each keep the fields the others set.
     */
    private val _uiState = MutableStateFlow(ConnectToWifiNetworkUiState())
    val uiState: StateFlow<ConnectToWifiNetworkUiState> = _uiState

    /**
     * Builds the access point from a security type key. Encryption is the value stored under that
     * key in the first map of securityTypes that contains it. For example, maps [{"B": "y"}, {"A":
     * "x"}] with securityType "A" give "x". It is null when accessPoints or its list is null or no
     * map has the key. Signal, channel and MAC are left empty because only ssid and encryption are
     * read afterwards.
     */
    fun connectToWifi(
        ssId: String,
        accessPoints: AccessPoints?,
        securityType: String,
        passwordEntered: String,
        systemId: Long,
        commandId: Long,
        deviceId: Long?,
        auth: String?,
    ) = connectToWifi(
        accessPoint = AccessPoint(
            ssid = ssId,
            encryption = accessPoints?.securityTypes?.firstOrNull {
                it.containsKey(securityType)
            }?.get(
                securityType,
            ),
            signal = "",
            channel = "",
            macAddress = "",
        ),
        passwordEntered = passwordEntered,
        systemId = systemId,
        commandId = commandId,
        deviceId = deviceId,
        auth = auth,
    )

    fun connectToWifi(
        accessPoint: AccessPoint,
        passwordEntered: String,
        systemId: Long,
        commandId: Long,
        deviceId: Long?,
        auth: String?,
    ) {
        // Set before the coroutine starts so the screen shows progress at once, even while the log
        // and send calls below are still running.
        _uiState.update {
            it.copy(
                progressTitle = R.string.sending_wifi_info_to_device,
                isProgress = true,
                isUpdateFirmware = false,
            )
        }

        viewModelScope.launch {
            val joinedApDataBody = JoinedApDataBody().apply {
                encryption = accessPoint.encryption
                ssid = accessPoint.ssid
            }

            // Records the target network before anything is sent, so the log holds it even if
            // sending fails.
            onboardingLogsRepository.logJoinedSsid(
                ssid = joinedApDataBody.ssid,
                encryption = joinedApDataBody.encryption,
                onboardingCommandId = commandId,
                onboardingSystemId = systemId,
            )

            // The password goes only into this request body and never into the logs.
            val ssId = SetSSIDBody.SSId().apply {
                this.ssid = accessPoint.ssid
                this.password = passwordEntered
                this.network_id = systemId
                this.device_id = deviceId
                this.encryption = accessPoint.encryption
            }
            val setSsIdBody = SetSSIDBody().apply {
                this.dns = "name"
                this.auth = auth
                this.domain = tierRepository.getTier()
                this.ssids = arrayOf(ssId)
            }
            // The outer onSuccess/onFailure splits on whether the device accepted the network
            // settings. Polling starts only after it has accepted them.
            localOnboardingRepository.setSsid(setSsIdBody).onSuccess {
                _uiState.update {
                    it.copy(
                        progressTitle = R.string.connecting_to_blink_servers_ellipsis,
                        isProgress = true,
                        isUpdateFirmware = false,
                        reconnectToBlinkServers = true,
                    )
                }
                onboardingLogsRepository.logReturnFromSm(
                    result = true,
                    onboardingCommandId = commandId,
                    onboardingSystemId = systemId,
                )
                // Runs in its own coroutine so that waiting for connectivity does not hold up the
                // polling below. take(1) ends collection after the first network, which closes the
                // callback flow and unregisters the callback.
                viewModelScope.launch(ioDispatcher) {
                    sendLogsWhenConnected().take(1).collect {
                        OnboardingUtils.getInstance().startOnboardingPhoneLogsSync(appContext)
                    }
                }
                // The trailing lambda is passed to the repository. Whenever it is invoked, only
                // the title and the firmware flag change, and the progress spinner stays on.
                onboardingRepository.pollOnboarding(
                    commandId,
                    systemId,
                    deviceId,
                ) {
                    _uiState.update {
                        it.copy(
                            progressTitle = R.string.updating_firmware,
                            isUpdateFirmware = true,
                        )
                    }
                }.toResult()
                    .onSuccess {
                        onboardingLogsRepository.logOnboardingSuccess(
                            result = it,
                            onboardingCommandId = commandId,
                            onboardingSystemId = systemId,
                        )

                        // Sync is re-enabled on both outcomes of polling and on a failed send, so
                        // no path leaves it stopped.
                        syncManager.stopSync = false
                        syncManager.requestImmediateHomeScreenSync()
                        _uiState.update {
                            it.copy(error = null, showSuccessDialog = true, isProgress = false)
                        }
                    }
                    .onFailure {
                        syncManager.stopSync = false
                        syncManager.requestImmediateHomeScreenSync()
                        // A completed poll carries the device's own status, and a null complete is
                        // logged as false. Any other failure is logged as a timeout with status 0
                        // and an empty status type.
                        if (it is PollingCompletedException) {
                            onboardingLogsRepository.logOnboardingFailure(
                                result = SupervisorKommand(
                                    networkId = systemId,
                                    complete = it.complete ?: false,
                                    status = it.status,
                                    statusMessage = it.errorMessage,
                                    statusType = it.statusType,
                                ),
                                onboardingCommandId = commandId,
                                onboardingSystemId = systemId,
                            )
                        } else {
                            onboardingLogsRepository.logOnboardingFailure(
                                result = SupervisorKommand(
                                    networkId = systemId,
                                    complete = false,
                                    status = 0,
                                    statusMessage = TIMEOUT_MESSAGE,
                                    statusType = "",
                                ),
                                onboardingCommandId = commandId,
                                onboardingSystemId = systemId,
                            )
                        }

                        // Stores the throwable itself as the error. showSuccessDialog and
                        // reconnectToBlinkServers stay as they were.
                        _uiState.update { state ->
                            state.copy(error = it, isProgress = false, isUpdateFirmware = false)
                        }
                    }
            }.onFailure {
                // The send failed, so reconnectToBlinkServers was never set. isUpdateFirmware is
                // left untouched here.
                syncManager.stopSync = false
                syncManager.requestImmediateHomeScreenSync()
                _uiState.update { state -> state.copy(error = it, isProgress = false) }
            }
        }
    }

    // Emits true whenever a network with internet capability becomes available.
    private fun sendLogsWhenConnected(): Flow<Boolean> = callbackFlow {
        // trySend does not suspend, so it can be called from the connectivity callback thread.
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                trySend(true)
            }
        }
        // Registration happens separately for each collector, because a callbackFlow body runs
        // once per collection. A network that is already connected and matches the request is
        // reported through onAvailable right away.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback,
        )

        // Keeps the flow open until the collector cancels, and then removes the callback. Without
        // awaitClose, callbackFlow fails when its body returns.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }

    /**
     * Clearing the error lets the screen hide its error dialog. It does not restart the
     * connection.
     */
    fun dismissErrorDialog() {
        _uiState.update {
            it.copy(error = null)
        }
    }

    fun showCancelDialog() {
        _uiState.update {
            it.copy(showCancelableDialog = true)
        }
    }

    fun dismissCancelDialog() {
        _uiState.update {
            it.copy(showCancelableDialog = false)
        }
    }

    /**
     * The screen calls this after acting on the reconnect flag, so that the same state is not
     * handled twice.
     */
    fun reconnectToBlinkServersHandled() {
        _uiState.update {
            it.copy(reconnectToBlinkServers = false)
        }
    }

    companion object {
        /**
         * Status message for polling failures that are not PollingCompletedException.
         */
        private const val TIMEOUT_MESSAGE = "App timeout"
    }
}
