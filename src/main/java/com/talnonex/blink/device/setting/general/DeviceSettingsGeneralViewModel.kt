/*
 * Backs the general device settings screen. It loads a camera's settings from deviceModules and
 * several repositories, turns them into display values (LED choices, battery, signal icons,
 * temperature, certification ids) and publishes them together as one DeviceSettingsGeneralUiState
 * through uiState. The UI sends Event values to handleEvent, which either edits fields of that
 * state directly or starts a load, save, delete or status refresh. Each of those runs in
 * viewModelScope and reports back through the progress and error fields. Edits live only in
 * uiState until saved, and any reload overwrites them with the stored values.
 */
package com.talnonex.blink.device.setting.general

import android.text.format.DateFormat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.account.AccountRepository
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
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.device.power.BatteryDisplay
import com.talnonex.blink.device.setting.DeviceSettingsSaveEvent
import com.talnonex.blink.device.video.ButtonLedState
import com.talnonex.blink.device.video.LedState
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.shortcut.AppShortcutRepository
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.asCelsius
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Section tag sent with every DeviceSettingsSaveEvent from onSave, on success and on failure
 * alike.
 */
private const val SECTION = "general"

private const val UPDATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"

private const val UPDATE_FORMAT = "M/d/yy, H:mm"

class DeviceSettingsGeneralViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val cameraRepository: CameraRepository,
    private val networkRepository: NetworkRepository,
    private val accountRepository: AccountRepository,
    private val shortcutRepository: AppShortcutRepository,
    private val syncModuleRepository: SyncModuleTableRepository,
    private val clientOptionRepository: ClientOptionRepository,
    private val syncManager: SyncManager,
    private val eventTracker: EventTracker,
    private val featureResolver: FeatureResolver,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Navigation arguments; networkId and cameraId stay fixed for the life of this view model and
     * drive every load, save and delete.
     */
    private val args = DeviceSettingsGeneralFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts from the network and camera ids only; every other field keeps its default until a
     * load succeeds.
     */
    private val _uiState = MutableStateFlow(DeviceSettingsGeneralUiState(args.networkId, args.cameraId))
    val uiState: StateFlow<DeviceSettingsGeneralUiState> = _uiState

    init {
        // Loading begins as soon as the view model is created, so the screen first shows
        // Progress.Loading.
        load()
    }

    /**
     * Each event runs in its own coroutine on ioDispatcher and its Job is returned. Because load
     * publishes its result later, a name edited while a load is still running is overwritten when
     * that load finishes.
     */
    fun handleEvent(event: Event): Job = viewModelScope.launch(ioDispatcher) {
        when (event) {
            Event.Load -> load()
            is Event.DeviceNameChanged -> _uiState.update { it.copy(deviceName = event.name) }
            is Event.StatusLedStateSelected -> _uiState.update {
                // Choosing a state also closes its dialog in the same update, so no separate
                // dismiss event is needed.
                it.copy(statusLed = event.ledState, showStatusLedDialog = false)
            }
            is Event.ButtonLedStateSelected -> _uiState.update {
                it.copy(buttonLed = event.buttonLedState, showButtonLedDialog = false)
            }
            Event.DeleteDeviceClicked -> _uiState.update { it.copy(showDeleteDeviceDialog = true) }
            Event.StatusLedDialogDismissed -> _uiState.update { it.copy(showStatusLedDialog = false) }
            Event.ButtonLedDialogDismissed -> _uiState.update { it.copy(showButtonLedDialog = false) }
            Event.DeleteDeviceDialogDismissed -> _uiState.update { it.copy(showDeleteDeviceDialog = false) }
            Event.LeaveDialogDismissed -> _uiState.update { it.copy(showLeaveWithoutSavingDialog = false) }
            Event.StatusLedClicked -> _uiState.update { it.copy(showStatusLedDialog = true) }
            Event.ButtonLedClicked -> _uiState.update { it.copy(showButtonLedDialog = true) }
            Event.Delete -> onDelete()
            Event.Save -> onSave()
            Event.BackPressed -> handleBackPressed()
            // Discarding reloads from the server, which replaces the edited name and LED choices
            // with the stored values.
            Event.ChangesDiscarded -> load()
            Event.ChangeWifi -> onChangeWifi()
            Event.ForceRefreshUpdate -> forceStatusUpdate()
            Event.ErrorDialogDismissed -> _uiState.update { it.copy(error = null) }
        }
    }

    private fun load() {
        // Clears any earlier error before fetching, so a stale error is not shown again on retry.
        _uiState.update { it.copy(error = null, progress = Progress.Loading) }
        viewModelScope.launch(ioDispatcher) {
            val getSettingsResult = deviceModules.getSettings(args.cameraId)
            // mapCatching turns a null or empty camera list into a failure (the !! or the [0]
            // throws), so that case reaches onFailure like a network error. Only the first camera
            // and the first accessory are used.
            val getCameraResult = getSettingsResult.mapCatching {
                Triple(it.camera!![0], it.signals, it.accessories?.firstOrNull())
            }
            getCameraResult
                .onFailure { throwable ->
                    _uiState.update { it.copy(progress = Progress.None, error = throwable) }
                }
                .onSuccess { (camera, signals, accessory) ->
                    val deviceName = camera.name ?: ""
                    val firmwareVersion = camera.fw_version ?: ""

                    // Null when there are no signals or no updated_at, or when the text does not
                    // match this pattern and throws ParseException. Otherwise the date is
                    // formatted in the device's default time zone as month/day/two-digit year and
                    // 24-hour time.
                    val lastUpdated = signals?.updated_at?.let { timeStamp ->
                        try {
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                                .parse(timeStamp).let {
                                    DateFormat.format("M/d/yy, H:mm", it).toString()
                                }
                        } catch (e: ParseException) {
                            null
                        }
                    }

                    // There is no battery row when battery_state is missing, the camera last
                    // reported AC power, or the state is neither OK nor LOW. OK shows no icon and
                    // the positive colour; LOW shows battery_20 with the negative colour.
                    val batteryDisplay = camera.battery_state?.let { state ->
                        val lastConnect = camera.lastConnect
                        if (lastConnect != null && lastConnect.isAcPowered) {
                            null
                        } else {
                            if (state == DeviceBatteryStatus.OK.status) {
                                BatteryDisplay(
                                    null,
                                    R.color.blink_positive_base,
                                    R.string.ok
                                )
                            } else if (state == DeviceBatteryStatus.LOW.status) {
                                BatteryDisplay(
                                    R.drawable.battery_20,
                                    R.color.blink_negative_base,
                                    R.string.low
                                )
                            } else {
                                null
                            }
                        }
                    }

                    // True only when lastConnect exists and reports AC power; a missing
                    // lastConnect counts as not on external power.
                    val isAcPowered = camera.lastConnect?.isAcPowered == true

                    val cameraEntity = cameraRepository.getCameraByIdSuspend(args.cameraId)
                    // Capabilities come from the stored camera entity, which may be null, and gate
                    // the LED, temperature and accessory values below.
                    val capabilities = deviceModules(cameraEntity)

                    // Keeps LedState's own order and ignores identifiers the server lists that
                    // LedState lacks. With no server list, every state is offered except ON on an
                    // lfr camera. Without ledControl the list is empty.
                    val statusLedModes = if (capabilities.capabilities.ledControl) {
                        camera.statusLedModes?.let {
                            LedState.entries.filter { state ->
                                it.contains(state.identifier)
                            }
                        } ?: LedState.entries.filterNot {
                            it == LedState.ON && deviceModules.isLfr(args.cameraId)
                        }
                    } else emptyList()

                    val buttonLedModes = if (capabilities.capabilities.buttonLedControl) {
                        // Unlike the status list, this follows the server's order and keeps
                        // whatever fromIdentifier returns for each entry, duplicates included.
                        camera.validLedModes?.map { ButtonLedState.fromIdentifier(it) }
                            ?: ButtonLedState.entries.filterNot {
                                it == ButtonLedState.ON && deviceModules.isLfr(args.cameraId)
                            }
                    } else emptyList()

                    // The current value is read only when the matching capability exists. A null
                    // here makes onSave send a null identifier.
                    val statusLed = if (capabilities.capabilities.ledControl) {
                        LedState.fromIdentifier(camera.led_state)
                    } else null

                    val buttonLed = if (capabilities.capabilities.buttonLedControl) {
                        ButtonLedState.fromIdentifier(camera.lotusLedMode)
                    } else null

                    val isWifi = deviceModules.isWifi(args.cameraId)

                    // Wi-Fi cameras report strength in signals.wifi; every other network type uses
                    // signals.vo9.
                    val wifiStrength = if (VideoNetworkType.get(camera.networkType.orEmpty()) == VideoNetworkType.WIFI) {
                        signals?.wifi
                    } else {
                        signals?.vo9
                    }
                    // 1 and 2 bars are red and 3 is green. Any other value, including null, 0 or
                    // 5, falls through to the green four-bar icon.
                    val wifiSignal = when (wifiStrength) {
                        1 -> R.drawable.wifi_1bar_red to R.string.wifi_one_bar_content_description
                        2 -> R.drawable.wifi_2bars_red to R.string.wifi_two_bars_content_description
                        3 -> R.drawable.wifi_3bars_green to R.string.wifi_three_bars_content_description
                        else -> R.drawable.wifi_4bars_green to R.string.wifi_four_bars_content_description
                    }
                    // Only lfr cameras get a cellular icon. 1 or 2 bars map directly; anything
                    // else, null included, shows four bars.
                    val cellSignal = if (deviceModules.isLfr(args.cameraId)) {
                        when (signals?.lfr) {
                            1 -> R.drawable.cellular_1bar to R.string.connection_one_bar_content_description
                            2 -> R.drawable.cellular_2bars to R.string.connection_two_bar_content_description
                            else -> R.drawable.cellular_4bars to R.string.connection_four_bar_content_description
                        }
                    } else null

                    // Pair of (shown in Fahrenheit, temperature in that unit)
                    val temperature = if (capabilities.capabilities.temperatureCalibration) {
                        // With no stored preference the unit defaults to Fahrenheit. signals.temp
                        // is treated as Fahrenheit and converted only when Celsius is chosen, so a
                        // stored false yields (false, temp.asCelsius). The result is null without
                        // signals or without temperatureCalibration.
                        clientOptionRepository.get<Boolean>(ClientOption.Fahrenheit)
                            .firstOrNull()
                            .let { it ?: true }.let { isFahrenheit ->
                                signals?.let {
                                    val tempFahrenheit = signals.temp
                                    val temp = if (isFahrenheit) tempFahrenheit else tempFahrenheit.asCelsius
                                    isFahrenheit to temp
                                }
                            }
                    } else null

                    // This one flag gates both showing the extension pack serial and offering the
                    // upsell.
                    val isOutdoor4BatteryEnabled = featureResolver(Feature.OUTDOOR_4_BATTERY_PACK)
                    val accessoryType = accessory?.accessoryType
                    // The tag is compared case-insensitively; a missing type counts as not
                    // connected.
                    val isBatteryExtensionPackConnected = accessoryType?.let {
                        it.equals(AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY.tag, ignoreCase = true)
                    } ?: false
                    // The serial is set only when the flag is on and the first accessory is the
                    // battery extension pack; any other accessory gives null.
                    val batteryExtensionPackSerial = accessory?.run {
                        if (isOutdoor4BatteryEnabled && isBatteryExtensionPackConnected) {
                            serial
                        } else {
                            null
                        }
                    }
                    // The upsell needs three things: the flag on, no accessory of any kind
                    // attached, and camera support for the pack. An attached accessory of another
                    // type therefore also hides it.
                    val batteryExtensionPackConnectable = isOutdoor4BatteryEnabled
                            && accessory == null
                            && capabilities.capabilities.supportsAccessory(
                                AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY
                            )
                    val modularOnboardingEnabled = capabilities.capabilities.supportsModularOnboarding

                    val vo9Enabled = featureResolver(Feature.VO900)
                    // All three conditions must hold: the flag is on, the stored camera entity is
                    // marked vo9Compatible, and the network's sync module is marked vo9Compatible.
                    // A missing entity or sync module makes it false.
                    val vo9Compatible = vo9Enabled &&
                            cameraEntity?.vo9Compatible == true &&
                            syncModuleRepository.getSyncModuleForNetwork(args.networkId)?.vo9Compatible == true
                    val videoNetworks = if (vo9Compatible) {
                        // Fetched only for vo9-compatible cameras. A failed request leaves the
                        // config null instead of failing the whole load.
                        capabilities.service.getVideoNetwork(args.cameraId).getOrNull()
                    } else {
                        null
                    }
                    // The first emitted country decides which certification id is set. US gets
                    // fccId, CA gets icId, and any other or null country gets neither.
                    val country = accountRepository.countryStream.firstOrNull()
                    val modelNumber = camera.modelNumber
                    val certUs = if (country == "US") camera.fccId else null
                    val certCa = if (country == "CA") camera.icId else null

                    // One update publishes every loaded value and ends loading. deviceName and
                    // initialDeviceName both get the loaded name, so a fresh load starts with no
                    // name edit. showSafetyAndCompliance depends only on the US id, so a CA icId
                    // is set without it.
                    _uiState.update {
                        it.copy(
                            deviceName = deviceName,
                            initialDeviceName = deviceName,
                            firmwareVersion = firmwareVersion,
                            lastUpdateDate = lastUpdated,

                            statusLed = statusLed,
                            buttonLed = buttonLed,
                            batteryDisplay = batteryDisplay,
                            batteryExtensionPack = batteryExtensionPackSerial,
                            showBatteryUpsell = batteryExtensionPackConnectable,
                            onExternalPower = isAcPowered,
                            validLedStates = statusLedModes,
                            validButtonLedStates = buttonLedModes,
                            isWifiDevice = isWifi,
                            wifiDisplay = wifiSignal,
                            syncModuleDisplay = cellSignal,
                            temperature = temperature,
                            fccId = certUs,
                            icId = certCa,
                            modelNumber = modelNumber,
                            showSafetyAndCompliance = certUs != null,
                            showChangeNetwork = vo9Compatible,
                            supportsModularOnboarding = modularOnboardingEnabled,
                            videoNetworksConfig = videoNetworks,
                            device = cameraEntity,
                            configInfo = camera,

                            error = null,
                            progress = Progress.None
                        )
                    }
                }
        }
    }

    private fun forceStatusUpdate() {
        // Marks loading and asks the camera service to refresh its status. On success everything
        // is reloaded through load; on failure loading ends and the error is set.
        _uiState.update { it.copy(progress = Progress.Loading) }
        viewModelScope.launch {
            deviceModules.cameras(args.cameraId).service
                .refreshStatus(args.cameraId)
                .onSuccess { load() }
                .onFailure { throwable ->
                    _uiState.update {
                        it.copy(
                            error = throwable,
                            progress = Progress.None
                        )
                    }
                }
        }
    }

    private fun onSave() {
        _uiState.update { it.copy(progress = Progress.Saving) }
        viewModelScope.launch(ioDispatcher) {
            // Built from uiState when the coroutine runs, so it carries the latest name and LED
            // choices; a null LED choice sends a null identifier.
            val updateCameraBody = UpdateCameraBody().apply {
                name = uiState.value.deviceName
                led_state = uiState.value.statusLed?.identifier
                lotusLedMode = uiState.value.buttonLed?.identifier
            }
            deviceModules.saveSettings(args.cameraId, updateCameraBody)
                .onSuccess {
                    // After a successful save, the home screen sync is requested and the save is
                    // tracked with success = true; only then does progress move to Saved.
                    syncManager.requestImmediateHomeScreenSync()
                    eventTracker(DeviceSettingsSaveEvent(
                        deviceId = args.cameraId,
                        section = SECTION,
                        success = true
                    ))
                    _uiState.update { it.copy(progress = Progress.Saved) }
                }
                .onFailure { throwable ->
                    eventTracker(DeviceSettingsSaveEvent(
                        deviceId = args.cameraId,
                        section = SECTION,
                        success = false,
                        errorCode = throwable.toBlinkErrorStatusCode()
                    ))
                    // On failure the event is tracked with the error code from the throwable, then
                    // progress returns to None with the error set.
                    _uiState.update { it.copy(progress = Progress.None, error = throwable) } }
        }
    }

    private fun onDelete() {
        // Progress.Deleting stays in place while the service deletes the camera.
        _uiState.update { it.copy(progress = Progress.Deleting) }
        viewModelScope.launch(ioDispatcher) {
            deviceModules.invoke(args.cameraId).service
                .deleteDevice(args.cameraId)
                .onSuccess {
                    syncManager.requestImmediateHomeScreenSync()
                    // After deletion the home screen is resynced and any live view shortcut for
                    // this camera is removed before Deleted is reported.
                    shortcutRepository.removeLiveViewShortcut(args.cameraId)
                    _uiState.update { it.copy(progress = Progress.Deleted) }
                }
                .onFailure { throwable -> _uiState.update { it.copy(progress = Progress.None, error = throwable) } }
        }
    }

    private fun onChangeWifi() {
        // Only records this network id in networkRepository; it changes no UI state.
        networkRepository.setLastNetworkId(args.networkId)
    }

    private fun handleBackPressed() {
        // When isDirty holds, the leave-without-saving dialog is shown; otherwise finish is set to
        // true.
        if (uiState.value.isDirty) {
            _uiState.update { it.copy(showLeaveWithoutSavingDialog = true) }
        } else {
            _uiState.update { it.copy(finish = true) }
        }
    }

    /**
     * Every request the screen can send to handleEvent; each one maps to exactly one branch there.
     */
    sealed interface Event {
        data object ChangeWifi : Event
        data object BackPressed : Event
        data object Save : Event
        /**
         * DeleteDeviceClicked only opens the confirmation dialog; Delete performs the deletion.
         */
        data object DeleteDeviceClicked : Event
        data object Delete : Event
        data object StatusLedDialogDismissed : Event
        data object ButtonLedDialogDismissed : Event
        data object DeleteDeviceDialogDismissed : Event
        data object LeaveDialogDismissed : Event
        data object ErrorDialogDismissed : Event
        data object StatusLedClicked : Event
        data object ButtonLedClicked : Event
        data class DeviceNameChanged(val name: String) : Event
        data class StatusLedStateSelected(val ledState: LedState) : Event
        data class ButtonLedStateSelected(val buttonLedState: ButtonLedState) : Event
        data object ChangesDiscarded : Event
        data object Load : Event
        data object ForceRefreshUpdate : Event
    }
}
