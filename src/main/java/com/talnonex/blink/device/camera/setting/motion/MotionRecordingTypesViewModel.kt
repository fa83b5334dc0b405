/*
 * Loads a camera's motion recording settings, tracks the user's choice of recording type and saves
 * that choice when asked, reporting progress and failures through LiveData.
 * getCurrentMotionSettingsConfig fetches the config on the IO dispatcher. Storing it in
 * currentSessionCopy seeds the selection from the first camera entry, which recomputes whether
 * saving is allowed, and then the subscription status is resolved. saveMotionRecordingType sends
 * the selected type and records a save event for success and failure alike. Errors from both paths
 * go through handleConfigError, which maps status codes to config errors or falls back to the raw
 * throwable, and every error path resets the busy indicator to None.
 */
package com.talnonex.blink.device.camera.setting.motion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.DeviceNotFoundException
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.getSettings
import com.talnonex.blink.common.device.module.saveSettings
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.device.setting.DeviceSettingsSaveEvent
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.network.toBlinkErrorStatusCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 *  This viewmodel tries to obtain existing Motion settings and allows a broader selection from the UI layer and a save
 *  only on user action.
 *
 */
class MotionRecordingTypesViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val subscriptionRepository: SubscriptionRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    private val eventTracker: EventTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        const val PERSON_DETECTION_FEATURE_NAME = "person_detection"

        /**
         * SECTION is the section name passed in every DeviceSettingsSaveEvent this class sends, on
         * success and on failure.
         */
        const val SECTION = "motion_recording_options"
    }

    /**
     * Read once from the navigation arguments; every fetch, save and plan lookup below uses this
     * id.
     */
    private val cameraId = MotionRecordingTypesFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId

    private val _responseError = MutableLiveData<Throwable>()
    val responseError: LiveData<Throwable> get() = _responseError

    private val _configError = MutableLiveData<MotionSettingsConfigError>()
    val configError: LiveData<MotionSettingsConfigError> get() = _configError

    /**
     * Goes from Loading or Saving to None on an error or a finished load, and to Saved after a
     * successful save.
     */
    private val _busyIndicator = MutableLiveData<Progress>()
    val busyIndicator: LiveData<Progress> get() = _busyIndicator

    /**
     * This is updated with the selected recording setting
     */
    private val _recordSelection = MutableLiveData<MotionRecordingType>()
    val recordSelection: LiveData<MotionRecordingType> get() = _recordSelection

    private val _subscriptionStatus = MutableLiveData<MotionSettingsTutorialType>()
    val subscriptionStatus: LiveData<MotionSettingsTutorialType> get() = _subscriptionStatus

    /**
     * Posted only by evaluateSaveButtonStatus.
     */
    private val _saveButtonStatus = MutableLiveData<Boolean>()
    val saveButtonStatus: LiveData<Boolean> get() = _saveButtonStatus

    /**
     * Assigning this copy is what seeds the selection: a config with a non-null camera list calls
     * onRecordSelectionChanged with the first camera's record type, or UNKNOWN when that camera
     * has no motion recording. A null value or a null list leaves the selection as it was.
     * camera[0] needs a non-empty list, which getCurrentMotionSettingsConfig checks before
     * assigning.
     */
    private var currentSessionCopy: CameraConfig? = null
        set(value) {
            field = value
            value?.camera?.let { camera ->
                onRecordSelectionChanged(camera[0].motionRecording?.record ?: MotionRecordingType.UNKNOWN)
            }
        }

    fun getCurrentMotionSettingsConfig() {
        // Posted before the coroutine starts so the view shows loading at once; each branch below
        // later posts a different Progress.
        _busyIndicator.postValue(Progress.Loading)
        viewModelScope.launch(ioDispatcher) {
            val settingsResponse = deviceModules.getSettings(cameraId)
            settingsResponse.fold(
                onSuccess = cameraConfig@{ it: CameraConfig ->
                    val cam = it.camera
                    // A null or an empty camera list is treated as missing settings, so
                    // currentSessionCopy keeps its previous value and the subscription status is
                    // not fetched.
                    if (cam == null) {
                        postConfigError(MotionSettingsConfigError.SETTINGS_NOT_FOUND)
                        return@cameraConfig
                    }
                    if (cam.isEmpty()) {
                        postConfigError(MotionSettingsConfigError.SETTINGS_NOT_FOUND)
                        return@cameraConfig
                    }

                    // Assigned before determineSubscriptionStatus so the selection and the save
                    // button state are posted first.
                    currentSessionCopy = it
                    _busyIndicator.postValue(Progress.None)
                    // This suspends while the plan flows are collected, so the coroutine can keep
                    // running as long as they emit.
                    determineSubscriptionStatus()
                },
                onFailure = {
                    handleConfigError(it)
                }
            )
        }
    }

    fun saveMotionRecordingType() {
        viewModelScope.launch(ioDispatcher) {
            // An UNKNOWN selection is rejected before the busy state changes or any request is
            // made, so the indicator never shows Saving for it.
            if (recordSelection.value == MotionRecordingType.UNKNOWN) {
                postConfigError(MotionSettingsConfigError.RECORD_NO_SELECTION)
                return@launch
            }
            _busyIndicator.postValue(Progress.Saving)
            // The body sets only motionRecording, built from the selected type's setting.
            val updateCameraBody = UpdateCameraBody().apply {
                motionRecording = MotionRecordingSetting(
                    recordSelection.value?.setting ?: MotionRecordingType.UNKNOWN.setting
                )
            }
            val settingsResponse = deviceModules.saveSettings(cameraId, updateCameraBody)
            settingsResponse.fold(
                onSuccess = {
                    // set an indicator that the motion settings were saved and used
                    if (recordSelection.value == MotionRecordingType.PERSON_DETECTION) {
                        // The first-use flag is written only after a successful save with person
                        // detection selected.
                        setMotionSettingsSeen()
                    }
                    eventTracker(
                        DeviceSettingsSaveEvent(
                            cameraId, SECTION, true, (recordSelection.value ?: MotionRecordingType.UNKNOWN)
                                .toString().lowercase()
                        )
                    )
                    _busyIndicator.postValue(Progress.Saved)
                },
                onFailure = {
                    handleConfigError(it)
                    eventTracker(
                        DeviceSettingsSaveEvent(
                            cameraId, SECTION, false, (recordSelection.value ?: MotionRecordingType.UNKNOWN)
                                .toString().lowercase()
                        )
                    )
                }
            )
        }
    }

    /**
     * This method has the intention to mainly cover the generic Blink error status codes while accounting for common
     * throwables for deleted state and offline states.
     */
    private fun handleConfigError(throwable: Throwable) {
        // The first matching branch wins, so an offline code takes precedence over a deleted code,
        // and a DeviceNotFoundException maps to CAM_NOT_FOUND whatever its code. Anything
        // unmatched goes to postNetworkError, so the view receives the throwable itself.
        val statusCode = throwable.toBlinkErrorStatusCode()
        when {
            statusCode in cameraOfflineErrorCodes -> postConfigError(MotionSettingsConfigError.CAM_OFFLINE)
            statusCode in cameraDeletedErrorCodes || throwable is DeviceNotFoundException ->
                postConfigError(MotionSettingsConfigError.CAM_NOT_FOUND)
            // sync module offline
            statusCode == 402 -> postConfigError(MotionSettingsConfigError.SM_OFFLINE)
            // sync module not found
            statusCode == 401 -> postConfigError(MotionSettingsConfigError.SM_NOT_FOUND)
            else -> postNetworkError(throwable)
        }
    }

    /**
     * Determines whether the given selection differs from the stored session values.
     *
     * @param record The record setting to compare, by default the current selection
     *
     * @return true if the given record setting differs from the current session config
     */
    fun existsUnsavedSessionChanges(
        record: MotionRecordingType = recordSelection.value ?: MotionRecordingType.UNKNOWN
    ): Boolean {
        // If no config has been loaded, the left side is null while the right side never is, so
        // any selection counts as a change.
        val currentRecordSetting = currentSessionCopy?.camera?.get(0)?.motionRecording
        val selectedRecordSetting = MotionRecordingSetting(record.setting)
        return currentRecordSetting != selectedRecordSetting
    }

    /**
     * This is dispatched by the view to update the selection [LiveData] with the updated Record settings.
     *
     * @param recordStatus The current selection option for recording type
     */
    fun onRecordSelectionChanged(recordStatus: MotionRecordingType) {
        // postValue updates the LiveData asynchronously, so the save button is evaluated from the
        // argument rather than from recordSelection.
        _recordSelection.postValue(recordStatus)
        evaluateSaveButtonStatus(recordStatus)
    }

    /**
     * The determination process for enabling or disabling the save option on the CTA button.
     */
    private fun evaluateSaveButtonStatus(record: MotionRecordingType) {
        // UNKNOWN always disables saving. Otherwise saving is enabled only when the choice differs
        // from the loaded config, so picking the stored type again disables it.
        val status = if (record == MotionRecordingType.UNKNOWN) false else existsUnsavedSessionChanges(record)
        _saveButtonStatus.postValue(status)
    }

    private fun setMotionSettingsSeen() {
        viewModelScope.launch(ioDispatcher) {
            val settingsUsed = keyValuePairRepository.getBooleanSuspend("MOTION_SETTINGS_FIRST_USED")
            // The flag is written only when it is not already true, so repeated saves skip the
            // write.
            if (settingsUsed != true) {
                keyValuePairRepository.putBooleanSuspend("MOTION_SETTINGS_FIRST_USED", true, true, true)
            }
        }
    }

    suspend fun determineSubscriptionStatus() {
        // An active trial short-circuits: TUTORIAL_TRIAL is posted and the plan flows are never
        // collected.
        if (subscriptionRepository.hasActiveTrial()) {
            _subscriptionStatus.postValue(MotionSettingsTutorialType.TUTORIAL_TRIAL)
            return
        }
        // combine emits whenever either plan flow emits, once both have emitted at least once.
        // collectLatest cancels an upsell lookup that is still running when a new pair arrives.
        combine(
            subscriptionRepository.deviceHasActiveBasicPlanFlow(Camera.getServerIdFromLocalId(cameraId)),
            subscriptionRepository.hasActivePlusPlanFlow()
        ) { hasBasicPlan, hasPlusPlan ->
            Pair(hasBasicPlan, hasPlusPlan)
        }.collectLatest {
            val (hasBasicPlan, hasPlusPlan) = it
            // Either plan is enough. For example, basic false and plus true posts TUTORIAL_SUB and
            // skips the upsell lookup.
            if (hasBasicPlan || hasPlusPlan) {
                _subscriptionStatus.postValue(MotionSettingsTutorialType.TUTORIAL_SUB)
                return@collectLatest
            }
            // Only the first upsell state is used; DISABLED and NONE both lead to the no-upsell
            // type.
            val result = subscriptionRepository.upsellStateStream.map { state ->
                when (state) {
                    UpsellState.DISABLED,
                    UpsellState.NONE -> MotionSettingsTutorialType.NOT_ELIGIBLE_NO_UPSELL

                    UpsellState.AMAZON -> MotionSettingsTutorialType.NOT_ELIGIBLE_UPSELL_AMAZON

                    UpsellState.BLINK -> MotionSettingsTutorialType.NOT_ELIGIBLE_UPSELL_BLINK
                }
            }.firstOrNull()
            // If the upsell stream completes without emitting, firstOrNull returns null and
            // NOT_ELIGIBLE_NO_UPSELL is posted.
            _subscriptionStatus.postValue(result ?: MotionSettingsTutorialType.NOT_ELIGIBLE_NO_UPSELL)
        }
    }

    /**
     * Used for errors that have no specific config mapping; clearing the busy state keeps the view
     * from staying in Loading or Saving.
     */
    private fun postNetworkError(error: Throwable) {
        _responseError.postValue(error)
        _busyIndicator.postValue(Progress.None)
    }

    /**
     * Used both for local validation failures and for mapped server errors; like postNetworkError,
     * it resets the busy indicator to None.
     */
    private fun postConfigError(error: MotionSettingsConfigError) {
        _configError.postValue(error)
        _busyIndicator.postValue(Progress.None)
    }
}
