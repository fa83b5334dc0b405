/*
 * Loads one camera's motion settings from the web service, keeps the loaded config as the
 * baseline, and lets the user pick a record option and an alert option before saving them back.
 * Each selection change fans out to checks that rebuild the allowed alert group from
 * MotionSettingsMappings, enable save only for a known pair that differs from the baseline, and
 * warn when a battery camera gets motion-and-person for both. Load and save run on the IO
 * dispatcher and report through LiveData: a busy HUD, typed config errors, raw network errors and
 * an exit signal. getCurrentMotionSettingsConfig must succeed first, since the baseline and the
 * initial selections come from it.
 */
package com.talnonex.blink.device.camera.setting.motion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.api.routing.CameraWebServiceProvider
import com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlansRepository
import com.talnonex.blink.common.view.ActivityHudType
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.SubscriptionRepository
import com.talnonex.blink.device.powersource.GetPowerSourceUseCase
import com.talnonex.blink.device.powersource.PowerSource
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.inject.MainDispatcher
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.network.toBlinkErrorStatusCode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * After a successful save, the success HUD stays up this long before it hides and the exit signal
 * fires.
 */
private const val SUCCESS_HUD_DELAY_IN_MILLIS = 2000L
/**
 * Status codes from toBlinkErrorStatusCode that both load and save turn into CAM_OFFLINE or
 * CAM_NOT_FOUND instead of a raw network error.
 */
private const val BLINK_ERROR_CODE_CAM_OFFLINE = 529
private const val BLINK_ERROR_CODE_MINI_OFFLINE = 1929
private const val BLINK_ERROR_CODE_CAM_DELETED = 500
private const val BLINK_ERROR_CODE_MINI_DELETED = 1900

class MotionSettingsConfigViewModel @Inject constructor(
    private val cameraWebServiceProvider: CameraWebServiceProvider,
    private val cameraRepository: CameraRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val attachPlansRepository: AttachPlansRepository,
    private val getPowerSourceUseCase: GetPowerSourceUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Setting a loaded config seeds both selections from its first camera entry. The alert is
     * posted first so the record's alert choices are evaluated against it. Index 0 is only reached after
     * the caller has rejected a null or empty camera list.
     */
    private var currentSessionCopy: CameraConfig? = null
        set(value) {
            // The config is stored before seeding, so the save-button checks triggered by the two
            // calls below compare against this new config.
            field = value
            value?.let {
                // A missing motionSettings on that entry seeds UNKNOWN for both selections, which
                // keeps save disabled.
                it.camera?.let { motionConfig ->
                    onAlertSelectionChanged(
                        motionConfig[0].motionSettings?.alert
                            ?: MotionSettingsAlert.UNKNOWN
                    )
                    onRecordSelectionChanged(
                        motionConfig[0].motionSettings?.record ?: MotionSettingsRecord.UNKNOWN
                    )
                }
            }
        }

    private val _responseError = MutableLiveData<Throwable>()
    val responseError: LiveData<Throwable> get() = _responseError

    private val _configError = MutableLiveData<MotionSettingsConfigError>()
    val configError: LiveData<MotionSettingsConfigError> get() = _configError

    /**
     * Every load and save path ends by posting Hide, either directly or through postConfigError
     * and postNetworkError.
     */
    private val _busyIndicator = MutableLiveData<ActivityHudType>()
    val busyIndicator: LiveData<ActivityHudType> get() = _busyIndicator

    /**
     * Posted only after a save succeeds and the success HUD has been hidden.
     */
    private val _exitIndicator = MutableLiveData<Unit>()
    val exitIndicator: LiveData<Unit> get() = _exitIndicator

    private val _recordSelection = MutableLiveData<MotionSettingsRecord>()
    val recordSelection: LiveData<MotionSettingsRecord> get() = _recordSelection

    private val _alertSelection = MutableLiveData<MotionSettingsAlert>()
    val alertSelection: LiveData<MotionSettingsAlert> get() = _alertSelection

    private val _batteryNotification = MutableLiveData<Unit>()
    val batteryNotification: LiveData<Unit> get() = _batteryNotification

    private val _newBadgeStatus = MutableLiveData<Boolean>()
    val newBadgeStatus: LiveData<Boolean> get() = _newBadgeStatus

    private val _subscriptionStatus = MutableLiveData<MotionSettingsTutorialType>()
    val subscriptionStatus: LiveData<MotionSettingsTutorialType> get() = _subscriptionStatus

    private val _saveButtonStatus = MutableLiveData<Boolean>()
    val saveButtonStatus: LiveData<Boolean> get() = _saveButtonStatus

    /**
     * Flags which alert options the screen enables, rebuilt whenever the record selection changes.
     */
    private val _alertGroupStatus = MutableLiveData<MotionSettingsAlertStateMachine>()
    val alertGroupStatus: LiveData<MotionSettingsAlertStateMachine> get() = _alertGroupStatus

    /**
     * Read once from the navigation arguments held in saved state, so load, save and the
     * power-source lookup all target the same camera.
     */
    private val cameraId = MotionSettingsConfigFragmentArgs
        .fromSavedStateHandle(savedStateHandle)
        .cameraId

    fun getCurrentMotionSettingsConfig() {
        // Posted before the coroutine starts, so the loading HUD shows while the camera lookup
        // runs.
        _busyIndicator.postValue(ActivityHudType.BasicLoading)
        viewModelScope.launch(ioDispatcher) {
            val camera = cameraRepository.getCameraById(cameraId)
            // Without a local camera there is no network id to build the request, so the load
            // fails as CAM_NOT_FOUND.
            if (camera == null) {
                postConfigError(MotionSettingsConfigError.CAM_NOT_FOUND)
                return@launch
            }
            val result = cameraWebServiceProvider.getCameraConfigSuspend(camera.networkId, cameraId)
            if (result.isSuccess) {
                val response = result.getOrThrow()
                val motionConfig = response.camera
                // Because currentSessionCopy is assigned only on this branch, every later get(0)
                // on it finds at least one entry.
                if (motionConfig == null || motionConfig.isEmpty()) {
                    postConfigError(MotionSettingsConfigError.SETTINGS_NOT_FOUND)
                } else {
                    currentSessionCopy = response
                    _busyIndicator.postValue(ActivityHudType.Hide)
                    determineNewBadgeStatus()
                    // determineSubscriptionStatus suspends while it collects plan flows, so it
                    // runs last in this coroutine.
                    determineSubscriptionStatus()
                }
                return@launch
            }

            // On failure the Result carries the exception, and a code outside the four listed
            // falls through to the raw network error.
            result.exceptionOrNull()?.let { error ->
                when (error.toBlinkErrorStatusCode()) {
                    BLINK_ERROR_CODE_CAM_DELETED, BLINK_ERROR_CODE_MINI_DELETED -> {
                        postConfigError(MotionSettingsConfigError.CAM_NOT_FOUND)
                    }
                    BLINK_ERROR_CODE_CAM_OFFLINE, BLINK_ERROR_CODE_MINI_OFFLINE -> {
                        postConfigError(MotionSettingsConfigError.CAM_OFFLINE)
                    }
                    else -> postNetworkError(error)
                }
            }
        }
    }

    fun saveMotionSettingsConfig() {
        viewModelScope.launch(ioDispatcher) {
            // Selections are checked before the HUD and the camera lookup, so an UNKNOWN choice
            // never reaches the service.
            if (recordSelection.value == MotionSettingsRecord.UNKNOWN) {
                postConfigError(MotionSettingsConfigError.RECORD_NO_SELECTION)
                return@launch
            }
            if (alertSelection.value == MotionSettingsAlert.UNKNOWN) {
                postConfigError(MotionSettingsConfigError.ALERT_NO_SELECTION)
                return@launch
            }

            _busyIndicator.postValue(ActivityHudType.SaveLoading)
            val camera = cameraRepository.getCameraById(cameraId)
            if (camera == null) {
                postConfigError(MotionSettingsConfigError.CAM_NOT_FOUND)
                return@launch
            }

            // The camera id fills both camera and id, and the network id comes from the local
            // record.
            val updateCameraBody = UpdateCameraBody()
            updateCameraBody.camera = cameraId
            updateCameraBody.id = cameraId
            updateCameraBody.network = camera.networkId
            // The UNKNOWN fallbacks apply only when a selection was never posted.
            updateCameraBody.motionSettings = MotionSettings(
                recordSelection.value?.setting ?: MotionSettingsRecord.UNKNOWN.setting,
                alertSelection.value?.setting ?: MotionSettingsAlert.UNKNOWN.setting
            )

            val result = cameraWebServiceProvider
                .saveCameraConfigSuspend(camera.networkId, cameraId, updateCameraBody)
            if (result.isSuccess) {
                _busyIndicator.postValue(ActivityHudType.SaveSuccess)
                // Suspends for 2000 ms so the success HUD stays visible, and Hide is posted before
                // exit so the screen closes without a lingering HUD.
                delay(SUCCESS_HUD_DELAY_IN_MILLIS)
                _busyIndicator.postValue(ActivityHudType.Hide)
                _exitIndicator.postValue(Unit)
                return@launch
            }

            result.exceptionOrNull()?.let { error ->
                when (error.toBlinkErrorStatusCode()) {
                    BLINK_ERROR_CODE_CAM_DELETED, BLINK_ERROR_CODE_MINI_DELETED -> {
                        postConfigError(MotionSettingsConfigError.CAM_NOT_FOUND)
                    }
                    BLINK_ERROR_CODE_CAM_OFFLINE, BLINK_ERROR_CODE_MINI_OFFLINE -> {
                        postConfigError(MotionSettingsConfigError.CAM_OFFLINE)
                    }
                    else -> postNetworkError(error)
                }
            }
        }
    }

    /**
     * Compares data-class values, so both strings must match. For example, a loaded
     * (motion_detection, never) with unchanged selections gives false, and switching the alert to
     * motion_detection gives true. Before a config loads, original is null and this returns true.
     */
    fun existsUnsavedSessionChanges(): Boolean {
        val original = currentSessionCopy?.camera?.get(0)?.motionSettings
        val updated = MotionSettings(
            recordSelection.value?.setting ?: MotionSettingsRecord.UNKNOWN.setting,
            alertSelection.value?.setting ?: MotionSettingsAlert.UNKNOWN.setting
        )
        return original != updated
    }

    /**
     * Reads the alert stored in the LiveData, not a parameter, as the partner for the battery and
     * save checks. Only record changes rebuild the alert group, which may replace the alert.
     */
    fun onRecordSelectionChanged(status: MotionSettingsRecord) {
        _recordSelection.postValue(status)
        evaluateBatteryLifeAlert(
            status,
            alertSelection.value ?: MotionSettingsAlert.UNKNOWN
        )
        evaluateSaveButtonStatus(
            status,
            alertSelection.value ?: MotionSettingsAlert.UNKNOWN
        )
        evaluateConfigStateMachine(status)
    }

    /**
     * Alert changes never touch the alert group, since the allowed alerts depend on the record
     * alone.
     */
    fun onAlertSelectionChanged(status: MotionSettingsAlert) {
        _alertSelection.postValue(status)
        evaluateBatteryLifeAlert(
            recordSelection.value ?: MotionSettingsRecord.UNKNOWN,
            status
        )
        evaluateSaveButtonStatus(
            recordSelection.value ?: MotionSettingsRecord.UNKNOWN,
            status
        )
    }

    /**
     * Resets both selections to motion detection, a pair that MotionSettingsMappings allows.
     */
    fun clearSelection() {
        onRecordSelectionChanged(MotionSettingsRecord.MOTION_DETECTION)
        onAlertSelectionChanged(MotionSettingsAlert.MOTION_DETECTION)
    }

    /**
     * Compares current selections against MotionSettingsMappings and
     * decides which selections are valid and which others are invalid.
     * In case previous selection becomes invalid, it will default to
     * another valid selection to avoid mismatch.
     */
    private fun evaluateConfigStateMachine(
        recordSelection: MotionSettingsRecord
    ) {
        viewModelScope.launch(mainDispatcher) {
            // For example, record PERSON_DETECTION gives the set {PERSON_DETECTION, NEVER}, so the
            // group flags come out false, true, false, true.
            val validSelections = MotionSettingsMappings.validSelections[recordSelection]
                ?: emptySet()
            val stateMachine = MotionSettingsAlertStateMachine(
                validSelections.contains(MotionSettingsAlert.MOTION_DETECTION),
                validSelections.contains(MotionSettingsAlert.PERSON_DETECTION),
                validSelections.contains(MotionSettingsAlert.MOTION_AND_PERSON),
                validSelections.contains(MotionSettingsAlert.NEVER)
            )
            _alertGroupStatus.postValue(stateMachine)

            // A null alert, as before any selection is posted, also counts as invalid. For
            // example, record PERSON_DETECTION with alert MOTION_DETECTION falls outside the set,
            // so the alert becomes PERSON_DETECTION and the battery and save checks rerun for that
            // pair.
            if (alertSelection.value !in validSelections) {
                // Each default is in its record's allowed set, so the replacement itself always
                // passes this check.
                val defaultSelection = when (recordSelection) {
                    MotionSettingsRecord.MOTION_DETECTION -> {
                        MotionSettingsAlert.MOTION_DETECTION
                    }
                    MotionSettingsRecord.PERSON_DETECTION -> {
                        MotionSettingsAlert.PERSON_DETECTION
                    }
                    MotionSettingsRecord.MOTION_AND_PERSON -> {
                        MotionSettingsAlert.MOTION_AND_PERSON
                    }
                    MotionSettingsRecord.NOTHING -> {
                        MotionSettingsAlert.NEVER
                    }
                    MotionSettingsRecord.UNKNOWN -> {
                        MotionSettingsAlert.UNKNOWN
                    }
                }
                _alertSelection.postValue(defaultSelection)
                evaluateBatteryLifeAlert(
                    recordSelection, defaultSelection
                )
                evaluateSaveButtonStatus(
                    recordSelection, defaultSelection
                )
            }
        }
    }

    private fun evaluateBatteryLifeAlert(
        recordSelection: MotionSettingsRecord,
        alertSelection: MotionSettingsAlert
    ) {
        viewModelScope.launch(ioDispatcher) {
            // The warning applies only when both record and alert are MOTION_AND_PERSON, and any
            // other pair exits before the power-source lookup.
            if (recordSelection != MotionSettingsRecord.MOTION_AND_PERSON ||
                alertSelection != MotionSettingsAlert.MOTION_AND_PERSON
            ) {
                return@launch
            }
            val powerSource = getPowerSourceUseCase(cameraId)
            // Any power source other than BATTERY posts nothing.
            if (powerSource == PowerSource.BATTERY) {
                _batteryNotification.postValue(Unit)
            }
        }
    }

    private fun evaluateSaveButtonStatus(
        recordSelection: MotionSettingsRecord,
        alertSelection: MotionSettingsAlert
    ) {
        // Save is enabled only for a fully known pair that differs from the loaded config. For
        // example, a loaded (nothing, never) with a selected (motion_detection, never) gives true,
        // and selecting (nothing, never) again gives false. With no config loaded, any known pair
        // gives true.
        val status = if (recordSelection == MotionSettingsRecord.UNKNOWN
            || alertSelection == MotionSettingsAlert.UNKNOWN) {
            false
        } else {
            currentSessionCopy?.camera?.get(0)?.motionSettings !=
                MotionSettings(recordSelection.setting, alertSelection.setting)
        }
        _saveButtonStatus.postValue(status)
    }

    // All status are set to true so NEW badges are shown.
    private fun determineNewBadgeStatus() {
        _newBadgeStatus.postValue(true)
    }

    suspend fun determineSubscriptionStatus() {
        // An active trial wins and stops here. Otherwise either a basic plan or a paid plus plan
        // makes the user eligible for the subscription tutorial.
        if (subscriptionRepository.hasActiveTrial()) {
            _subscriptionStatus.postValue(MotionSettingsTutorialType.TUTORIAL_TRIAL)
            return
        }

        // collectLatest re-posts the status for every new pair of flow values and returns only
        // once the combined flow completes.
        combine(
            attachPlansRepository.hasBasicPlanFlow(),
            attachPlansRepository.hasPaidPlusPlanFlow()
        ) { hasBasicPlan, hasPaidPlusPlan -> hasBasicPlan to hasPaidPlusPlan
        }.collectLatest {  (hasBasicPlan, hasPaidPlusPlan) ->
            val userIsEligible = (hasBasicPlan || hasPaidPlusPlan)
            if (userIsEligible) {
                _subscriptionStatus.postValue(MotionSettingsTutorialType.TUTORIAL_SUB)
            } else {
                _subscriptionStatus.postValue(MotionSettingsTutorialType.NOT_ELIGIBLE_NO_UPSELL)
            }
        }
    }

    /**
     * Both error helpers hide the HUD, so any error ends a loading or saving state.
     */
    private fun postNetworkError(error: Throwable) {
        _responseError.postValue(error)
        _busyIndicator.postValue(ActivityHudType.Hide)
    }

    private fun postConfigError(error: MotionSettingsConfigError) {
        _configError.postValue(error)
        _busyIndicator.postValue(ActivityHudType.Hide)
    }
}
