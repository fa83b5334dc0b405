/*
 * Drives adding a device to a network: it asks the server to start or re-associate onboarding,
 * saves the returned command id, token and session keys in preferences and in the OnboardingUtils
 * and SMEncryptionData singletons, then joins the phone to the device's broadcast Wi-Fi. Once that
 * Wi-Fi is available, a Retrofit SyncModuleService bound to it steps through the local endpoints
 * in a fixed order: firmware version, then the session key (only when the device reports
 * encryption), then the SSID list. Each outcome reaches the UI through a LiveData field. The
 * setters for device type, onboarding type and revision must run before startOnboardingDevice,
 * which also needs networkId and serialNumber. The fields endpointState, deviceService and
 * triedToConnectToQAndAboveApi carry progress between calls.
 */
package com.talnonex.blink.adddevice

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.AddLotusResponse
import com.talnonex.blink.api.retrofit.OwlAddBody
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.api.retrofit.SyncModuleService
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.device.camera.online
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.db.enums.SyncModuleType
import com.talnonex.blink.device.onboard.OnboardingBody
import com.talnonex.blink.device.onboard.camera.AddCameraBody
import com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory
import com.talnonex.blink.device.onboard.doorbell.add.AddLotusBody
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.AccessPoint
import com.talnonex.blink.models.AccessPoints
import com.talnonex.blink.models.BlinkError
import com.talnonex.blink.models.OnboardingError
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.BlinkTextUtils
import com.talnonex.blink.utils.GetFirmwareEndpointResponse
import com.talnonex.blink.utils.SMEncryptionData
import com.talnonex.blink.utils.SMSetKeyBody
import com.talnonex.blink.utils.onboarding.Connectivity
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.onboarding.EncryptionInterceptor
import com.talnonex.blink.utils.onboarding.OnboardingType
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.quarolor.android.safe.databinding.Color
import com.quarolor.android.safe.databinding.ColorRes

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Keeps the onboarding state that the add-device screens share. Several fields are copied into the
 * OnboardingUtils and SMEncryptionData singletons and into preferences, so code that reads those
 * sources sees the same values.
 */
@HiltViewModel
class AddDeviceViewModel @Inject constructor(
    private val addDeviceRepository: AddDeviceRepository,
    private val cameraRepository: CameraRepository,
    val kvPairRepository: KeyValuePairRepository,
    private val networkRepository: NetworkRepository,
    private val sharedPrefsWrapper: SharedPrefsWrapper,
    @ApplicationContext private val appContext: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val retrofitBuilder: Retrofit.Builder,
    private val accessoryRepository: AccessoryRepository,
    private val syncModuleTableRepository: SyncModuleTableRepository,
    private val featureResolver: FeatureResolver
) : ViewModel() {

    /**
     * Starts true. retryOnboardingWithNewStartCommand sets it to false, and each start callback
     * passes it on to updateServerAboutQRscanning.
     */
    var qrCodeScan = true

    /**
     * Stays UNKNOWN until setCurrentRevision runs. Only the LotusDoorbell and VICEROY paths read
     * it, and onLotusConnected saves it to preferences as a string.
     */
    var revision = CameraRevision.UNKNOWN

    /**
     * Set by addCamera only when the response is not a firmware-update response. It holds the id
     * of the command that tracks the new device.
     */
    var onboardingDeviceCommandId: Long? = null

    //SM
    var updatingSyncModuleFirmwareCommandId: Long? = null

    /**
     * Read once from preferences when the ViewModel is built. The start methods call checkNotNull
     * on it, so a null value throws IllegalStateException there. startOnboardingWatson is the
     * exception: it returns without doing anything.
     */
    var serialNumber = sharedPrefsWrapper.getOnboardingSyncModuleNumber()

    //Common
    var onboardingType: OnboardingType? = null

    /**
     * Seeded from the last network the repository knows. retryOnboardingWithNewStartCommand
     * reloads it only when it is null.
     */
    var networkId: Long? = networkRepository.getLastNetworkId()

    var deviceOnboardingCategory: DeviceOnboardingCategory? = null
    /**
     * Seeded from the singleton, so a new ViewModel picks up a device type that was set earlier.
     * setDeviceType keeps the field and the singleton equal.
     */
    var deviceType: DeviceType? = OnboardingUtils.getInstance().currentOnboardDeviceType
    /**
     * False until tryAutomaticOnboarding first runs. After that, every later call opens the manual
     * flow instead of trying the automatic connection again.
     */
    private var triedToConnectToQAndAboveApi = false
    var wasSerialScanned = false

    /**
     * Read only when deviceType matches none of the explicit branches in startOnboardingDevice.
     * There, only the value "io4_bep" leads to any action.
     */
    var deviceSubtype: String? = null
    var manuallyConnectingToBlinkDevice = false
    /**
     * Sent with the start request only when the AUTOMATIC_DEVICE_NAME feature is on. It is passed
     * through as is, even when null.
     */
    var autoRegistrationName: String? = null

    /**
     * Steps of the local device handshake, in order. KEY is skipped when the firmware response
     * reports no encryption.
     */
    enum class EndpointState {
        FIRMWARE_VERSION, KEY, SSID
    }

    /**
     * Moved forward only by getFirmwareVersionOnResult and sendKeyToSmOnResult. A later
     * tryConnectionWithDevice call therefore resumes at the last step reached rather than starting
     * over.
     */
    var endpointState = EndpointState.FIRMWARE_VERSION

    var destinationAfterOnboardingCamera: NavDirections? = null

    /**
     * Filled from the camera id in a non-firmware-update addCamera response. It stays null when
     * the response has no camera.
     */
    var deviceId: Long? = null

    private val _cancelButtonVisibility = SingleLiveEvent<Boolean>()
    val cancelButtonVisibility: LiveData<Boolean> = _cancelButtonVisibility

    private val _waitingForFirmwareUpdate = SingleLiveEvent<Unit>()
    val waitingForFirmwareUpdate: LiveData<Unit> = _waitingForFirmwareUpdate

    private val _readyForAddDevice = SingleLiveEvent<Unit>()
    val readyForAddDevice: LiveData<Unit> = _readyForAddDevice

    private val _addCameraError = SingleLiveEvent<Throwable>()
    val addCameraError: LiveData<Throwable> = _addCameraError


    var accessoryPiggybackPayload: AccessoryPiggybackPayload? = null

    /**
     * Matches the string against the DeviceType enum names, ignoring case. For example,
     * "syncmodule" resolves to SyncModule. A string that matches nothing stores null in both the
     * singleton and the field, which sends startOnboardingDevice to its fallback branch.
     */
    fun setDeviceType(deviceTypeString: String) {
        var type: DeviceType? = null
        for (dt in DeviceType.values()) {
            if (dt.name.equals(deviceTypeString, true)) {
                type = dt
                break
            }
        }
        OnboardingUtils.getInstance().currentOnboardDeviceType = type
        deviceType = type
    }

    /**
     * Matches the string against the OnboardingType names, ignoring case. A string that matches
     * nothing leaves onboardingType null, and startOnboardingDevice then throws from its
     * checkNotNull.
     */
    fun setOnboardingType(onboardingTypeString: String) {
        var type: OnboardingType? = null
        for (ot in OnboardingType.values()) {
            if (ot.name.equals(onboardingTypeString, true)) {
                type = ot
                break
            }
        }
        OnboardingUtils.getInstance().onboardingType = type
        onboardingType = type
    }

    /**
     * Keeps the singleton's revision and this field equal, as setDeviceType does for the device
     * type.
     */
    fun setCurrentRevision(revisionString: String) {
        val r = CameraRevision.from(revisionString)
        OnboardingUtils.getInstance().currentRevision = r
        revision = r
    }

    /**
     * Starts true, and each successful start callback posts true again just before the Wi-Fi step.
     */
    private val _canTryOnboardingDevice = MutableLiveData(true)
    val canTryOnboardingDevice: LiveData<Boolean> = _canTryOnboardingDevice

    /**
     * Receives the failure of any start or Wi-Fi-change request. addCamera failures go to
     * addCameraError instead.
     */
    private val _errorAddingDevice = MutableLiveData<Throwable>()
    val errorAddingDevice: LiveData<Throwable> = _errorAddingDevice

    private val _openAutomaticOnboarding = SingleLiveEvent<Unit>()
    val openAutomaticOnboarding: LiveData<Unit> = _openAutomaticOnboarding

    private val _openManualOnboarding = SingleLiveEvent<Unit>()
    val openManualOnboarding: LiveData<Unit> = _openManualOnboarding

    private val _networkAvailable = SingleLiveEvent<Unit>()
    val networkAvailable: LiveData<Unit> = _networkAvailable

    private val _promptConnectToBlinkForQAndAbove = SingleLiveEvent<String>()
    val promptConnectToBlinkForQAndAbove: LiveData<String> = _promptConnectToBlinkForQAndAbove

    private val _openOtherWiFiFlow = SingleLiveEvent<Unit>()
    val openOtherWiFiFlow: LiveData<Unit> = _openOtherWiFiFlow

    private val _securityTypes = MutableLiveData<List<String>>()
    val securityTypes: LiveData<List<String>> = _securityTypes

    private val _typeSelected = SingleLiveEvent<String>()
    val typeSelected: LiveData<String> = _typeSelected

    private val _openEnterWifiPassword = SingleLiveEvent<AccessPoint>()
    val openEnterWifiPassword: LiveData<AccessPoint> = _openEnterWifiPassword

    private val _getFirmwareResponse = SingleLiveEvent<GetFirmwareEndpointResponse>()
    val getFirmwareResponse: LiveData<GetFirmwareEndpointResponse> = _getFirmwareResponse

    private val _getFirmwareError = SingleLiveEvent<RetrofitError>()
    val getFirmwareError: LiveData<RetrofitError> = _getFirmwareError

    private val _keyToSmResponse = SingleLiveEvent<Unit>()
    val keyToSmResponse: LiveData<Unit> = _keyToSmResponse

    private val _keyToSmError = SingleLiveEvent<BlinkError>()
    val keyToSmError: LiveData<BlinkError> = _keyToSmError

    private val _ssidListResponse = SingleLiveEvent<AccessPoints>()
    val ssidListResponse: LiveData<AccessPoints> = _ssidListResponse

    private val _ssidListError = SingleLiveEvent<BlinkError>()
    val ssidListError: LiveData<BlinkError> = _ssidListError

    private val _showWepNetworkWarningDialog = SingleLiveEvent<Unit>()
    val showWepNetworkWarningDialog: LiveData<Unit> = _showWepNetworkWarningDialog

    fun setCancelButtonVisibility(isVisible: Boolean) {
        _cancelButtonVisibility.postValue(isVisible)
    }

    /**
     * Checks this ViewModel's onboarding type first and falls back to the singleton's. Returns
     * true only for CONNECT with a known device type whose isDoorbell() is false. ASSOCIATE, a
     * null type or a doorbell all give false.
     */
    fun shouldCancelButtonBeVisible() : Boolean {
        (onboardingType ?: OnboardingUtils.getInstance().onboardingType)?.let { type ->
            if (type == OnboardingType.CONNECT) {
                this.deviceType?.let { dt ->
                    if (!dt.isDoorbell()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun resetAccessoryPayload() {
        accessoryPiggybackPayload = null
    }

    /**
     * Runs on the injected IO dispatcher. A response whose action is "fw_update" means the sync
     * module firmware must be updated first, so only that command id is kept and
     * waitingForFirmwareUpdate fires. Any other response stores the camera id and command id and
     * fires readyForAddDevice.
     */
    fun addCamera(body: AddCameraBody, networkId: Long) {
        viewModelScope.launch(ioDispatcher) {
            val result = addDeviceRepository.createCamera(body, networkId)
            // onSuccess and onFailure both run in the same coroutine, and only one of them matches
            // the result.
            result.onSuccess {response ->
                if (response.action == "fw_update") {
                    // Waiting for the Sync Module firmware to be updated
                    updatingSyncModuleFirmwareCommandId = response.command?.id

                    // postValue is used because this runs on a background thread.
                    _waitingForFirmwareUpdate.postValue(Unit)
                } else {
                    deviceId = response.camera?.id?.toLong()
                    onboardingDeviceCommandId = response.command?.id

                    _readyForAddDevice.postValue(Unit)
                }
            }

            result.onFailure {
                _addCameraError.postValue(it)
            }
        }
    }

    /**
     * Throws IllegalStateException on the caller's thread if onboardingType or networkId is null.
     * deviceId is used only by the CONNECT branches, which change the Wi-Fi of an existing device;
     * ASSOCIATE ignores it.
     */
    fun startOnboardingDevice(context: Context, deviceId : Long =0) {
        val onboard = checkNotNull(onboardingType)
        val networkId = checkNotNull(this.networkId)

        when (deviceType) {
            // The Sync Module path always goes through startOnboardingSyncModule, whatever the
            // onboarding type is.
            DeviceType.SyncModule -> startOnboardingSyncModule(
                onboardingType = onboard,
                networkId = networkId,
                qrCodeScan = qrCodeScan,
                context = context
            )
            // These four camera types share the owl endpoints. ASSOCIATE adds a new device;
            // CONNECT changes the Wi-Fi of the device given by deviceId.
            DeviceType.CRANE,
            DeviceType.OWL,
            DeviceType.HAWK,
            DeviceType.Superior -> {
                when (onboard) {
                    OnboardingType.ASSOCIATE -> {
                        startOnboardingOwl(onboard, networkId, qrCodeScan, context)
                    }
                    OnboardingType.CONNECT -> {
                        startOwlWifiChange(deviceId, onboard, networkId, qrCodeScan, context)
                    }
                }
            }

            // VICEROY uses the same doorbell endpoints as LotusDoorbell.
            DeviceType.VICEROY,
            DeviceType.LotusDoorbell -> {
                when (onboard) {
                    OnboardingType.ASSOCIATE -> {
                        startOnboardingLotus(onboard, networkId, qrCodeScan, revision, context)
                    }
                    OnboardingType.CONNECT -> {
                        startLotusWifiChange(deviceId, onboard, networkId, qrCodeScan, revision, context)
                    }
                }
            }
            else -> {
                // Any other device type or subtype does nothing here, and no error is posted.
                when(deviceSubtype) {
                    "io4_bep" -> {
                        startOnboardingWatson()
                    }
                }
            }
        }
    }


    /**
     * Unlike the other start paths, this one does nothing when networkId or serialNumber is null.
     * It goes through addCamera, so the result arrives on waitingForFirmwareUpdate,
     * readyForAddDevice or addCameraError, not on errorAddingDevice.
     */
    private fun startOnboardingWatson() {
        networkId?.let { networkId ->
            serialNumber?.let { serialNumber ->
                val body = AddCameraBody(networkId, serialNumber)
                addCamera(body, networkId)
            }
        }
    }

    /**
     * The serial number is checked inside the coroutine, so a null value fails there rather than
     * on the caller's thread.
     */
    private fun startOnboardingSyncModule(onboardingType: OnboardingType, networkId: Long, qrCodeScan: Boolean, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val serialNumber = checkNotNull(serialNumber)
            val body = OnboardingBody(serialNumber)
            // The onboarding type's identifier tells the server whether this is a new association
            // or a reconnection.
            var result = addDeviceRepository.startSyncModuleOnboarding(body, networkId, onboardingType.identifier)
            result.onSuccess { syncModuleResponse ->

                this@AddDeviceViewModel.serialNumber?.let { serialNumber -> sharedPrefsWrapper.setOnboardingSyncModuleNumber(serialNumber) }
                // The serial number, type identifier, command id and network id saved here are
                // what retryOnboardingWithNewStartCommand reads back later.
                sharedPrefsWrapper.setOnboardingDeviceType(onboardingType.identifier)
                sharedPrefsWrapper.setOnboardingCommandId(syncModuleResponse.id)
                sharedPrefsWrapper.setOnboardingNetworkId(networkId)
                OnboardingUtils.getInstance().currentOnboardDeviceType = DeviceType.SyncModule
                // Cleared so that getOtherSecurityTypeOptions uses the resource list until the
                // singleton is filled again.
                OnboardingUtils.getInstance().security_types = null
                OnboardingUtils.getInstance().updateServerAboutStartRequest(sharedPrefsWrapper, context)
                Timber.d("Start onboarding command succeeded with command id : %s", sharedPrefsWrapper.getOnboardingCommandId())

                // Session keys are stored only when session_key is present and at least one
                // encrypted form is present. For example, a response with session_key and only
                // encrypted_session_key_v2 passes. Both encrypted fields are then copied as
                // received, and sendKeyToSm later picks one of them by the key type.
                if (!TextUtils.isEmpty(syncModuleResponse.session_key) && (!TextUtils.isEmpty(syncModuleResponse.encrypted_session_key) || !TextUtils.isEmpty(syncModuleResponse.encrypted_session_key_v2))) {
                    SMEncryptionData.getInstance().encrypted_session_key = syncModuleResponse.encrypted_session_key
                    SMEncryptionData.getInstance().encrypted_session_key_v2 = syncModuleResponse.encrypted_session_key_v2

                    SMEncryptionData.getInstance().setSession_key(syncModuleResponse.session_key)
                }
                //Setting the auth token
                SMEncryptionData.getInstance().auth = syncModuleResponse.smAuthToken
                OnboardingUtils.getInstance().updateServerAboutQRscanning(qrCodeScan, sharedPrefsWrapper, appContext)
                _canTryOnboardingDevice.postValue(true)
                // The Wi-Fi step starts only after every value above has been stored, because the
                // device requests read them from the singletons.
                startProcessOfConnectingPhoneToDeviceViaWifi(context)
            }
            result.onFailure { throwable ->
                Timber.d(throwable, "Onboarding start/associate command failed")
                _errorAddingDevice.postValue(throwable)
            }
        }
    }


    /**
     * The serial number is checked before the coroutine starts, so a missing value throws on the
     * caller's thread.
     */
    private fun startOnboardingOwl(onboardingType: OnboardingType, networkId: Long, qrCodeScan: Boolean, context: Context) {
        val serialNumber = checkNotNull(serialNumber)
        viewModelScope.launch(Dispatchers.IO) {
            val body = if (featureResolver(Feature.AUTOMATIC_DEVICE_NAME)) {
                OnboardingBody(serialNumber, autoRegistrationName)
            } else {
                OnboardingBody(serialNumber)
            }
            val result = addDeviceRepository.startOwlOnboarding(body, networkId)
            result.onSuccess { response ->
                onOwlConnected(response, networkId, onboardingType, qrCodeScan, context)
            }
            result.onFailure { t ->
                Timber.d(t, "Onboarding start/associate command failed")
                _errorAddingDevice.postValue(t)
            }
        }
    }

    /**
     * The local camera id is turned into the server id the endpoint expects. The body never
     * carries the automatic name, unlike startOnboardingOwl.
     */
    private fun startOwlWifiChange(owlId: Long, onboardingType: OnboardingType, networkId: Long, qrCodeScan: Boolean, context: Context) {
        val serialNumber = checkNotNull(serialNumber)
        val body = OnboardingBody(serialNumber)
        val serverId = Camera.getServerIdFromLocalId(owlId)
        viewModelScope.launch(Dispatchers.IO) {
            val result = addDeviceRepository.changeOwlWifi(body, networkId, serverId)
            result.onSuccess { response ->
                onOwlConnected(response, networkId, onboardingType, qrCodeScan, context)
            }
            result.onFailure { t ->
                Timber.d(t, "Onboarding start/associate command failed")
                _errorAddingDevice.postValue(t)
            }
        }
    }

    /**
     * Shared by both owl paths. A null deviceType falls back to OWL, so CRANE, HAWK and Superior
     * keep their own type in the singleton. The device id stored here is what
     * retryOnboardingWithNewStartCommand needs before it will restart.
     */
    private fun onOwlConnected(body: OwlAddBody, networkId: Long, onboardingType: OnboardingType, qrCodeScan: Boolean, context: Context) {
        this@AddDeviceViewModel.serialNumber?.let { serialNumber -> sharedPrefsWrapper.setOnboardingSyncModuleNumber(serialNumber) }
        sharedPrefsWrapper.setOnboardingDeviceType(onboardingType.identifier)
        sharedPrefsWrapper.setOnboardingCommandId(body.id)
        sharedPrefsWrapper.setOnboardingNetworkId(networkId)
        OnboardingUtils.getInstance().currentOnboardDeviceType = deviceType ?: DeviceType.OWL

        OnboardingUtils.getInstance().security_types = null
        SMEncryptionData.getInstance().auth = body.owl.token
        SMEncryptionData.getInstance().device_id = body.owl.id
        OnboardingUtils.getInstance().updateServerAboutStartRequest(sharedPrefsWrapper, context)

        // Both session_key and encrypted_session_key must be non-empty. Only the first-version
        // encrypted key is written on this path.
        if (body.owl.session_keys != null && body.owl.session_keys != null &&
            !TextUtils.isEmpty(body.owl.session_keys!!.session_key) &&
            !TextUtils.isEmpty(body.owl.session_keys!!.encrypted_session_key)) {
            SMEncryptionData.getInstance().encrypted_session_key = body.owl.session_keys!!.encrypted_session_key
            SMEncryptionData.getInstance().setSession_key(body.owl.session_keys!!.session_key)
        }
        OnboardingUtils.getInstance().updateServerAboutQRscanning(qrCodeScan, sharedPrefsWrapper, appContext)

        _canTryOnboardingDevice.postValue(true)
        startProcessOfConnectingPhoneToDeviceViaWifi(context)
    }

    /**
     * Both bodies ask for STANDALONE mode. The feature flag only decides whether the automatic
     * name is added.
     */
    private fun startOnboardingLotus(onboardingType: OnboardingType, networkId: Long, qrCodeScan: Boolean, revision: CameraRevision, context: Context) {
        val serialNumber = checkNotNull(serialNumber)
        viewModelScope.launch(Dispatchers.IO) {
            val body = if (featureResolver(Feature.AUTOMATIC_DEVICE_NAME)) {
                AddLotusBody(serialNumber, LotusDoorbellMode.STANDALONE.mode, autoRegistrationName)
            } else {
                AddLotusBody(serialNumber, LotusDoorbellMode.STANDALONE.mode)
            }
            val result = addDeviceRepository.startLotusOnboarding(body, networkId)
            result.onSuccess { response ->
                onLotusConnected(response, serialNumber, networkId, onboardingType, qrCodeScan, revision, context)
            }
            result.onFailure { t ->
                Timber.d(t, "Onboarding start/associate command failed")
                _errorAddingDevice.postValue(t)
            }
        }
    }

    /**
     * The Wi-Fi-change body holds only the serial number, with no doorbell mode. The local id is
     * turned into the server id first.
     */
    private fun startLotusWifiChange(lotusId: Long, onboardingType: OnboardingType, networkId: Long, qrCodeScan: Boolean, revision: CameraRevision, context: Context) {
        val serialNumber = checkNotNull(serialNumber)
        val body = OnboardingBody(serialNumber)
        val serverId = Camera.getServerIdFromLocalId(lotusId)
        viewModelScope.launch(Dispatchers.IO) {
            val result = addDeviceRepository.changeLotusWifi(body, networkId, serverId)
            result.onSuccess { response ->
                onLotusConnected(response, serialNumber, networkId, onboardingType, qrCodeScan, revision, context)
            }
            result.onFailure { t ->
                Timber.d(t, "Onboarding start/associate command failed")
                _errorAddingDevice.postValue(t)
            }
        }
    }

    /**
     * Records LotusDoorbell as the current type even for VICEROY. It also saves the revision so
     * that later screens and retries see the same one.
     */
    private fun onLotusConnected(body: AddLotusResponse, serialNumber: String, networkId: Long, onboardingType: OnboardingType, qrCodeScan: Boolean, revision: CameraRevision, context: Context) {
        sharedPrefsWrapper.setOnboardingSyncModuleNumber(serialNumber)
        sharedPrefsWrapper.setOnboardingDeviceType(onboardingType.identifier)
        sharedPrefsWrapper.setOnboardingCommandId(body.id)
        sharedPrefsWrapper.setOnboardingNetworkId(networkId)
        sharedPrefsWrapper.setOnboardingRevision(revision.toString())
        OnboardingUtils.getInstance().currentOnboardDeviceType = DeviceType.LotusDoorbell
        OnboardingUtils.getInstance().currentRevision = revision
        OnboardingUtils.getInstance().security_types = null
        SMEncryptionData.getInstance().auth = body.doorbell.token
        SMEncryptionData.getInstance().device_id = body.doorbell.id
        OnboardingUtils.getInstance().updateServerAboutStartRequest(sharedPrefsWrapper, context)

        // The keys are stored only when both session_key and encrypted_session_key are non-empty,
        // the same rule as the owl path.
        if (!TextUtils.isEmpty(body.doorbell.sessionKeys.session_key) && (!TextUtils.isEmpty(body.doorbell.sessionKeys.encrypted_session_key))) {
            SMEncryptionData.getInstance().encrypted_session_key = body.doorbell.sessionKeys.encrypted_session_key
            SMEncryptionData.getInstance().setSession_key(body.doorbell.sessionKeys.session_key)
        }
        OnboardingUtils.getInstance().updateServerAboutQRscanning(qrCodeScan, sharedPrefsWrapper, appContext)
        _canTryOnboardingDevice.postValue(true)
        startProcessOfConnectingPhoneToDeviceViaWifi(context)
    }

    /**
     * Rebuilds a start request from saved state. It does nothing unless the saved serial number
     * and saved type string are both non-empty and SMEncryptionData holds a device id.
     * onOwlConnected and onLotusConnected set that id.
     */
    fun retryOnboardingWithNewStartCommand(context: Context) {
        // TODO, do we need the networkId for this?
        sharedPrefsWrapper.getOnboardingSyncModuleNumber().let {
            if (it != null && it.isNotEmpty()) {
                sharedPrefsWrapper.getOnboardingDeviceType().let { onboardingDeviceTypeString ->
                    if (onboardingDeviceTypeString != null && onboardingDeviceTypeString.isNotEmpty()) {
                        if (networkId == null) {
                            networkId = networkRepository.getLastNetworkId()
                        }

                        // The restarted flow reports false for the QR-scan flag.
                        qrCodeScan = false

                        // The saved string is matched against OnboardingType names, ignoring case.
                        // If nothing matches, ASSOCIATE is used.
                        onboardingType = OnboardingType.values().firstOrNull { it.name.equals(sharedPrefsWrapper.getOnboardingDeviceType(), true) } ?: OnboardingType.ASSOCIATE

                        (SMEncryptionData.getInstance().device_id?.let { deviceId ->
                            startOnboardingDevice(context, deviceId)
                        })
                    }
                }

            }
        }
    }

    /**
     * Acts only after a Sync Module has been added. Cameras are checked in the repository's
     * priority order, and the first one that is a LotusDoorbell, is online and is not in LFR mode
     * is marked for migration. If nothing matches, nothing happens.
     */
    fun deviceOnboardingSuccess() {
        if (deviceType == DeviceType.SyncModule) {
            viewModelScope.launch {
                val networkId = networkId
                if (networkId != null) {
                    val cameras = cameraRepository.getAllCamerasWithPriorityOrderSuspend(networkId)
                    cameras.firstOrNull { DeviceType.fromCameraTypeString(it.type) == DeviceType.LotusDoorbell && it.online && it.lotusDoorbellMode != LotusDoorbellMode.LFR }?.apply {
                        setLotusForMigration(this.id)
                    }
                }
            }
        }
    }

    /**
     * The fully qualified name calls the top-level function in this package. An unqualified call
     * would resolve to this member and recurse.
     */
    private fun setLotusForMigration(cameraId: Long?) {
        viewModelScope.launch {
            com.talnonex.blink.adddevice.setLotusForMigration(cameraId, this@AddDeviceViewModel)
        }
    }

    /**
     * Reports phone details to the server, saves the name "BLINK" in preferences, then starts the
     * automatic Wi-Fi attempt.
     */
    fun startProcessOfConnectingPhoneToDeviceViaWifi(context: Context) {
        updateServerAboutPhoneInformation(context)
        // TODO What does this do?  Should we remove it?
        sharedPrefsWrapper.setOnboardingSyncModuleName("BLINK")
        tryAutomaticOnboarding(context)
    }

    /**
     * Each report is independent. Any exception while reading the carrier name is logged and
     * swallowed, so the onboarding flow goes on.
     */
    private fun updateServerAboutPhoneInformation(context: Context) {
        if (needsWifiWatchdogDisabled(context)) {
            OnboardingUtils.getInstance().updateServerAboutAdvancedWifiSettings(true, sharedPrefsWrapper, appContext)
        }

        if (Connectivity.isConnectedMobile(context)) {
            try{
                val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val carrierName = manager.networkOperatorName
                Timber.d("Carrier Name = %s", carrierName)
                OnboardingUtils.getInstance().updateServerAboutCellularData(carrierName, sharedPrefsWrapper, appContext)
            } catch (e: Exception) {
                Timber.e(e, "Failed to get carrier name")
            }
        }
    }

    /**
     * Settings.Global.getString returns null when the key is absent, so a missing setting counts
     * as disabled. Only the exact value "1" returns true.
     */
    @Suppress("DEPRECATION")
    private fun needsWifiWatchdogDisabled(context: Context): Boolean {
        return Settings.Global.getString(context.contentResolver, WIFI_WATCHDOG_POOR_NETWORK_TEST_ENABLED) == WATCHDOG_ENABLED
    }

    /**
     * On the first call, a device on API level 29 exactly gets a UI prompt carrying the last four
     * characters of the saved serial number. Every other level connects directly. The flag is set
     * afterwards either way, so a second call always opens manual onboarding.
     */
    fun tryAutomaticOnboarding(context: Context) {
        OnboardingUtils.getInstance().updateServerAboutAutomaticOnboardingStarted(sharedPrefsWrapper, appContext)

        if (triedToConnectToQAndAboveApi) {
            _openManualOnboarding.postValue(Unit)
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                val lastFourSerialChars = BlinkTextUtils.getLastFourChars(sharedPrefsWrapper.getOnboardingSyncModuleNumber())
                _promptConnectToBlinkForQAndAbove.postValue(lastFourSerialChars)
            } else {
                connectToBlinkForQAndAbove(context)
            }
            triedToConnectToQAndAboveApi = true
        }
    }

    /**
     * Asks the system for the device's broadcast SSID. Any earlier Blink network or callback held
     * by the singleton is forgotten first. The new callback is stored on the singleton, where the
     * check above finds it on the next call. If no matching network appears within
     * AUTOMATIC_ONBOARDING_TIMEOUT, onUnavailable opens manual onboarding.
     */
    fun connectToBlinkForQAndAbove(context: Context) {
        val ssidName = BlinkTextUtils.getBlinkDeviceBroadcastedSsidName(sharedPrefsWrapper)
        if (OnboardingUtils.getInstance().networkObject != null || OnboardingUtils.getInstance().networkCallback != null) {
            Connectivity.forgetBlinkNetwork(context)
        }
        val specifier: WifiNetworkSpecifier = WifiNetworkSpecifier.Builder()
            .setSsid(ssidName)
            .build()
        val request: NetworkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            .setNetworkSpecifier(specifier)
            .build()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        OnboardingUtils.getInstance().networkCallback = object: ConnectivityManager.NetworkCallback() {
            // The network is stored before the handshake starts, because getSyncModuleService
            // binds its sockets to it. These callbacks arrive on a ConnectivityManager thread, not
            // the main thread.
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                Timber.d("On available is called by network api")
                OnboardingUtils.getInstance().networkObject = network
                onNetworkAvailable(context)
            }
            override fun onUnavailable() {
                super.onUnavailable()
                Timber.d("Unavailable is called back anand")
                onNetworkUnavailable()
            }

        }

        connectivityManager?.requestNetwork(request, OnboardingUtils.getInstance().networkCallback, AUTOMATIC_ONBOARDING_TIMEOUT)
    }

    private fun onNetworkAvailable(context: Context) {
        tryConnectionWithDevice(context)
        Timber.d("On network available is called for Q and above")
    }

    /**
     * Forgets the Blink network through the application context, since no Activity context is at
     * hand here, then sends the user to manual onboarding.
     */
    fun onNetworkUnavailable() {
        Timber.d("On network unavailable is called on Automatic SM activity")
        Connectivity.forgetBlinkNetwork(appContext)
        _openManualOnboarding.postValue(Unit)
        Timber.d("On network unavailable is called for Q and above")
    }

    fun openOtherWifiNetworkFlow() {
        OnboardingUtils.getInstance().updateServerAboutNetworkSelected("Other", sharedPrefsWrapper, appContext)
        _openOtherWiFiFlow.postValue(Unit)
    }

    /**
     * A blocked WEP type shows the warning and is not selected. setValue, unlike the postValue
     * calls elsewhere, must run on the main thread.
     */
    fun selectOtherSecurityType(type: String) {
        if (isNetworkBlocked(type)) {
            _showWepNetworkWarningDialog.postValue(Unit)
        } else {
            _typeSelected.setValue(type)
        }
    }

    /**
     * Matches "wep" anywhere in the label, ignoring case, and only for an SM3_LITE sync module or
     * a CRANE device. For example, "WEP-128" on a CRANE is blocked, while the same label on an OWL
     * with another sync module type is not.
     */
    private fun isNetworkBlocked(accessPoint: String) : Boolean {
        return accessPoint.lowercase().contains("wep") && ( OnboardingUtils.getInstance().smType == SyncModuleType.SM3_LITE || OnboardingUtils.getInstance().currentOnboardDeviceType == DeviceType.CRANE )
    }

    /**
     * The color and the icon use the same check, so a blocked type is shown both greyed out and
     * with the info icon.
     */
    fun getSecurityTypeColor(accessPoint: String): Color {
        return if (isNetworkBlocked(accessPoint)) {
            ColorRes(R.color.blink_content_disabled)
        } else {
            ColorRes(R.color.blink_content_base)
        }
    }
    @DrawableRes
    fun getSecurityTypeIcon(accessPoint: String): Int? {
        return if (isNetworkBlocked(accessPoint)) {
            R.drawable.info_outline
        } else {
            null
        }
    }

    /**
     * When the singleton holds security types from the device, the keys of every map are flattened
     * in order. Otherwise the resource array is used. Every start callback clears the singleton,
     * so the resource list applies until it is filled again. Must run on the main thread because
     * of setValue.
     */
    fun getOtherSecurityTypeOptions(context: Context) {
            val resSecurityTypes = context.resources.getStringArray(R.array.manual_ssid_security_types)
            val securityTypes = mutableListOf<String>()
            if (OnboardingUtils.getInstance().security_types != null) {
                OnboardingUtils.getInstance().security_types.forEach { it.keys.forEach {
                    securityTypes.add(it)
                }}
            } else {
                resSecurityTypes.forEach { securityTypes.add(it) }
            }
            _securityTypes.setValue(securityTypes.toList())
    }

    /**
     * Reports the chosen SSID to the server before emitting it. setValue requires the main thread.
     */
    fun openEnterWifiPassword(accessPoint: AccessPoint) {
        OnboardingUtils.getInstance().updateServerAboutNetworkSelected(accessPoint.ssid, sharedPrefsWrapper, appContext)
        _openEnterWifiPassword.setValue(accessPoint)
    }

    /**
     * Builds the device service once and resumes at the current handshake step. If the service
     * could not be built, each step skips its request.
     */
    fun tryConnectionWithDevice(context: Context) {
        if (deviceService == null) {
            deviceService = getSyncModuleService(context)
        }
        when (endpointState) {
            EndpointState.FIRMWARE_VERSION -> getFirmwareVersion()
            EndpointState.KEY -> sendKeyToSm()
            EndpointState.SSID -> sendSSidRequest()
        }
    }

    /**
     * Built on first use and then reused by every endpoint call.
     */
    private var deviceService: SyncModuleService? = null

    /**
     * Builds the service on one of three routes. When the callback supplied a network, sockets are
     * bound to it. When both Connectivity mobile checks are true and no such network is known,
     * sockets are bound to a Wi-Fi network found among all networks. Otherwise default routing is
     * used. EncryptionInterceptor is added before the logger, so OkHttp runs it first and the
     * logger sees requests after it has processed them.
     */
    fun getSyncModuleService(context: Context): SyncModuleService? {
        val httpClient = com.talnonex.blink.network.ServerOverride.apply(OkHttpClient.Builder())
        // Every route uses this fixed base URL.
        val baseUrl = "http://172.16.97.199/"
        return if (OnboardingUtils.getInstance().networkObject != null) {
            val socketFactory = OnboardingUtils.getInstance().networkObject.socketFactory
            httpClient.socketFactory(socketFactory)
            val logging = HttpLoggingInterceptor { message -> Timber.tag(OkHttpClient::class.java.simpleName).d(message) }
            logging.level = HttpLoggingInterceptor.Level.BODY
            httpClient.addInterceptor(EncryptionInterceptor())
            httpClient.addInterceptor(logging)
            val retrofit = retrofitBuilder.baseUrl(baseUrl).client(httpClient.build()).build()
            retrofit.create(SyncModuleService::class.java)
        } else {
            // The loop keeps overwriting the result, so with several Wi-Fi networks the service
            // bound to the last one is returned. With none, the result is null.
            if (Connectivity.isConnectedCellular(context) && Connectivity.isConnectedMobile(context)) {
                Timber.d("Sending sync module requests over OkHTTP because cellular network is present")
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networks: Array<Network> = connectivityManager.allNetworks
                var returnSyncModuleService: SyncModuleService? = null
                for (network in networks) {
                    val networkInfo: NetworkInfo? = connectivityManager.getNetworkInfo(network)
                    Timber.d("TypeName = %s", networkInfo?.typeName)
                    if (networkInfo?.type == ConnectivityManager.TYPE_WIFI) {
                        val httpClient = com.talnonex.blink.network.ServerOverride.apply(OkHttpClient.Builder())
                        val socketFactory = network.socketFactory
                        httpClient.socketFactory(socketFactory)
                        val logging = HttpLoggingInterceptor { message -> Timber.tag(OkHttpClient::class.java.simpleName).d(message) }
                        logging.level = HttpLoggingInterceptor.Level.BODY
                        httpClient.addInterceptor(EncryptionInterceptor())
                        httpClient.addInterceptor(logging)
                        val retrofit = retrofitBuilder.baseUrl(baseUrl).client(httpClient.build()).build()
                        returnSyncModuleService= retrofit.create(SyncModuleService::class.java)
                    }
                }
                returnSyncModuleService
            } else {
                val logging = HttpLoggingInterceptor { message -> Timber.tag(OkHttpClient::class.java.simpleName).d(message) }
                logging.level = HttpLoggingInterceptor.Level.BODY
                httpClient.addInterceptor(EncryptionInterceptor())
                httpClient.addInterceptor(logging)
                val retrofit = retrofitBuilder.baseUrl(baseUrl).client(httpClient.build()).build()
                retrofit.create(SyncModuleService::class.java)
            }
        }
    }

    /**
     * Requests on the IO scheduler and delivers on the main thread. A missing service means no
     * request is made.
     */
    private fun getFirmwareVersion() {
        deviceService
            ?.firmwareVersion
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<GetFirmwareEndpointResponse?>() {
                override fun onCompleted() {
                    Timber.d("getFirmwareVersion request complete")
                }

                // A body that cannot be parsed and a 404 both count as "no firmware data", so the
                // flow goes on to the SSID step. Any other error is logged and posted to
                // getFirmwareError, and the handshake stops there.
                override fun onError(error: Throwable) {
                    // A response that can't be parsed is handled like a response without firmware data
                    if (error is JsonSyntaxException) {
                        getFirmwareVersionOnResult(null)
                        return
                    }
                    val retrofitError = RetrofitError(error, appContext, false)

                    // Handling firmware version not supported 404 gracefully
                    if (retrofitError.status_code == HttpURLConnection.HTTP_NOT_FOUND) {
                        getFirmwareVersionOnResult(null)
                    } else {
                        Timber.e("getFirmwareVersion request error with code %d", retrofitError.status_code)

                        if (error is MalformedJsonException) {
                            val name = OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName(appContext)
                            Timber.e(error, "%s data is bad. Please press and release the reset button, then cycle the power on the %s and try again", name, name)
                        }

                        getFirmwareVersionOnError(retrofitError)
                    }
                }

                // A non-zero encryption value becomes the key type. For example, encryption 2
                // stores type 2, the result handler moves to KEY, and sendKeyToSm sends the v2
                // key.
                override fun onNext(getFirmwareEndpointResponse: GetFirmwareEndpointResponse?) {
                    Timber.d("getFirmwareVersion request successful")
                    getFirmwareEndpointResponse?.let { response ->
                        if (response.encryption != 0) {
                            SMEncryptionData.getInstance().encryptionKeyType = response.encryption
                        }
                    }
                    getFirmwareVersionOnResult(getFirmwareEndpointResponse)
                }
            })
    }

    /**
     * Marks the device as connected even when the response is null. Only encryption greater than
     * zero leads to the key step. Null, zero or a negative value go straight to the SSID request.
     * The response is posted in both cases.
     */
    private fun getFirmwareVersionOnResult(getFirmwareEndpointResponse: GetFirmwareEndpointResponse?) {
        OnboardingUtils.getInstance().connected_to_device = true
        if (getFirmwareEndpointResponse != null && getFirmwareEndpointResponse.encryption > 0) {
            endpointState = EndpointState.KEY
            _getFirmwareResponse.postValue(getFirmwareEndpointResponse)
            sendKeyToSm()
        } else {
            endpointState = EndpointState.SSID
            _getFirmwareResponse.postValue(getFirmwareEndpointResponse)
            sendSSidRequest()
        }
    }

    private fun getFirmwareVersionOnError(retrofitError: RetrofitError) {
        _getFirmwareError.postValue(retrofitError)
    }

    /**
     * Key type 1 sends the first-version encrypted key and type 2 the v2 key. Any other type only
     * logs and leaves the body's key unset. The stored key is Base64 text, decoded to raw bytes
     * and sent as an octet-stream body.
     */
    private fun sendKeyToSm() {
        deviceService?.let { deviceService ->
            val setKeyBody = SMSetKeyBody()
            when (SMEncryptionData.getInstance().encryptionKeyType) {
                1 -> {
                    setKeyBody.encrypted_session_key = SMEncryptionData.getInstance().encrypted_session_key
                }
                2 -> {
                    setKeyBody.encrypted_session_key = SMEncryptionData.getInstance().encrypted_session_key_v2
                }
                else -> {
                    Timber.d("Encryption Type is not set")
                }
            }
            val keyData: ByteArray = Base64.decode(setKeyBody.encrypted_session_key, Base64.DEFAULT)

            deviceService.setKey(keyData.toRequestBody("application/octet-stream".toMediaTypeOrNull()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Void>() {
                    override fun onCompleted() {
                        Timber.d("sendKey completed")
                    }

                    override fun onError(e: Throwable) {
                        Timber.e("sendkey error")
                        sendKeyToSmOnError(BlinkError(OnboardingError(e)))
                    }

                    // Success is handled in onNext; onCompleted only logs.
                    override fun onNext(aVoid: Void?) {
                        sendKeyToSmOnResult()
                    }
                })
        }
    }

    /**
     * Both encryption flags are switched on before the SSID request, so that request is made after
     * they are set.
     */
    private fun sendKeyToSmOnResult() {
        SMEncryptionData.getInstance().encryptData = true
        SMEncryptionData.getInstance().decryptData = true
        endpointState = EndpointState.SSID
        _keyToSmResponse.postValue(Unit)
        sendSSidRequest()
    }

    private fun sendKeyToSmOnError(blinkError: BlinkError) {
        _keyToSmError.postValue(blinkError)
    }

    fun getNetwork(networkId: Long): com.talnonex.blink.utils.NetworkInfo? {
        return networkRepository.getNetwork(networkId)
    }

    /**
     * Keeps only cameras whose type string resolves to Sedona, then drops any that already have a
     * light accessory targeting them. The result is empty when no camera qualifies.
     */
    suspend fun getSedonasWithoutAccessories(): List<Camera> {
        return cameraRepository.getAllCameras()
            .filter {
                DeviceType.fromCameraTypeString(it.type) == DeviceType.Sedona
            }.filter {
                accessoryRepository.accessoryForTarget(
                    it.id,
                    AccessoryType.LIGHT_ACCESSORY,
                ) == null
            }
    }

    /**
     * Builds the service only when a context is given and none is cached. Without a service,
     * nothing is requested and no event fires.
     */
    fun sendSSidRequest(context: Context? = null) {
        if (deviceService == null && context != null) {
            deviceService = getSyncModuleService(context)
        }
        deviceService?.let { deviceService ->
            deviceService
                .ssids
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<AccessPoints?>() {
                    override fun onCompleted() {
                        Timber.d("getSsid request complete")
                    }

                    override fun onError(error: Throwable) {
                        Timber.e("SSid request error")
                        ssidListOnError(BlinkError(OnboardingError(error)))
                    }

                    override fun onNext(ssids: AccessPoints?) {
                        Timber.d("SSid request successful")
                        ssidListOnResult(ssids)
                    }
                })
        }
    }

    fun getSyncModules(): List<com.talnonex.blink.db.SyncModule> {
        return syncModuleTableRepository.getAll()
    }

    /**
     * A null network id, or a network with no sync module, gives false. Otherwise the sync
     * module's vo9Compatible flag decides.
     */
    suspend fun networkSupportsVideoOver900(networkId: Long?): Boolean {
        return if (networkId == null) {
            false
        } else {
            val syncModule = syncModuleTableRepository.getSyncModuleForNetwork(networkId)
            syncModule?.vo9Compatible ?: false
        }
    }

    /**
     * A null id or an unknown camera gives false.
     */
    suspend fun cameraSupportVideoOver900(cameraId: Long?): Boolean {
        return if (cameraId == null) {
            false
        } else {
            cameraRepository.getCameraByIdSuspend(cameraId)?.vo9Compatible ?: false
        }
    }

    private fun ssidListOnResult(ssids: AccessPoints?) {
        _ssidListResponse.postValue(ssids)
    }

    private fun ssidListOnError(blinkError: BlinkError) {
        _ssidListError.postValue(blinkError)
    }

    companion object {
        /**
         * 60 * 1000 = 60000 milliseconds, passed to requestNetwork as the wait for the device's
         * Wi-Fi.
         */
        @Deprecated("move this to BlinkConstants once static BlinkConsants are refactored")
        //60 seconds request timeout
        const val AUTOMATIC_ONBOARDING_TIMEOUT = 60 * 1000

        /**
         * The global setting key and its enabled value are compared by needsWifiWatchdogDisabled.
         */
        @Deprecated("move this to BlinkConstants once static BlinkConsants are refactored")
        const val WIFI_WATCHDOG_POOR_NETWORK_TEST_ENABLED = "wifi_watchdog_poor_network_test_enabled"
        @Deprecated("move this to BlinkConstants once static BlinkConsants are refactored")
        const val WATCHDOG_ENABLED = "1"

    }

}
