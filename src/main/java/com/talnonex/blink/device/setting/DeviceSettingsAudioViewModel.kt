/*
 * Backs an audio settings screen for one camera. load fetches the camera's config on the IO
 * dispatcher, fills three volume sliders and decides which sliders to show. onSave sends the
 * slider values back. Sliders hold progress starting at 0, while the device uses values offset by
 * VOLUME_MIN, so mapped LiveData converts between the two. savedEnabled recomputes changesMade
 * whenever any mapped volume changes, comparing it with the loaded config, so load must finish
 * before changes or saves mean anything.
 */
package com.talnonex.blink.device.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.map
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
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.CameraConfigInfo
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.utils.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class DeviceSettingsAudioViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val cameraRepository: CameraRepository,
    private val syncManager: SyncManager,
    private val eventTracker: EventTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Holds the first camera entry of the fetched settings. Only load sets it, and it is the
     * baseline that changesMade compares against.
     */
    private var configInfo: CameraConfigInfo? = null

    var device: Camera? = null
        private set
    val networkId = DeviceSettingsAudioFragmentArgs.fromSavedStateHandle(savedStateHandle).networkId
    val cameraId = DeviceSettingsAudioFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId

    val speakerVolumeSliderProgress = MutableLiveData<Int>()
    val dingToneVolumeSliderProgress = MutableLiveData<Int>()
    val miniChimeVolumeSliderProgress = MutableLiveData<Int>()

    /**
     * Example: slider progress 3 becomes device volume 4. The mini chime mapping uses ?.plus, so a
     * null progress stays null instead of being converted.
     */
    private val speakerVolume = speakerVolumeSliderProgress.map { it + VOLUME_MIN }
    private val dingToneVolume = dingToneVolumeSliderProgress.map { it + VOLUME_MIN }
    private val miniChimeVolume = miniChimeVolumeSliderProgress.map { it?.plus(VOLUME_MIN) }

    private val _showSpeakerVolume = MutableLiveData(false)
    private val _showDingToneVolume = MutableLiveData(false)
    private val _showMiniChimeVolume = MutableLiveData(false)

    val showSpeakerVolume: LiveData<Boolean> = _showSpeakerVolume
    val showDingToneVolume: LiveData<Boolean> = _showDingToneVolume
    val showMiniChimeVolume: LiveData<Boolean> = _showMiniChimeVolume

    private val _progress = MutableLiveData<Progress>()
    private val _error = SingleLiveEvent<Throwable>()

    val progress: LiveData<Progress> = _progress
    val error: LiveData<Throwable> = _error

    val savedEnabled: LiveData<Boolean>

    init {
        // Starts false and re-evaluates changesMade on each volume emission. While savedEnabled is
        // observed, this mediator also keeps the mapped sources active, so their values are
        // current when onSave reads them.
        val switchCombiner = MediatorLiveData(false).apply {
            addSource(speakerVolume) { value = changesMade }
            addSource(dingToneVolume) { value = changesMade }
            addSource(miniChimeVolume) { value = changesMade }
        }
        savedEnabled = switchCombiner
    }

    fun load() {
        _progress.value = Progress.Loading

        viewModelScope.launch(ioDispatcher) {
            deviceModules.getSettings(cameraId)
                .mapCatching { it.camera!![0] }
                .onFailure {
                    _progress.postValue(Progress.None)
                    _error.postValue(it)
                    // Leaves the whole coroutine so nothing below runs with a null configInfo.
                    // Progress is cleared and the error is emitted once.
                    return@launch
                }.onSuccess {
                    configInfo = it
                }

            device = cameraRepository.getCameraByIdSuspend(cameraId)

            // Subtracting VOLUME_MIN reverses the slider mapping, so a stored volume of 8 gives
            // progress 7, the slider maximum.
            speakerVolumeSliderProgress.postValue(configInfo!!.speakerVolume - VOLUME_MIN)
            dingToneVolumeSliderProgress.postValue(configInfo!!.alertToneVolume - VOLUME_MIN)
            miniChimeVolumeSliderProgress.postValue(configInfo!!.owlChimeVolume?.minus(VOLUME_MIN))

            // Reads only the first emission of the network's camera list. The result is true if
            // any camera there has the chime capability, and false if the flow emits nothing.
            val hasChime = cameraRepository.getAllCamerasFlow(networkId)
                .firstOrNull()
                ?.any { deviceModules(it).capabilities.chime } == true

            _showSpeakerVolume.postValue(deviceModules.cameras(cameraId).capabilities.speakerVolumeControl)
            _showDingToneVolume.postValue(deviceModules.cameras(cameraId).capabilities.alertVolumeControl)

            // The mini chime slider needs both the camera's compatibility flag and a chime
            // somewhere on the network.
            _showMiniChimeVolume.postValue(configInfo!!.owlChimeCompatible && hasChime)
            _progress.postValue(Progress.None)
        }
    }

    fun onSave() {
        _progress.value = Progress.Saving

        viewModelScope.launch(ioDispatcher) {
            val updateCameraBody = UpdateCameraBody()
            // These are the mapped values, which already carry the VOLUME_MIN offset the device
            // expects.
            updateCameraBody.speakerVolume = speakerVolume.value
            updateCameraBody.alertToneVolume = dingToneVolume.value
            updateCameraBody.owlChimeVolume = miniChimeVolume.value

            deviceModules.saveSettings(cameraId, updateCameraBody)
                .onSuccess {
                    // On success a home screen sync is requested and a success event is tracked
                    // before the Saved state is posted.
                    syncManager.requestImmediateHomeScreenSync()
                    eventTracker(DeviceSettingsSaveEvent(cameraId, SECTION, success = true))
                    _progress.postValue(Progress.Saved)
                }
                .onFailure {
                    // The failure event carries an error code derived from the throwable.
                    eventTracker(DeviceSettingsSaveEvent(cameraId, SECTION, success = false, errorCode = it.toBlinkErrorStatusCode()))
                    _progress.postValue(Progress.None)
                    _error.postValue(it)
                }
        }
    }

    /**
     * True when any mapped volume differs from the loaded config. The null-safe access lets it run
     * before load finishes, when configInfo is still null.
     */
    val changesMade: Boolean
        get() = speakerVolume.value != configInfo?.speakerVolume
            || dingToneVolume.value != configInfo?.alertToneVolume
            || miniChimeVolume.value != configInfo?.owlChimeVolume

    companion object {
        const val VOLUME_SLIDER_MAX = 7  // 0-7, relative to 1-8
        private const val VOLUME_MAX = 8
        private const val VOLUME_MIN = 1
        /**
         * Section name attached to every save event.
         */
        private const val SECTION = "audio"
    }
}
