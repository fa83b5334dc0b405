/*
 * Loads, edits, saves and deletes one camera's general settings for DeviceSettingsGeneralFragment,
 * keyed by the network and camera ids from its navigation args. load fetches the settings on the
 * IO dispatcher and posts derived display state into private MutableLiveData that is exposed
 * read-only. That state covers battery, signal, temperature, LED options, accessory and network
 * change flags. configInfo keeps the server values so changesMade and savedEnabled can compare
 * them with the editable deviceName, statusLed and buttonLed. Each operation first posts a
 * Progress state. load ends with None either way, while onSave and onDelete end with Saved or
 * Deleted on success, or None plus an error event on failure.
 */
package com.talnonex.blink.device.setting

import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.account.client.option.ClientOption
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import com.talnonex.blink.common.device.camera.video.VideoNetworkType
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.getSettings
import com.talnonex.blink.common.device.module.isLfr
import com.talnonex.blink.common.device.module.isWifi
import com.talnonex.blink.common.device.module.saveSettings
import com.talnonex.blink.common.device.power.DeviceBatteryStatus
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.device.power.BatteryDisplay
import com.talnonex.blink.device.video.ButtonLedState
import com.talnonex.blink.device.video.LedState
import com.talnonex.blink.models.CameraConfigInfo
import com.talnonex.blink.models.VideoNetworksConfig
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.shortcut.AppShortcutRepository
import com.talnonex.blink.utils.asCelsius
import com.talnonex.blink.utils.SyncManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

private const val SECTION = "general"

private const val UPDATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"

private const val UPDATE_FORMAT = "M/d/yy, H:mm"

class DeviceSettingsGeneralViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val cameraRepository: CameraRepository,
    private val networkRepository: NetworkRepository,
    private val shortcutRepository: AppShortcutRepository,
    private val syncModuleRepository: SyncModuleTableRepository,
    private val clientOptionRepository: ClientOptionRepository,
    private val syncManager: SyncManager,
    private val eventTracker: EventTracker,
    private val featureResolver: FeatureResolver,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Server copy of the settings from the last successful load, null before that.
     */
    private var configInfo: CameraConfigInfo? = null // original values from server side

    /**
     * Both ids are read from the fragment's navigation args kept in the saved state handle, so
     * they survive process recreation.
     */
    val networkId = DeviceSettingsGeneralFragmentArgs.fromSavedStateHandle(savedStateHandle).networkId

    val cameraId = DeviceSettingsGeneralFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId

    val deviceName = MutableLiveData<String>()

    /**
     * Stays null unless load finds that the device has LED control. onSave sends an LED field only
     * when its value is non-null.
     */
    val statusLed = MutableLiveData<LedState?>(null)

    val buttonLed = MutableLiveData<ButtonLedState?>(null)

    /**
     * The blank name string resource for an empty or whitespace-only name, null otherwise.
     */
    val deviceNameError = deviceName.map { name ->
        if (name.isBlank()) R.string.device_name_cannot_be_blank
        else null
    }

    /**
     * An LED difference counts only when its valid list is non-empty. For a device without LED
     * control the list is never posted, so only the name decides. Example: server name Front with
     * typed Front door gives true; typing Front back gives false.
     */
    val changesMade: Boolean
        get() = (deviceName.value != configInfo?.name)
                || (statusLed.value?.identifier != configInfo?.led_state && _validLedStates.value?.isNotEmpty() == true)
                || (buttonLed.value?.identifier != configInfo?.lotusLedMode && _validButtonLedStates.value?.isNotEmpty() == true)

    /**
     * Each source recomputes the same value. The deviceNameError source uses its new value
     * directly, so the result is right whichever of deviceName and its derived error updates
     * first.
     */
    val savedEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(deviceName) { value = changesMade && deviceNameError.value == null }
        addSource(statusLed) { value = changesMade && deviceNameError.value == null }
        addSource(buttonLed) { value = changesMade && deviceNameError.value == null }
        addSource(deviceNameError) { value = changesMade && it == null }
    }

    /**
     * Private holders posted from load's background coroutine; the public LiveData below expose
     * them read-only.
     */
    private val _batteryDisplay = MutableLiveData<BatteryDisplay?>(null)
    private val _batteryExtensionPack = MutableLiveData<String?>(null)
    private val _showBatteryUpsell = MutableLiveData(false)
    private val _onExternalPower = MutableLiveData(false)
    private val _validLedStates = MutableLiveData<List<LedState>>()
    private val _validButtonLedStates = MutableLiveData<List<ButtonLedState>>()
    private val _isWifiDevice = MutableLiveData(false)
    /**
     * For the Wi-Fi and sync module displays, the first value is a drawable and the second a
     * content description string resource.
     */
    private val _wifiDisplay = MutableLiveData<Pair<Int, Int>?>(null)
    private val _syncModuleDisplay = MutableLiveData<Pair<Int, Int>?>(null)
    /**
     * First value is true for Fahrenheit; the second is the temperature in that unit, which may be
     * null.
     */
    private val _temperature = MutableLiveData<Pair<Boolean, Int?>?>(null)
    private val _firmwareVersion = MutableLiveData<String>("")
    private val _lastUpdateDate = MutableLiveData<String?>(null)
    private val _showChangeNetwork = MutableLiveData(false)

    val batteryDisplay: LiveData<BatteryDisplay?> = _batteryDisplay
    val batteryExtensionPack: LiveData<String?> = _batteryExtensionPack
    val showBatteryUpsell: LiveData<Boolean> = _showBatteryUpsell
    val onExternalPower: LiveData<Boolean> = _onExternalPower
    val validLedStates: LiveData<List<LedState>> = _validLedStates
    val validButtonLedStates: LiveData<List<ButtonLedState>> = _validButtonLedStates
    val isWifiDevice: LiveData<Boolean> = _isWifiDevice
    val wifiDisplay: LiveData<Pair<Int, Int>?> = _wifiDisplay
    val syncModuleDisplay: LiveData<Pair<Int, Int>?> = _syncModuleDisplay
    val temperature: LiveData<Pair<Boolean, Int?>?> = _temperature
    val firmwareVersion: LiveData<String> = _firmwareVersion
    val lastUpdateDate: LiveData<String?> = _lastUpdateDate
    val showChangeNetwork: LiveData<Boolean> = _showChangeNetwork

    private val _progress = MutableLiveData<Progress>()
    private val _error = SingleLiveEvent<Throwable>()
    val progress: LiveData<Progress> = _progress
    val error: LiveData<Throwable> = _error

    /**
     * Set by load from the local camera repository. getNetworkConfig and the fragment read it and
     * treat null as not loaded yet.
     */
    var device: Camera? = null
        private set

    fun load() {
        // postValue is used because the rest of load runs off the main thread, and load is also
        // called from forceStatusUpdate's coroutine.
        _progress.postValue(Progress.Loading)
        viewModelScope.launch(ioDispatcher) {

            deviceModules.getSettings(cameraId)
                .mapCatching {
                    // Only the first camera and the first accessory are used. A null or empty
                    // camera list throws inside mapCatching and becomes the failure branch.
                    Triple(it.camera!![0], it.signals, it.accessories?.firstOrNull())
                }
                .onSuccess { (info, signalStrengthResponse, accessoryData) ->
                    configInfo = info
                    deviceName.postValue(info.name)
                    _firmwareVersion.postValue(info.fw_version)

                    // last update date
                    try {
                        // If updated_at is missing, or fails to parse with the numeric zone offset
                        // the pattern expects, lastUpdateDate keeps its previous value.
                        val updatedAt = signalStrengthResponse?.updated_at
                        if (updatedAt != null) {
                            val parser =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                            val date: Date = parser.parse(updatedAt)
                            // M/d/yy, H:mm gives a two-digit year and 24-hour time, with no
                            // leading zeros on month, day or hour.
                            val formatted = DateFormat.format("M/d/yy, H:mm", date).toString()
                            _lastUpdateDate.postValue(formatted)
                        }
                    } catch (e: NullPointerException) {
                    } catch (e: ParseException) {
                    }
                    // end last update date

                    // battery state
                    info.battery_state?.let { batteryState ->
                        // AC power takes precedence over the reported battery state
                        if (info.lastConnect?.isAcPowered == true) {
                            // On external power only this flag changes, so _batteryDisplay keeps
                            // whatever an earlier load posted. The whole block is skipped when
                            // battery_state is null.
                            _onExternalPower.postValue(true)
                        } else {
                            _onExternalPower.postValue(false)
                            // LOW maps to the battery_20 icon with the negative color, and OK to
                            // no icon with the positive color. Any other state posts null, which
                            // clears the display.
                            val batteryDisplay = when (batteryState) {
                                DeviceBatteryStatus.LOW.status -> BatteryDisplay(
                                    R.drawable.battery_20,
                                    R.color.blink_negative_base,
                                    R.string.low
                                )

                                DeviceBatteryStatus.OK.status -> BatteryDisplay(
                                    null,
                                    R.color.blink_positive_base,
                                    R.string.ok
                                )

                                else -> null
                            }
                            _batteryDisplay.postValue(batteryDisplay)
                        }
                    }
                    // end battery

                    device = cameraRepository.getCameraByIdSuspend(cameraId)
                    val device = deviceModules(device)

                    if (device.capabilities.ledControl) {
                        val statusLedModes = info.statusLedModes
                        if (statusLedModes != null) {
                            // Server-supplied modes only filter the enum, so the order follows
                            // LedState.entries. Without them, every state is offered except ON on
                            // an LFR device.
                            _validLedStates.postValue(LedState.entries.filter {
                                statusLedModes.contains(it.identifier)
                            })
                        } else {
                            _validLedStates.postValue(LedState.entries.filter {
                                !(it == LedState.ON && deviceModules.isLfr(cameraId))
                            })
                        }
                        statusLed.postValue(LedState.fromIdentifier(info.led_state))
                    }

                    if (device.capabilities.buttonLedControl) {
                        // Unlike the status LED, the server modes are mapped one by one, so their
                        // order and any duplicates are kept as sent.
                        info.validLedModes?.let {
                            _validButtonLedStates.postValue(it.map {
                                ButtonLedState.fromIdentifier(
                                    it
                                )
                            })
                        } ?: run {
                            _validButtonLedStates.postValue(ButtonLedState.entries.filter {
                                !(it == ButtonLedState.ON && deviceModules.isLfr(cameraId))
                            })
                        }
                        buttonLed.postValue(ButtonLedState.fromIdentifier(info.lotusLedMode))
                    }

                    _isWifiDevice.postValue(deviceModules.isWifi(cameraId))

                    // Depending on network use signal strength
                    val networkSignal =
                        if (VideoNetworkType.get(info.networkType) == VideoNetworkType.WIFI) signalStrengthResponse?.wifi
                        else signalStrengthResponse?.vo9
                    // Signals 1 and 2 get their own icons; any other level, such as 0, 3 or a
                    // missing value, shows four bars. Example: a non-Wi-Fi network reporting vo9 =
                    // 2 shows wifi_2bars.
                    val wifiIconId = when (networkSignal) {
                        1 -> Pair(
                            R.drawable.wifi_1bar,
                            R.string.wifi_one_bar_content_description
                        )

                        2 -> Pair(
                            R.drawable.wifi_2bars,
                            R.string.wifi_two_bars_content_description
                        )

                        else -> Pair(
                            R.drawable.wifi_4bars,
                            R.string.wifi_four_bars_content_description
                        )
                    }
                    _wifiDisplay.postValue(wifiIconId)

                    // Only LFR devices post a sync module display. Otherwise it stays null and the
                    // fragment keeps that cell's default accessibility text.
                    if (deviceModules.isLfr(cameraId)) {
                        // LFR has external module signal
                        val lfrNetworkId = when (signalStrengthResponse?.lfr) {
                            1 -> Pair(
                                R.drawable.cellular_1bar,
                                R.string.connection_one_bar_content_description
                            )

                            2 -> Pair(
                                R.drawable.cellular_2bars,
                                R.string.connection_two_bar_content_description
                            )

                            else -> Pair(
                                R.drawable.cellular_4bars,
                                R.string.connection_four_bar_content_description
                            )
                        }
                        _syncModuleDisplay.postValue(lfrNetworkId)
                    }

                    // Calibrated temperature
                    if (device.capabilities.temperatureCalibration) {
                        // Takes the first stored Fahrenheit preference and defaults to Fahrenheit
                        // when none is stored. When it is false, the reported temp is converted
                        // with asCelsius.
                        val temperatureSetting = clientOptionRepository.clientPreferences
                            .get<Boolean>(ClientOption.Fahrenheit.toString())
                            .firstOrNull() ?: true

                        signalStrengthResponse?.let {
                            _temperature.postValue(
                                Pair(
                                    temperatureSetting,
                                    if (temperatureSetting) it.temp else it.temp.asCelsius
                                )
                            )
                        }
                    }

                    // Watson battery extension pack
                    val isWatsonEnabled = featureResolver(Feature.WATSON)
                    // The ignoreCase equals is called on a nullable string, so a missing accessory
                    // or type yields false instead of throwing.
                    val isBatteryExtensionPack =
                        accessoryData?.accessoryType.equals(
                            AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY.tag,
                            ignoreCase = true
                        )
                    _batteryExtensionPack.postValue(
                        if (isWatsonEnabled && isBatteryExtensionPack) accessoryData?.serial
                        else null
                    )
                    // The upsell needs the feature flag, no accessory at all, and a device that
                    // supports the pack. This branch only ever sets true.
                    if (isWatsonEnabled
                        && accessoryData == null
                        && device.capabilities
                            .supportsAccessory(AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY)
                    ) {
                        _showBatteryUpsell.postValue(true)
                    }

                    // VO900 Change Network
                    if (featureResolver(Feature.VO900) && this@DeviceSettingsGeneralViewModel.device?.vo9Compatible == true) {
                        val syncModule = syncModuleRepository.getSyncModuleForNetwork(networkId)
                        if (syncModule?.vo9Compatible == true) _showChangeNetwork.postValue(true)
                    }

                    _progress.postValue(Progress.None)
                }
                .onFailure {
                    // Only failures from getSettings or mapCatching arrive here; an exception
                    // thrown inside the onSuccess block is not routed to this branch.
                    _progress.postValue(Progress.None)
                    _error.postValue(it)
                }
        }
    }

    /**
     * Sets Loading synchronously, as it is called from the main thread. The coroutine uses
     * viewModelScope's own dispatcher. On success, load posts Loading again and fetches everything
     * anew.
     */
    fun forceStatusUpdate() {
        _progress.value = Progress.Loading
        viewModelScope.launch {
            deviceModules.cameras(cameraId).service.refreshStatus(cameraId)
                .onSuccess { load() }
                .onFailure {
                    _progress.postValue(Progress.None)
                    _error.postValue(it)
                }
        }
    }

    fun onSave() {
        _progress.value = Progress.Saving
        viewModelScope.launch(ioDispatcher) {
            // The name is always sent, even when unchanged. The LED fields are sent only when a
            // state was loaded or picked.
            val body = UpdateCameraBody()
            body.name = deviceName.value
            statusLed.value?.let { body.led_state = it.identifier }
            buttonLed.value?.let { body.lotusLedMode = it.identifier }

            deviceModules.saveSettings(cameraId, body)
                .onSuccess {
                    // After requesting an immediate home screen sync, records a successful general
                    // save event before posting Saved.
                    syncManager.requestImmediateHomeScreenSync()
                    eventTracker(DeviceSettingsSaveEvent(cameraId, "general", true))
                    _progress.postValue(Progress.Saved)
                }
                .onFailure {
                    // A failed save is tracked with an error code derived from the throwable.
                    eventTracker(
                        DeviceSettingsSaveEvent(
                            cameraId,
                            "general",
                            false,
                            errorCode = it.toBlinkErrorStatusCode()
                        )
                    )
                    _progress.postValue(Progress.None)
                    _error.postValue(it)
                }
        }
    }

    fun onDelete() {
        _progress.value = Progress.Deleting
        viewModelScope.launch(ioDispatcher) {
            // On success, the home screen sync is requested, this camera's live view shortcut is
            // removed, and Deleted then lets the fragment leave.
            deviceModules(cameraId).service.deleteDevice(cameraId)
                .onSuccess {
                    syncManager.requestImmediateHomeScreenSync()
                    shortcutRepository.removeLiveViewShortcut(cameraId)
                    _progress.postValue(Progress.Deleted)
                }
                .onFailure {
                    _progress.postValue(Progress.None)
                    _error.postValue(it)
                }
        }
    }

    fun onChangeWifi() {
        // Stores networkId as the last network id before the Wi-Fi flow starts.
        networkRepository.setLastNetworkId(networkId)
    }

    /**
     * Returns null when load has not yet set device; otherwise returns the result of that device's
     * video network request.
     */
    suspend fun getNetworkConfig(): Result<VideoNetworksConfig>? {
        val device = device ?: return null
        return deviceModules(device).service.getVideoNetwork(device.id)
    }
}
