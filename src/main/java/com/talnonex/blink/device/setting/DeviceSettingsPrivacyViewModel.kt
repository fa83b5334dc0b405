/*
 * Loads a camera's privacy settings off the main thread, shows recording and audio as two-way
 * switches with visibility flags, and sends the switch values back on save. load must succeed
 * first. It fills configInfo and _hasStorage, which changesMade and onSave both compare against.
 * savedEnabled recomputes changesMade each time either switch changes. Progress and error report
 * loading, saving and failures, and a successful save also requests a home-screen sync and tracks
 * a save event.
 */
package com.talnonex.blink.device.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.getSettings
import com.talnonex.blink.common.device.module.saveSettings
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.device.sync.LocalStorageState
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.CameraConfigInfo
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.utils.SyncManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import javax.inject.Inject

private const val SECTION = "privacy"

class DeviceSettingsPrivacyViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val cameraRepository: CameraRepository,
    private val entitlementRepository: EntitlementRepository,
    private val syncModuleRepository: SyncModuleTableRepository,
    private val syncManager: SyncManager,
    private val eventTracker: EventTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Both ids come from the navigation args held in saved state; networkId is used only to find
     * the sync module whose local storage state counts as storage.
     */
    val networkId = DeviceSettingsPrivacyFragmentArgs.fromSavedStateHandle(savedStateHandle).networkId
    val cameraId = DeviceSettingsPrivacyFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId

    /**
     * configInfo stays null until load succeeds. It holds the camera's stored values, which are
     * the baseline for changesMade and the recording value onSave sends when there is no storage.
     */
    var configInfo: CameraConfigInfo? = null
        private set
    var device: Camera? = null
        private set

    /**
     * The view and load both write these switches; load uses postValue because it runs on the IO
     * dispatcher.
     */
    val videoRecordingEnabled = MutableLiveData<Boolean>()
    val audioStreamingEnabled = MutableLiveData<Boolean>()

    /**
     * The visibility and storage flags start false, so those rows stay hidden and recording
     * changes are ignored until load posts real values.
     */
    private val _showPrivacyZones = MutableLiveData<Boolean>(false)
    private val _showVideoRecording = MutableLiveData<Boolean>(false)
    private val _hasStorage = MutableLiveData<Boolean>(false)
    val showPrivacyZones: LiveData<Boolean> = _showPrivacyZones
    val showVideoRecording: LiveData<Boolean> = _showVideoRecording
    val hasStorage: LiveData<Boolean> = _hasStorage

    // A video recording change only counts when the camera has cloud or local storage.
    val changesMade: Boolean
        get() = videoRecordingEnabled.value != configInfo?.video_recording_enable
                && _hasStorage.value == true
                || audioStreamingEnabled.value != configInfo?.record_audio_enable

    /**
     * Only the two switches are sources, so a change in storage alone does not refresh it. For
     * example, if the stored recording is on but there is no storage, load posts recording off;
     * that difference is ignored, and only an audio change enables save.
     */
    val savedEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(videoRecordingEnabled) { value = changesMade }
        addSource(audioStreamingEnabled) { value = changesMade }
    }

    private val _progress = MutableLiveData<Progress>()
    private val _error = SingleLiveEvent<Throwable>()
    val progress: LiveData<Progress> = _progress
    val error: LiveData<Throwable> = _error

    fun load() {
        // The value is set directly here while still on the main thread; inside the coroutine
        // postValue must be used instead.
        _progress.value = Progress.Loading
        viewModelScope.launch(ioDispatcher) {
            // mapCatching keeps the first camera entry. A null list makes the !! throw, and an
            // empty list throws on index 0; either one becomes a failure handled by onFailure.
            deviceModules.getSettings(cameraId)
                .mapCatching {
                    it.camera!![0]
                }
                .onSuccess { cameraConfigInfo ->
                    configInfo = cameraConfigInfo
                    // device is loaded alongside the config but is not read anywhere else in this
                    // class.
                    device = cameraRepository.getCameraByIdSuspend(cameraId)

                    // Storage counts as present with a cloud entitlement or an ACTIVE local
                    // storage state; a missing sync module counts as no local storage.
                    val hasCloudStorage = entitlementRepository.cameraHasCloudStorageEnabled(cameraId)
                    val hasCloudOrLocalStorage = hasCloudStorage ||
                        syncModuleRepository.getSyncModuleForNetwork(networkId)?.localStorageStatus == LocalStorageState.ACTIVE

                    // Recording shows as on only when storage exists. For example, a stored true
                    // without any storage posts false.
                    videoRecordingEnabled.postValue(cameraConfigInfo.video_recording_enable && hasCloudOrLocalStorage)
                    audioStreamingEnabled.postValue(cameraConfigInfo.record_audio_enable)
                    _showPrivacyZones.postValue(cameraConfigInfo.privacy_zones_compatible)
                    _showVideoRecording.postValue(cameraConfigInfo.video_recording_optional)
                    _hasStorage.postValue(hasCloudOrLocalStorage)
                    _progress.postValue(Progress.None)
                }
                .onFailure {
                    // Progress is cleared before the error is posted, so the view leaves the
                    // loading state whatever the error handling does.
                    _progress.postValue(Progress.None)
                    _error.postValue(it)
                }
        }
    }

    fun onSave() {
        // Saving is shown at once on the main thread, before the request is built on the IO
        // dispatcher.
        _progress.value = Progress.Saving
        viewModelScope.launch(ioDispatcher) {
            val requestUpdate = UpdateCameraBody().apply {
                // The current switch values are sent, except that without storage the camera's
                // own recording value is kept. Both are null if load never posted them.
                video_recording_enable = if (_hasStorage.value == true) videoRecordingEnabled.value else configInfo?.video_recording_enable
                record_audio_enable = audioStreamingEnabled.value
            }
            // saveSettings returns a Result, and exactly one of the two branches below runs.
            deviceModules.saveSettings(cameraId, requestUpdate)
                .onSuccess {
                    // On success a home-screen sync is requested and success is tracked before
                    // Saved is posted.
                    syncManager.requestImmediateHomeScreenSync()
                    eventTracker(DeviceSettingsSaveEvent(cameraId, SECTION, success = true))
                    _progress.postValue(Progress.Saved)
                }
                .onFailure {
                    // The failure event carries the error code derived from the throwable, then
                    // progress is cleared and the error is shown.
                    eventTracker(DeviceSettingsSaveEvent(cameraId, SECTION, success = false, errorCode = it.toBlinkErrorStatusCode()))
                    _progress.postValue(Progress.None)
                    _error.postValue(it)
                }
        }
    }
}
