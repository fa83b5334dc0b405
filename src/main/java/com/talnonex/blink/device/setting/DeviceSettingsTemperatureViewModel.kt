/*
 * Loads a camera's temperature alert thresholds and calibration, shows them in the user's unit,
 * lets the user step each by one degree within bounds, and saves them back in Fahrenheit. load
 * must run first. It reads the unit option, replaces the default outdoor Fahrenheit bounds with
 * the camera's range or Celsius values, and fills the StateFlows and the configInfo baseline.
 * saveEnabled reruns getChangesMade whenever heat, cold or calibration changes. When alerts were
 * off, saving also switches them on; toggleTempAlert changes only the alert switch.
 */
package com.talnonex.blink.device.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.api.retrofit.TemperatureCalibrationPostBody
import com.talnonex.blink.common.account.client.option.ClientOption
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.camera.TemperatureOperatingRange
import com.talnonex.blink.common.device.module.getSettings
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.utils.getAsCelsius
import com.talnonex.blink.utils.getAsFahrenheit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Upper calibration limit per unit; calibrationMax starts at the Fahrenheit value and switches to
 * the Celsius one in load.
 */
private const val MAX_C_CALIBRATION = 45
private const val MAX_F_CALIBRATION = 120
/**
 * Smallest gap kept between the heat and cold thresholds, chosen by the current unit.
 */
private const val MAX_C_DIFF = 5
private const val MAX_F_DIFF = 10

/**
 * The lower calibration limit is the same in both units.
 */
private const val MIN_CALIBRATION = -40

private const val STEP_INTERVAL = 1

class DeviceSettingsTemperatureViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val clientOptionRepository: ClientOptionRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val cameraId = DeviceSettingsTemperatureFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId
    /**
     * These bounds default to the outdoor Fahrenheit range until load replaces them; they limit
     * the stepping methods and are the fallbacks in getChangesMade.
     */
    private var tempMaxPossible = TemperatureOperatingRange.OUTDOOR_RANGE.maxTempF
    private var tempMinPossible = TemperatureOperatingRange.OUTDOOR_RANGE.minTempF
    private var calibrationMax = MAX_F_CALIBRATION
    private val calibrationMin = MIN_CALIBRATION

    /**
     * Each current value is compared with the stored one, converted to Celsius when needed. A
     * missing stored threshold falls back to its bound, and a missing calibration falls back to 0.
     * The result is true if any of the three differs.
     */
    fun getChangesMade(): Boolean {
        val tempHeatVal = heatAlertValue.value
        val cmpHeatVal = configInfo.value?.camera?.get(0)?.temp_max?.let {
            if (isFahrenheit.value) it else getAsCelsius(it)
        } ?: tempMaxPossible
        val heatSame = tempHeatVal == cmpHeatVal

        val tempColdVal = coldAlertValue.value
        val cmpColdVal =
            configInfo.value?.camera?.get(0)?.temp_min?.let {
                if (isFahrenheit.value) it else getAsCelsius(it)
            } ?: tempMinPossible
        val coldSame = tempColdVal == cmpColdVal

        val tempCamVal = temperatureCalibrationValue.value
        // Calibration is compared with the stored signals.temp, not with a camera entry field.
        val cmpCamVal = configInfo.value?.signals?.temp?.let {
            if (isFahrenheit.value) it else getAsCelsius(it)
        } ?: 0
        val camSame = tempCamVal == cmpCamVal

        return !(heatSame && coldSame && camSame)
    }

    /**
     * Properties initialise in order, so these start from the default Fahrenheit outdoor bounds
     * set above; load overwrites them.
     */
    val heatAlertValue = MutableStateFlow(tempMaxPossible)
    val coldAlertValue = MutableStateFlow(tempMinPossible)
    val temperatureCalibrationValue = MutableStateFlow(0)
    val tempAlertsEnabled = MutableStateFlow(false)
    val deviceName = MutableStateFlow("")
    /**
     * isFahrenheit defaults to true until load reads the client option, and it decides every unit
     * conversion and gap below.
     */
    var isFahrenheit = MutableStateFlow(true)

    /**
     * The mediator starts false; tempAlertsEnabled and isFahrenheit are not sources, so changing
     * them alone does not refresh it.
     */
    val saveEnabled: LiveData<Boolean> =
        MediatorLiveData<Boolean>(false).apply {
            addSource(heatAlertValue.asLiveData()) {
                value = getChangesMade()
            }
            addSource(coldAlertValue.asLiveData()) {
                value = getChangesMade()
            }
            addSource(temperatureCalibrationValue.asLiveData()){
                value = getChangesMade()
            }
        }

    /**
     * configInfo stays null until load succeeds and then serves as the baseline for
     * getChangesMade.
     */
    private val configInfo: MutableStateFlow<CameraConfig?> = MutableStateFlow(null)
    private val _progress: MutableStateFlow<Progress> = MutableStateFlow(Progress.None)
    /**
     * Progress is collected on the IO dispatcher, and distinctUntilChanged keeps the same state
     * from reaching observers twice in a row.
     */
    val progress = _progress.asLiveData(ioDispatcher).distinctUntilChanged()

    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _error

    fun load() {
        viewModelScope.launch(ioDispatcher) {
            _progress.emit(Progress.Loading)

            //Grab isFahrenheit value
            isFahrenheit.value = clientOptionRepository.get(ClientOption.Fahrenheit).firstOrNull() ?: true

            deviceModules.getSettings(cameraId)
                .onSuccess { info ->
                    //get camera-specific temp limits
                    val camera = deviceModules.cameras(cameraId)
                    // In Fahrenheit the bounds change only for a non-outdoor range. In Celsius
                    // they are always taken from the range's Celsius values, and the calibration
                    // limit drops to the Celsius maximum.
                    if (camera.capabilities.temperatureOperatingRange != TemperatureOperatingRange.OUTDOOR_RANGE) {
                        tempMaxPossible = camera.capabilities.temperatureOperatingRange.maxTempF
                        tempMinPossible = camera.capabilities.temperatureOperatingRange.minTempF
                    }
                    if (!isFahrenheit.value) {
                        tempMaxPossible = camera.capabilities.temperatureOperatingRange.maxTempC
                        tempMinPossible = camera.capabilities.temperatureOperatingRange.minTempC
                        calibrationMax = MAX_C_CALIBRATION
                    }

                    //load stored vals
                    info.camera?.get(0)?.let { cam ->
                        heatAlertValue.value =
                            cam.temp_max?.let {
                                //convert to celsius when not using fahrenheit
                                if (!isFahrenheit.value) {
                                    // Stored thresholds are Fahrenheit, so they are converted only
                                    // when the user works in Celsius.
                                    getAsCelsius(it)
                                } else it
                            } ?: tempMaxPossible
                        coldAlertValue.value =
                            cam.temp_min?.let {
                                if (!isFahrenheit.value) {
                                    getAsCelsius(it)
                                } else it
                            } ?: tempMinPossible
                        // tempAlertsEnabled decides whether onSave must also turn alerts on after
                        // saving.
                        tempAlertsEnabled.value = cam.temp_alarm_enable
                        deviceName.value = cam.name ?: ""
                    }

                    // Calibration is set only when signals carry a temperature; otherwise it stays
                    // 0.
                    info.signals?.temp?.let {
                        //convert to celsius when not using fahrenheit
                        temperatureCalibrationValue.value =
                            if (!isFahrenheit.value) {
                                getAsCelsius(it)
                            } else it
                    }

                    // The baseline is emitted after the values are set, then progress is cleared.
                    configInfo.emit(info)
                    _progress.emit(Progress.None)
                }
                .onFailure { exception ->
                    _progress.emit(Progress.None)
                    _error.postValue(exception)
                }
        }
    }

    fun onSave() {
        // Setting a MutableStateFlow value is allowed from any thread; the coroutine below runs on
        // viewModelScope's default dispatcher, not ioDispatcher.
        _progress.value = Progress.Saving

        viewModelScope.launch{
            // values are always sent in fahrenheit
            val body =
                if(isFahrenheit.value)
                    // The body's argument order is heat threshold, cold threshold, then
                    // calibration.
                    TemperatureCalibrationPostBody(heatAlertValue.value, coldAlertValue.value, temperatureCalibrationValue.value)
                else {
                    TemperatureCalibrationPostBody(getAsFahrenheit(heatAlertValue.value), getAsFahrenheit(coldAlertValue.value), getAsFahrenheit(temperatureCalibrationValue.value))}
            // If alerts are already on, Saved follows directly. Otherwise alerts are enabled
            // first, and Saved is set only if that call also succeeds.
            deviceModules.cameras(cameraId).service.saveCalibrateTemperature(cameraId, body)
                .onSuccess {  if (tempAlertsEnabled.value) {
                                _progress.value = Progress.Saved
                            } else {
                                deviceModules.cameras(cameraId).service.toggleTempAlert(cameraId, true)
                                    .onSuccess { _progress.value = Progress.Saved }
                                    .onFailure {
                                        _progress.value = Progress.None
                                        _error.postValue(it)
                                    }
                            }
                }
                .onFailure {
                    _progress.value = Progress.None
                    _error.postValue(it)
                }
        }
    }

    /**
     * Switch changes not made by the user are ignored. tempAlertsEnabled is updated only after the
     * server call succeeds, so on failure it keeps its old value.
     */
    fun toggleTempAlert(byUser: Boolean, isChecked: Boolean) {
        //only act on changes made by the user
        if (!byUser) return
        _progress.value = Progress.Saving
        viewModelScope.launch {
            deviceModules.cameras(cameraId).service.toggleTempAlert(cameraId, isChecked)
                .onSuccess {
                    tempAlertsEnabled.value = isChecked
                    _progress.value = Progress.None
                }
                .onFailure {
                    _progress.value = Progress.None
                    _error.postValue(it)
                    Timber.e(it, "Error toggling temperature alert")
                }
        }
    }

    /**
     * Calibration stays within calibrationMin to calibrationMax. For example, in Fahrenheit an
     * increase at 120 and a decrease at -40 both do nothing.
     */
    fun updateCameraTemp(increase: Boolean){
        if(increase && temperatureCalibrationValue.value < calibrationMax)
            temperatureCalibrationValue.value+=STEP_INTERVAL
        if(!increase && temperatureCalibrationValue.value > calibrationMin)
            temperatureCalibrationValue.value-=STEP_INTERVAL
    }

    /**
     * Heat rises up to tempMaxPossible and falls only while above cold plus the gap. For example,
     * in Fahrenheit with cold at 40, it stops at 50.
     */
    fun updateHeatTemp(increase: Boolean){
        if (increase && heatAlertValue.value < tempMaxPossible) heatAlertValue.value += STEP_INTERVAL
        if (!increase && heatAlertValue.value > coldAlertValue.value + (if(isFahrenheit.value) MAX_F_DIFF else MAX_C_DIFF)) heatAlertValue.value -= STEP_INTERVAL

    }

    /**
     * Cold falls down to tempMinPossible and rises only while below heat minus the gap. For
     * example, in Celsius with heat at 30, it stops at 25.
     */
    fun updateCoolTemp(increase: Boolean){
        if (!increase && coldAlertValue.value > tempMinPossible) coldAlertValue.value -= STEP_INTERVAL
        if (increase && coldAlertValue.value < heatAlertValue.value - (if(isFahrenheit.value) MAX_F_DIFF else MAX_C_DIFF)) coldAlertValue.value += STEP_INTERVAL
    }
}
