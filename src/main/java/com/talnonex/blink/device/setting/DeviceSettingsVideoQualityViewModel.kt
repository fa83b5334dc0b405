/*
 * Backs a camera's video-quality settings screen. load fetches the camera config on the IO
 * dispatcher, stores it and posts the current quality and which quality cells are enabled.
 * selectQuality records the user's pick, and onSave sends it to the server and requests a
 * home-screen sync. The config kept by load is shared state read by changesMade and the
 * restriction check, so their results mean little until load succeeds. Progress and one-shot error
 * events report the outcome of both load and save.
 */
package com.talnonex.blink.device.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.device.camera.video.VideoNetworkType
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.getSettings
import com.talnonex.blink.common.device.module.saveSettings
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.device.video.VideoQuality
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.CameraConfigInfo
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.utils.SyncManager
import java.util.NoSuchElementException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Section tag sent with every save event, on success and on failure.
 */
private const val SECTION = "video-quality"

class DeviceSettingsVideoQualityViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val cameraRepository: CameraRepository,
    private val syncManager: SyncManager,
    private val eventTracker: EventTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Set only by a successful load. While it is null, both quality cells count as enabled.
     */
    private var configInfo: CameraConfigInfo? = null
    private var device: Camera? = null
    val networkId = DeviceSettingsVideoQualityFragmentArgs.fromSavedStateHandle(
        savedStateHandle
    ).networkId
    val cameraId = DeviceSettingsVideoQualityFragmentArgs.fromSavedStateHandle(
        savedStateHandle
    ).cameraId
    private val _videoQuality = MutableLiveData<VideoQuality>()
    private val _showCalloutCard = MutableLiveData(false)
    private val _bestCellEnabled = MutableLiveData(true)
    private val _standardCellEnabled = MutableLiveData(true)
    private val _isMcs2 = MutableLiveData<Boolean>()
    private val _progress = MutableLiveData<Progress>()
    private val _error = SingleLiveEvent<Throwable>()
    val videoQuality: LiveData<VideoQuality> get() = _videoQuality
    val showCalloutCard: LiveData<Boolean> get() = _showCalloutCard
    val bestCellEnabled: LiveData<Boolean> get() = _bestCellEnabled
    val standardCellEnabled: LiveData<Boolean> get() = _standardCellEnabled
    val isMcs2: LiveData<Boolean> get() = _isMcs2
    /**
     * Reads device when each progress value is mapped, so the first Loading emission pairs with
     * null.
     */
    val progress: LiveData<Pair<Progress, Boolean?>> = _progress.map { it to device?.standalone }
    val error: LiveData<Throwable> get() = _error
    /**
     * Compares the selected identifier with the stored one. If load never posted a quality, a null
     * identifier against a non-null stored value counts as a change.
     */
    val changesMade get() = _videoQuality.value?.identifier != configInfo?.video_quality
    /**
     * Re-evaluated only when _videoQuality emits, not when configInfo changes.
     */
    val savedEnabled = _videoQuality.map { changesMade }

    fun load() {
        _progress.value = Progress.Loading
        viewModelScope.launch(ioDispatcher) {
            // A null or empty camera list throws inside mapCatching and so ends up in onFailure
            // rather than crashing the coroutine.
            deviceModules.getSettings(cameraId)
                .mapCatching { it.camera!![0] }
                .onSuccess { cameraConfigInfo ->
                    configInfo = cameraConfigInfo
                    device = cameraRepository.getCameraByIdSuspend(cameraId)
                    // The current quality is posted only when more than one quality is supported.
                    // Otherwise videoQuality and savedEnabled never emit.
                    if ((cameraConfigInfo.video_quality_support?.size ?: 0) > 1) {
                        _videoQuality.postValue(VideoQuality.fromIdentifier(cameraConfigInfo.video_quality))
                    }
                    // These run after configInfo is assigned above, so they use this load's
                    // network type and restriction list.
                    val bestEnabled = qualityRestrictedToEnabled(VideoQuality.BEST)
                    val standardEnabled = qualityRestrictedToEnabled(VideoQuality.STANDARD)
                    _bestCellEnabled.postValue(bestEnabled)
                    _standardCellEnabled.postValue(standardEnabled)
                    // The callout shows when at least one of the two cells is disabled.
                    _showCalloutCard.postValue(!bestEnabled || !standardEnabled)
                    _isMcs2.postValue(cameraConfigInfo.networkType == VideoNetworkType.MCS2.tag)
                    _progress.postValue(Progress.None)
                }
                .onFailure {
                    _progress.postValue(Progress.None)
                    _error.postValue(it)
                }
        }
    }

    fun onSave() {
        _progress.value = Progress.Saving

        viewModelScope.launch(ioDispatcher) {
            val settings = UpdateCameraBody().apply {
                // Reads the LiveData off the main thread. With no selection, the body carries a
                // null quality.
                video_quality = _videoQuality.value?.identifier
            }
            deviceModules.saveSettings(cameraId, settings)
                .onSuccess {
                    // Only a successful save requests a home-screen sync.
                    syncManager.requestImmediateHomeScreenSync()
                    eventTracker.invoke(
                        DeviceSettingsSaveEvent(
                            deviceId = cameraId,
                            section = SECTION,
                            success = true
                        )
                    )
                    _progress.postValue(Progress.Saved)
                }.onFailure {
                    // The failure event also carries the error mapped to a status code.
                    eventTracker.invoke(
                        DeviceSettingsSaveEvent(
                            deviceId = cameraId,
                            section = SECTION,
                            success = false,
                            errorCode = it.toBlinkErrorStatusCode()
                        )
                    )
                    _progress.postValue(Progress.None)
                    _error.postValue(it)
                }
        }
    }

    // A quality is disabled only when it is restricted and the network type matches it.
    private fun qualityRestrictedToEnabled(quality: VideoQuality): Boolean {
        val qualityNotRestricted = configInfo?.videoQualityRestricted
            ?.contains(quality.identifier) != true
        val validNetworkType = when (quality) {
            VideoQuality.BEST -> configInfo?.networkType?.let {
                it == VideoNetworkType.MCS2.tag || it == VideoNetworkType.MCS4.tag
            } ?: false
            VideoQuality.STANDARD -> configInfo?.networkType?.let {
                it == VideoNetworkType.MCS2.tag
            } ?: false
            else -> false
        }

        // Example: BEST restricted on an MCS4 network gives false || !true, so false. The same
        // restriction on a network type other than MCS2 or MCS4 returns true.
        return qualityNotRestricted || !validNetworkType
    }

    fun selectQuality(quality: VideoQuality?) {
        // A null selection posts NoSuchElementException as a one-shot error and keeps the current
        // quality.
        quality ?: return _error.postValue(NoSuchElementException())
        // Uses setValue, so callers must be on the main thread. This emission also re-evaluates
        // savedEnabled.
        _videoQuality.value = quality
    }
}
