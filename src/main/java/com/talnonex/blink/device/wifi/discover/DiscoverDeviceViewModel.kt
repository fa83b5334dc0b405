/*
 * Drives the Wi-Fi discovery step of onboarding for a new camera, or a Wi-Fi change for an
 * existing one, and publishes progress through a single StateFlow of DiscoverDeviceUiState. The
 * init block fills the serial number, system and resources from the navigation arguments.
 * startDiscovery then registers with the server and stores the response in addOwlResponse. The
 * automatic path runs connectToDeviceWifi, getFwVersion, sendKey and sendSSidRequest in that
 * order, ending in SUCCESS with the device's access point list or in FAILURE with an error type.
 * manualConnect is a fallback path that reuses the stored response, so it only gets past the
 * firmware step after startDiscovery has succeeded.
 */
package com.talnonex.blink.device.wifi.discover

import android.net.Network
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talnonex.blink.ConnectToWifiNavGraphArgs
import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.wired.AddOwlResponse
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.core.persistence.OnboardingPreferences
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.device.onboard.CancelOnboardingUseCase
import com.talnonex.blink.device.onboard.OnboardingRepository
import com.talnonex.blink.device.onboard.TrackOnboardingStepUseCase
import com.talnonex.blink.device.onboard.log.OnboardingLogsRepository
import com.talnonex.blink.device.onboard.log.OnboardingPreferenceOptions
import com.talnonex.blink.device.wifi.AccessPoints
import com.talnonex.blink.device.wifi.LocalNetworkMonitor
import com.talnonex.blink.device.wifi.LocalWifiEncryptionData
import com.talnonex.blink.device.wifi.WifiRepository
import com.talnonex.blink.serialnumber.DeviceSerialNumberFactory
import com.talnonex.blink.utils.SyncManager

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import timber.log.Timber

class DiscoverDeviceViewModel @Inject constructor(
    private val wifiManager: WifiManager,
    private val telephonyManager: TelephonyManager,
    private val onboardingRepository: OnboardingRepository,
    private val wifiRepository: WifiRepository,
    private val localNetworkMonitor: LocalNetworkMonitor,
    private val syncManager: SyncManager,
    private val onboardingLogsRepository: OnboardingLogsRepository,
    @OnboardingPreferences private val onboardingPreferences: PreferencesRepository,
    private val cameraRepository: CameraRepository,
    private val trackOnboardingStepUseCase: TrackOnboardingStepUseCase,
    private val cancelOnboardingUseCase: CancelOnboardingUseCase,
    private val deviceModules: DeviceModules,
    private val networkRepository: NetworkRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Set only after startDiscovery's server call succeeds. The manual firmware loop needs it to
     * build encryption data, and the log calls fall back to id 0 while it is null.
     */
    private var addOwlResponse: AddOwlResponse? = null

    /**
     * When deviceId is present the screen changes Wi-Fi for an existing camera. Otherwise
     * deviceIdentity, serialNumber and systemId must all be supplied.
     */
    private val args = ConnectToWifiNavGraphArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Collects the SSID-targeted connection. Only disconnectFromDeviceWifi, which
     * abortDeviceDiscovery also calls, cancels it.
     */
    private var networkListenerJob: Job? = null
    /**
     * Replaced each time the manual path obtains a network. cancelLookingDialog cancels it.
     */
    private var fwRetryJob: Job? = null
    /**
     * Switches the manual-connect loading message once MANUAL_CONNECT_DIALOG_TIMEOUT has elapsed.
     */
    private var lookingTimerJob: Job? = null
    /**
     * Collects networks for the manual path. cancelLookingDialog and abortDeviceDiscovery cancel
     * it.
     */
    private var manualConnectJob: Job? = null

    /**
     * Every change goes through update with copy, so coroutines that each touch different fields
     * do not overwrite one another's values.
     */
    private val _uiState = MutableStateFlow(DiscoverDeviceUiState())
    val uiState: StateFlow<DiscoverDeviceUiState> = _uiState

    /**
     * Runs asynchronously. startDiscovery reads serialNumber and systemId from the state, so it
     * relies on this coroutine having finished first.
     */
    init {
        val deviceId = args.deviceId
        viewModelScope.launch {
            // New-device path: a missing argument throws inside the launched coroutine rather than
            // at construction.
            if (deviceId == null) {
                val deviceIdentity = args.deviceIdentity ?: throw IllegalArgumentException("deviceIdentity is required when deviceId is not provided")
                val serialNumber = args.serialNumber ?: throw IllegalArgumentException("serialNumber is required when deviceId is not provided")
                val networkId = args.systemId ?: throw IllegalArgumentException("systemId is required when deviceId is not provided")
                val camerasModule = deviceModules.cameras(deviceIdentity)

                _uiState.update { state ->
                    state.copy(
                        resources = camerasModule.resources,
                        serialNumber = DeviceSerialNumberFactory.fromSerialNumber(serialNumber) ?: throw IllegalArgumentException("Invalid serial number: $serialNumber"),
                        systemId = networkId,
                        systemName = networkRepository.getNetworkSuspend(networkId)?.name.orEmpty(),
                        wepAllowed = camerasModule.capabilities.allowsWEP,
                    )
                }
                // Skips the existing-device setup.
                return@launch
            }
            val camerasModule = deviceModules.cameras(deviceId)
            // Existing-device path: the camera must already be in the local repository.
            val camera = cameraRepository.getCameraByIdSuspend(deviceId) ?: throw IllegalArgumentException("camera with id $deviceId does not exist")
            _uiState.update { state ->
                state.copy(
                    serialNumber = DeviceSerialNumberFactory.fromSerialNumber(camera.serialNumber),
                    resources = camerasModule.resources,
                    isChangingWifiForExistingDevice = true,
                    deviceId = camera.id,
                    systemId = camera.networkId,
                    systemName = networkRepository.getNetworkSuspend(camera.networkId)?.name.orEmpty(),
                    wepAllowed = camerasModule.capabilities.allowsWEP,
                )
            }
        }
    }

    fun getOnboardingPreferences(): PreferencesRepository {
        return onboardingPreferences
    }

    /**
     * Returns the launched Job. The local connection runs in its own job started by
     * connectToDeviceWifi, so this Job can finish before the device connection does.
     */
    fun startDiscovery(autoRegistrationName: String): Job =
        viewModelScope.launch {
            // If wifi isn't enabled, we cannot start the discovery flow
            if (!wifiManager.isWifiEnabled) {
                _uiState.update { state ->
                    state.copy(
                        discoveryState = DeviceDiscoveryState.WIFI_NEEDED,
                        errorType = null,
                    )
                }
                return@launch
            }
            // Add a new device or change the wifi of an existing one
            _uiState.update { state ->
                state.copy(
                    discoveryState = DeviceDiscoveryState.ADDING_DEVICE,
                    errorType = null,
                )
            }

            // A non-null deviceId selects the Wi-Fi change request instead of adding a new device.
            val reconnectDeviceId = args.deviceId
            // Falls back to an empty serial if init has not populated the state yet.
            val serialNumber = _uiState.value.serialNumber?.serialString ?: ""
            val networkId = _uiState.value.systemId
            val result =
                if (reconnectDeviceId == null) {
                    onboardingRepository.addOwl(serialNumber, networkId, autoRegistrationName)
                } else {
                    // The server call takes a server id, which is derived here from the local
                    // camera id.
                    wifiRepository.changeOwlWifi(serialNumber, networkId, autoRegistrationName, Camera.getServerIdFromLocalId(reconnectDeviceId))
                }
            // Exactly one of this block and the exceptionOrNull block below runs, because a Result
            // is either success or failure.
            if (result.isSuccess) {
                val body = result.getOrThrow()
                syncManager.stopSync = true
                _uiState.update { state ->
                    state.copy(
                        commandId = body.id,
                        deviceId = body.owl.id,
                        auth = body.owl.token,
                    )
                }

                // Persists the command id and system id in onboarding preferences alongside the
                // in-memory state.
                onboardingPreferences.put(
                    OnboardingPreferenceOptions.OnboardingPreferenceCommandId.toString(),
                    body.id,
                )
                onboardingPreferences.put(
                    OnboardingPreferenceOptions.OnboardingPreferenceNetworkId.toString(),
                    _uiState.value.systemId,
                )
                onboardingLogsRepository.logAutomaticDeviceConnectionStarted(body.id, _uiState.value.systemId)
                // Kept so manualConnect and the later log calls can reuse the command and device
                // data.
                addOwlResponse = body

                _uiState.value.serialNumber?.let {
                    onboardingLogsRepository.logStartRequest(it.serialString, body.id, _uiState.value.systemId)
                }
                onboardingLogsRepository.logQRScanning(true, body.id, _uiState.value.systemId)
                val carrierName = telephonyManager.networkOperatorName
                onboardingLogsRepository.logCellularData(carrierName, body.id, _uiState.value.systemId)

                // Starts the automatic local connection. A failure in any later step sets FAILURE
                // with its own error type.
                connectToDeviceWifi(body)
            }
            result.exceptionOrNull()?.let {
                Timber.d(it, "Onboarding start/associate command failed")
                _uiState.update { state ->
                    state.copy(
                        discoveryState = DeviceDiscoveryState.FAILURE,
                        errorType = DeviceDiscoveryError.ADD_DEVICE_ERROR,
                        error = it
                    )
                }
            }
        }

    /**
     * Uses the last four serial characters, for example serial "ABCD1234" gives "BLINK-1234". A
     * serial shorter than four characters is used whole.
     */
    private fun getSsidFromSerial(serialNumber: String) = "$SSID_PREFIX${serialNumber.takeLast(4)}"

    /**
     * Fallback when the automatic connection fails. It listens for any device network rather than
     * a specific SSID.
     */
    fun manualConnect() {
        _uiState.update { state ->
            state.copy(
                discoveryState = DeviceDiscoveryState.CONNECTING,
                loadingMessage = R.string.looking_for_your_device,
            )
        }
        addOwlResponse?.owl?.id?.let {
            onboardingLogsRepository.logManualDeviceConnectionStarted(it, _uiState.value.systemId)
        }
        // Cancelling first means repeated calls restart the 20 000 ms timer instead of stacking
        // timers.
        lookingTimerJob?.cancel()
        lookingTimerJob = viewModelScope.launch {
            delay(MANUAL_CONNECT_DIALOG_TIMEOUT)
            _uiState.update { state ->
                state.copy(
                    loadingMessage = R.string.still_looking_for_your_device,
                )
            }
        }
        manualConnectJob?.cancel()
        manualConnectJob = viewModelScope.launch {
            // Each non-null network starts a new firmware loop, and that loop cancels the one
            // before it. Null emissions are ignored here, unlike on the automatic path.
            localNetworkMonitor.connectToDevice().collect { network ->
                if (network != null) {
                    wifiRepository.setNetwork(network)
                    startFirmwareCheckLoop(network)
                }
            }
        }
    }

    /**
     * Starts a bounded coroutine loop that retries the firmware version fetch up to
     * [MANUAL_CONNECT_RETRY_ATTEMPT] times with a [MANUAL_CONNECT_RETRY_DELAY] between failed attempts.
     * The job is tracked as [fwRetryJob] so callers can cancel it if the flow is aborted.
     */
    private fun startFirmwareCheckLoop(network: Network) {
        // Only one retry loop runs at a time.
        fwRetryJob?.cancel()
        fwRetryJob = viewModelScope.launch {
            // With 5 attempts and a 1000 ms delay after each failure, a device that never answers
            // reaches FAILURE after about 5000 ms plus request time.
            repeat(MANUAL_CONNECT_RETRY_ATTEMPT) {
                if (!isActive) return@launch
                val fwResult = wifiRepository.getFirmwareVersion()
                if (fwResult.isSuccess) {
                    // return@repeat acts like continue. If no server response is stored, a
                    // successful fetch moves straight to the next attempt without the delay, so
                    // all five attempts finish quickly and end in MANUAL_CONNECT_ERROR.
                    val body = addOwlResponse ?: return@repeat
                    val variables = getEncryptionData(body, fwResult.getOrNull()?.encryption ?: 0)
                    wifiRepository.setEncryptionData(network, variables)
                    sendKey(variables)
                    // Leaving the launch skips the failure update below.
                    return@launch
                }
                Timber.d("Firmware retry ${it + 1} failed")
                delay(MANUAL_CONNECT_RETRY_DELAY)
            }
            // Reached only when every attempt has failed or lacked a stored response.
            _uiState.update { state ->
                state.copy(
                    discoveryState = DeviceDiscoveryState.FAILURE,
                    errorType = DeviceDiscoveryError.MANUAL_CONNECT_ERROR,
                )
            }
        }
    }

    /**
     * Sets CONNECTING at once. The listener then reacts to each network emission until it is
     * cancelled.
     */
    private fun connectToDeviceWifi(addOwlResponse: AddOwlResponse) {
        _uiState.update { state ->
            state.copy(
                discoveryState = DeviceDiscoveryState.CONNECTING,
            )
        }
        networkListenerJob =
            viewModelScope.launch {
                // cancellable() makes the collection check for cancellation between emissions, so
                // disconnectFromDeviceWifi stops it promptly.
                localNetworkMonitor.connectToDevice(getSsidFromSerial(_uiState.value.serialNumber?.serialString.orEmpty())).cancellable().collect { network ->
                    if (network != null) {
                        wifiRepository.setNetwork(network)
                        // getFwVersion suspends through the key and SSID steps, so the next
                        // emission waits until that chain has finished.
                        getFwVersion(network, addOwlResponse)
                    } else {
                        _uiState.update { state ->
                            state.copy(
                                discoveryState = DeviceDiscoveryState.FAILURE,
                                errorType = DeviceDiscoveryError.DEVICE_CONNECTION_ERROR,
                            )
                        }
                    }
                }
            }
    }

    fun disconnectFromDeviceWifi() {
        networkListenerJob?.cancel()
    }

    /**
     * Uses the encryption type reported by the firmware to build the session-key data. That data
     * is registered on the network before the key is sent.
     */
    private suspend fun getFwVersion(
        network: Network,
        addOwlResponse: AddOwlResponse,
    ) {
        _uiState.update { state ->
            state.copy(
                discoveryState = DeviceDiscoveryState.SECURING_CONNECTION,
            )
        }
        val result = wifiRepository.getFirmwareVersion()
        if (result.isSuccess) {
            val localWifiEncryptionData = getEncryptionData(addOwlResponse, result.getOrThrow().encryption)
            wifiRepository.setEncryptionData(network, localWifiEncryptionData)
            sendKey(localWifiEncryptionData)
        }
        if (result.isFailure) {
            Timber.d("Failed to get firmware version")
            _uiState.update { state ->
                state.copy(
                    discoveryState = DeviceDiscoveryState.FAILURE,
                    errorType = DeviceDiscoveryError.GET_FW_VERSION_ERROR,
                )
            }
        }
    }

    /**
     * On success it continues to the SSID request. The returned Result is ignored by both callers
     * in this class.
     */
    private suspend fun sendKey(localWifiEncryptionData: LocalWifiEncryptionData): Result<Unit> {
        val result = wifiRepository.setKey(localWifiEncryptionData)
        if (result.isSuccess) {
            Timber.d("sendKey request successful ")
            sendSSidRequest()
        }
        if (result.isFailure) {
            Timber.d("sendKey request failed")
            _uiState.update { state ->
                state.copy(
                    discoveryState = DeviceDiscoveryState.FAILURE,
                    errorType = DeviceDiscoveryError.SEND_KEY_ERROR,
                )
            }
        }
        return result
    }

    /**
     * Success moves the state to SUCCESS with the device's access point list and clears any error.
     * The log uses command id 0 when no server response is stored.
     */
    private suspend fun sendSSidRequest(): Result<AccessPoints> {
        val result = wifiRepository.getSsids()
        result.onSuccess { body ->
            Timber.d("Got ${body.accessPoints.size} SSIDs")
            onboardingLogsRepository.logSsidList(body, addOwlResponse?.id ?: 0, _uiState.value.systemId)
            _uiState.update { state ->
                state.copy(
                    accessPoints = body,
                    discoveryState = DeviceDiscoveryState.SUCCESS,
                    errorType = null,
                )
            }
        }
        result.exceptionOrNull()?.let {
            Timber.d(it, "ssid request failed")
            _uiState.update { state ->
                state.copy(
                    discoveryState = DeviceDiscoveryState.FAILURE,
                    errorType = DeviceDiscoveryError.SSID_RESPONSE_ERROR,
                )
            }
        }
        return result
    }

    /**
     * Returns to IDLE and clears the error, leaving access points and device data in place.
     */
    fun finishDeviceDiscovery() {
        _uiState.update { state ->
            state.copy(
                discoveryState = DeviceDiscoveryState.IDLE,
                errorType = null,
            )
        }
    }

    /**
     * Resets the state before logging, and uses command id 0 if startDiscovery never succeeded.
     */
    fun automaticConnectionSuccess() {
        finishDeviceDiscovery()
        onboardingLogsRepository.logAutomaticDeviceConnectionSuccess(
            addOwlResponse?.id ?: 0,
            _uiState.value.systemId,
        )
    }

    fun automaticConnectionFailure() {
        finishDeviceDiscovery()
        onboardingLogsRepository.logAutomaticDeviceConnectionFailed(
            addOwlResponse?.id ?: 0,
            _uiState.value.systemId,
        )
    }

    /**
     * With session keys, it combines the plain and encrypted session key with the firmware's
     * encryption type. Without them, it returns an empty key with type 0 whatever encryption was
     * passed.
     */
    private fun getEncryptionData(
        body: AddOwlResponse,
        encryption: Int,
    ): LocalWifiEncryptionData {
        val sessionKeys = body.owl.sessionKeys
        return if (sessionKeys != null) {
            LocalWifiEncryptionData(
                sessionKeys.sessionKey.orEmpty(),
                sessionKeys.encryptedSessionKey,
                encryptionKeyType = encryption,
            )
        } else {
            LocalWifiEncryptionData("", encryptionKeyType = 0)
        }
    }

    /**
     * Fire-and-forget: the use case runs in viewModelScope, and any failure in it is not reflected
     * in the state.
     */
    fun cancelOnboarding(reason: String) {
        viewModelScope.launch {
            cancelOnboardingUseCase(reason = reason)
        }
    }

    /**
     * Stops only the manual path's jobs. The automatic network listener keeps running.
     */
    fun cancelLookingDialog() {
        // Also resets the loading message, so the next manualConnect starts with the first
        // message.
        fwRetryJob?.cancel()
        lookingTimerJob?.cancel()
        manualConnectJob?.cancel()
        _uiState.update { state ->
            state.copy(
                discoveryState = DeviceDiscoveryState.IDLE,
                loadingMessage = R.string.looking_for_your_device,
            )
        }
    }

    fun dismissCancelDialog() {
        _uiState.update { state ->
            state.copy(
                showCancelableDialog = false,
            )
        }
    }

    fun showCancelDialog() {
        _uiState.update { state ->
            state.copy(
                showCancelableDialog = true,
            )
        }
    }

    /**
     * Cancels both network listeners but not fwRetryJob or lookingTimerJob.
     */
    fun abortDeviceDiscovery() {
        disconnectFromDeviceWifi()
        manualConnectJob?.cancel()
        _uiState.update { state ->
            state.copy(
                discoveryState = DeviceDiscoveryState.IDLE,
            )
        }
        syncManager.checkAndCancelAddWifiDeviceRequest()
    }

    /**
     * Same request-cancel call as abortDeviceDiscovery, without touching the state or jobs.
     */
    fun clearLastOnboarding() {
        syncManager.checkAndCancelAddWifiDeviceRequest()
    }

    fun setResult(result: DiscoverDeviceResult) {
        _uiState.update { state ->
            state.copy(
                result = result,
            )
        }
    }

    /** Tracks the user's progress through the onboarding flow. */
    suspend fun trackOnboardingStep(screenName: String) {
        // Prefers the subtype from deviceIdentity. Otherwise it looks up the camera type, and
        // checkNotNull throws IllegalStateException when neither argument was supplied.
        val productType =
            args.deviceIdentity?.subtype
                ?: cameraRepository.getCameraByIdSuspend(checkNotNull(args.deviceId))?.type
        trackOnboardingStepUseCase(screenName, productType, args.source)
    }

    companion object {
        /**
         * Joined with the last four serial characters to form the device access point SSID.
         */
        const val SSID_PREFIX = "BLINK-"
        const val AUTOMATIC_ONBOARDING_TIMEOUT = 60000
        const val MANUAL_CONNECT_RETRY_ATTEMPT = 5
        /**
         * Milliseconds, passed to delay after each failed firmware attempt.
         */
        const val MANUAL_CONNECT_RETRY_DELAY = 1000L
        const val MANUAL_CONNECT_DIALOG_TIMEOUT = 20_000L
    }
}
