/*
 * Holds the video and photo settings of one camera for its settings screen and saves the user's
 * edits back. load() fetches the camera config and the snapshot and auto-update-thumbnail
 * entitlements, then posts them into LiveData fields. It keeps the fetched config as a baseline,
 * and changesMade compares the edited values against it to drive savedEnabled. onSave() builds an
 * UpdateCameraBody from the current LiveData values. On success it asks SyncManager for a home
 * screen sync; on failure it reports the error. Call load() before reading the edit state, because
 * until it succeeds the baseline is null.
 */
package com.talnonex.blink.device.setting

import android.content.Context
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
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.log.event.ItemState
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.device.video.IrIntensity
import com.talnonex.blink.device.video.MotionClipLengthOption
import com.talnonex.blink.device.video.NightVisionSetting
import com.talnonex.blink.device.video.VideoQuality
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.CameraConfigInfo
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.utils.SyncManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

private const val OFF = "off"
private const val ON = "on"
private const val CLIP_LENGTH_INTERVAL = 5
private const val SECTION = "video-photo"

private const val AUTO_UPDATE_THUMBNAIL_TOGGLE = "auto_update_thumbnail_toggle"

class DeviceSettingsVideoPhotoViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val cameraRepository: CameraRepository,
    private val entitlementRepository: EntitlementRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val syncManager: SyncManager,
    private val eventTracker: EventTracker,
    private val featureResolver: FeatureResolver,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val appContext: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Filled by load() from CameraRepository. It is passed to deviceModules(...) to read whether
     * the camera can auto-update thumbnails.
     */
    var device: Camera? = null
        private set
    /**
     * Last config fetched by load(). It is the baseline that changesMade and
     * isMotionClipLengthOptionSelected compare against, and it stays null until a load succeeds.
     */
    private var configInfo: CameraConfigInfo? = null
    /**
     * Comes from the config's clip_warning_threshold. onCheckClipWarning treats 0 as "no warning".
     */
    private var clipLengthWarningThreshold: Int = 0

    val networkId = DeviceSettingsVideoPhotoFragmentArgs.fromSavedStateHandle(savedStateHandle).networkId
    val cameraId = DeviceSettingsVideoPhotoFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId

    /**
     * Holds the clip length minus 5, so a video_length of 30 posts progress 25, and clipLength
     * maps it back to 30.
     */
    val clipLengthSliderProgress = MutableLiveData<Int>()

    // Slider progress is offset from the clip length by 5
    val clipLength: LiveData<Int> = clipLengthSliderProgress.map {
        it + 5
    }
    val videoQuality = MutableLiveData<VideoQuality>()
    val nightVisionSetting = MutableLiveData<NightVisionSetting>()
    val motionClipLengthOption = MutableLiveData<MotionClipLengthOption>()
    val irIntensity = MutableLiveData<IrIntensity>()
    val clipEndsEarly = MutableLiveData<Boolean>()
    val videoFlipped = MutableLiveData<Boolean>()
    val photoCaptureEnabled = MutableLiveData<Boolean>()
    val autoUpdateThumbnailEnabled = MutableLiveData<Boolean>()

    /**
     * Uses the same minus-5 offset as the slider, so a clip_max_length of 60 gives a maximum
     * progress of 55, while _maxClipLength keeps the raw 60.
     */
    private val _maxClipLengthProgress = MutableLiveData<Int>()
    private val _maxClipLength = MutableLiveData<Int>()
    val maxClipLengthProgress: LiveData<Int> = _maxClipLengthProgress
    val maxClipLength: LiveData<Int> = _maxClipLength

    private val _clipLengthWarningExceeded = MutableLiveData(false)
    val clipLengthWarningExceeded: LiveData<Boolean> = _clipLengthWarningExceeded

    private val _canEndClipEarly = MutableLiveData<Boolean>()
    val canEndClipEarly: LiveData<Boolean> = _canEndClipEarly

    private val _extendedClipRecordingSupport = MutableLiveData<Boolean>()
    val extendedClipRecordingSupport: LiveData<Boolean> = _extendedClipRecordingSupport

    private val _canFlipVideo = MutableLiveData<Boolean>()
    val canFlipVideo: LiveData<Boolean> = _canFlipVideo

    private val _currentMotionClipLengthOption = MutableLiveData<String>()
    val currentMotionClipLengthOption: LiveData<String> = _currentMotionClipLengthOption

    private val _canCapturePhoto = MutableLiveData<Boolean>()
    val canCapturePhoto: LiveData<Boolean> = _canCapturePhoto

    /**
     * The first value is true only when the entitlement status is ACTIVE. The second value is null
     * when active and carries the upsell state when a subscription is required.
     */
    private val _activeSnapshotEntitlement = MutableLiveData<Pair<Boolean, UpsellState?>>()
    val activeSnapshotEntitlement: LiveData<Pair<Boolean, UpsellState?>> = _activeSnapshotEntitlement

    private val _disableQualityOptions = MutableLiveData(false)
    val disableQualityOptions: LiveData<Boolean> = _disableQualityOptions

    private val _activeAutoUpdateEntitlement = MutableLiveData<Pair<Boolean, UpsellState?>>()
    val activeAutoUpdateEntitlement: LiveData<Pair<Boolean, UpsellState?>> = _activeAutoUpdateEntitlement

    private val _canSeeAutoUpdateThumbnail = MutableLiveData(false)
    val canSeeAutoUpdateThumbnail: LiveData<Boolean> = _canSeeAutoUpdateThumbnail

    /**
     * Each source reads the other's current value, so the header shows as soon as either
     * entitlement reports active, whichever posts first. It stays false until then.
     */
    val showPhotoHeader: MediatorLiveData<Boolean> = MediatorLiveData(false).apply {
        addSource(activeAutoUpdateEntitlement) { entitlements ->
            value = entitlements.first || activeSnapshotEntitlement.value?.first == true
        }
        addSource(activeSnapshotEntitlement) { entitlements ->
            value = entitlements.first || activeAutoUpdateEntitlement.value?.first == true
        }
    }


    private val _progress = MutableLiveData<Progress>()
    private val _error = SingleLiveEvent<Throwable?>()
    val progress: LiveData<Progress> = _progress
    val error: LiveData<Throwable?> = _error

    /**
     * Because && binds tighter than ||, the photo and thumbnail differences count only when their
     * entitlement is active (and, for thumbnails, visible). The motion clip option counts only on
     * extended-recording configs with a chosen option. Before load succeeds, every value is
     * compared against null.
     */
    val changesMade: Boolean
        get() = clipLength.value != configInfo?.video_length
                || videoQuality.value?.identifier != configInfo?.video_quality
                || nightVisionSetting.value != configInfo?.nightVisionSetting
                || irIntensity.value != configInfo?.irIntensity
                || clipEndsEarly.value != configInfo?.early_termination
                || videoFlipped.value != configInfo?.flip_video
                || configInfo?.extendedClipRecordingSupport == true && motionClipLengthOption.value != null && motionClipLengthOption.value != MotionClipLengthOption.from(configInfo?.early_termination ?: false, configInfo?.video_length ?: 0, configInfo?.clip_max_length ?: 0)
                || photoCaptureEnabled.value != configInfo?.snapshotEnabled && _activeSnapshotEntitlement.value?.first == true
                || autoUpdateThumbnailEnabled.value != configInfo?.autoUpdateThumbnailEnabled && activeAutoUpdateEntitlement.value?.first == true && canSeeAutoUpdateThumbnail.value == true

    /**
     * Recomputes changesMade whenever one of the listed sources emits, so the save button follows
     * each edit.
     */
    val savedEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(clipLength) { value = changesMade }
        addSource(videoQuality) { value = changesMade }
        addSource(nightVisionSetting) { value = changesMade }
        addSource(irIntensity) { value = changesMade }
        addSource(clipEndsEarly) { value = changesMade }
        addSource(videoFlipped) { value = changesMade }
        addSource(photoCaptureEnabled) { value = changesMade }
        addSource(autoUpdateThumbnailEnabled) { value = changesMade }
        addSource(activeAutoUpdateEntitlement) { value = changesMade }
        addSource(motionClipLengthOption) { value = changesMade }
    }


    /**
     * If the user has not picked an option, this falls back to the option derived from the loaded
     * config. With no config yet, it uses early termination false, length 0 and max length 0.
     */
    fun isMotionClipLengthOptionSelected(option: MotionClipLengthOption): Boolean {
        val motionClipOption = motionClipLengthOption.value ?: MotionClipLengthOption.from(
            configInfo?.early_termination ?: false,
            configInfo?.video_length ?: 0,
            configInfo?.clip_max_length ?: 0
        )
        return option == motionClipOption
    }

    fun load() {
        // Set synchronously on the calling thread, before the IO work starts. The later updates
        // use postValue because they run on the IO dispatcher.
        _progress.value = Progress.Loading
        viewModelScope.launch(ioDispatcher) {
            deviceModules.getSettings(cameraId)
                .mapCatching { it.camera!![0] }
                .onSuccess {
                    configInfo = it
                    device = cameraRepository.getCameraByIdSuspend(cameraId)
                    clipLengthWarningThreshold = it.clip_warning_threshold
                    // Stored with the minus-5 offset so that clipLength turns it back into the
                    // real length.
                    clipLengthSliderProgress.postValue(it.video_length - 5)
                    _maxClipLengthProgress.postValue(it.clip_max_length - 5)

                    // The quality is posted only when the camera supports more than one quality,
                    // so with zero or one supported, videoQuality stays unset. The elvis applies
                    // before the comparison, so a null list counts as 0.
                    if (it.video_quality_support?.count() ?: 0 > 1)
                        videoQuality.postValue(VideoQuality.fromIdentifier(it.video_quality))

                    nightVisionSetting.postValue(it.nightVisionSetting)

                    irIntensity.postValue(it.irIntensity)

                    // Cameras without early termination support never get the toggle. Supporting
                    // cameras without extended recording always get it. Extended-recording cameras
                    // get it only while the REMOVE_END_CLIP_EARLY flag is off.
                    val canEndClipEarly = when {
                        (it.early_termination_supported != true) -> false

                        (it.extendedClipRecordingSupport != true) -> true

                        else -> !featureResolver(Feature.REMOVE_END_CLIP_EARLY)
                    }
                    _canEndClipEarly.postValue(canEndClipEarly)
                    clipEndsEarly.postValue(it.early_termination)

                    // This is the reverse case for extended-recording cameras: with the flag on
                    // they get the motion clip option picker instead of the toggle. A preselected
                    // option is posted only then.
                    val extendedClipSupport = it.extendedClipRecordingSupport == true &&
                        featureResolver(Feature.REMOVE_END_CLIP_EARLY)
                    _extendedClipRecordingSupport.postValue(extendedClipSupport)
                    if (extendedClipSupport) {
                        motionClipLengthOption.postValue(
                            MotionClipLengthOption.from(it.early_termination ?: false,
                                it.video_length,
                                it.clip_max_length)
                        )
                    }
                    _canFlipVideo.postValue(it.flip_video_compatible)
                    videoFlipped.postValue(it.flip_video)

                    _maxClipLength.postValue(it.clip_max_length)
                    // The label text of the option derived from the fetched config, shown before
                    // the user picks anything.
                    _currentMotionClipLengthOption.postValue(
                        MotionClipLengthOption.from(it.early_termination ?: false, it.video_length, it.clip_max_length)
                            .getCellValue(appContext)
                    )

                    // A null entitlement posts nothing, which leaves the photo fields unset.
                    // SUBSCRIPTION_REQUIRED forces capture off and waits for the first upsell
                    // state, using NONE if the stream ends empty. Any other status hides photo
                    // capture.
                    entitlementRepository.getEntitlementForCamera(cameraId, EntitlementName.SNAPSHOTS)
                        ?.run {
                            when (status) {
                                EntitlementStatus.ACTIVE -> {
                                    _canCapturePhoto.postValue(true)
                                    photoCaptureEnabled.postValue(it.snapshotEnabled)

                                    _activeSnapshotEntitlement.postValue(true to null)
                                }
                                EntitlementStatus.SUBSCRIPTION_REQUIRED -> {
                                    _canCapturePhoto.postValue(true)
                                    photoCaptureEnabled.postValue(false)
                                    _activeSnapshotEntitlement.postValue(
                                        false to (subscriptionRepository.upsellStateStream
                                            .firstOrNull() ?: UpsellState.NONE)
                                    )
                                }
                                else -> _canCapturePhoto.postValue(false)
                            }
                        }

                    // The quality options are disabled whenever the config carries any
                    // videoQualityRestricted value.
                    _disableQualityOptions.postValue(it.videoQualityRestricted != null)

                    // Follows the same status handling as snapshots. Here, though, the visibility
                    // comes from the camera's capabilities in both the ACTIVE and
                    // SUBSCRIPTION_REQUIRED states.
                    entitlementRepository.getEntitlementForCamera(cameraId, EntitlementName.AUTO_UPDATE_THUMBNAIL)
                        ?.run {
                            when (status) {
                                EntitlementStatus.ACTIVE -> {
                                    _activeAutoUpdateEntitlement.postValue(true to null)
                                    autoUpdateThumbnailEnabled.postValue(it.autoUpdateThumbnailEnabled)
                                    _canSeeAutoUpdateThumbnail.postValue(
                                        deviceModules(device)
                                            .capabilities.autoUpdateThumbnail
                                    )
                                }
                                EntitlementStatus.SUBSCRIPTION_REQUIRED -> {
                                    _activeAutoUpdateEntitlement.postValue(
                                        false to (subscriptionRepository.upsellStateStream
                                            .firstOrNull() ?: UpsellState.NONE)
                                    )
                                    autoUpdateThumbnailEnabled.postValue(false)
                                    _canSeeAutoUpdateThumbnail.postValue(
                                        deviceModules(device)
                                            .capabilities.autoUpdateThumbnail
                                    )
                                }
                                else -> _canSeeAutoUpdateThumbnail.postValue(false)
                            }
                        }
                    // Cleared only after every value above has been posted, so the screen leaves
                    // the loading state with its fields queued.
                    _progress.postValue(Progress.None)
                }.onFailure {
                    _progress.postValue(Progress.None)
                    _error.postValue(it)
                }
        }
    }

    fun onSave() {
        _progress.value = Progress.Saving

        viewModelScope.launch(ioDispatcher) {
            UpdateCameraBody().apply {
                // The length of a picked motion clip option wins over the slider-derived
                // clipLength. On extended-recording cameras, the picker therefore decides the
                // saved length.
                video_length = motionClipLengthOption.value?.length ?: clipLength.value
                video_quality = videoQuality.value?.identifier
                illuminator_enable = nightVisionSetting.value?.identifier
                illuminator_intensity = irIntensity.value?.identifier
                early_termination = clipEndsEarly.value
                flip_video = videoFlipped.value
                snapshot_enabled = photoCaptureEnabled.value
                autoUpdateThumbnailEnabled = this@DeviceSettingsVideoPhotoViewModel.autoUpdateThumbnailEnabled.value
            }.let {
                // saveSettings returns a Result. Only one of the onFailure and onSuccess blocks
                // below runs.
                deviceModules.saveSettings(cameraId, it)
            }.onFailure {
                eventTracker(
                    DeviceSettingsSaveEvent(
                        deviceId = cameraId,
                        section = "video-photo",
                        success = false,
                        errorCode = it.toBlinkErrorStatusCode(),
                    )
                )

                _progress.postValue(Progress.None)
                _error.postValue(it)
            }.onSuccess {
                // Requested before Saved is posted, so the sync has begun by the time the screen
                // sees the save finish.
                syncManager.requestImmediateHomeScreenSync()
                eventTracker(
                    DeviceSettingsSaveEvent(
                        deviceId = cameraId,
                        section = "video-photo",
                        success = true,
                    )
                )
                _progress.postValue(Progress.Saved)
            }
        }
    }

    /**
     * The progress is slider progress, so the threshold is shifted by 5. A threshold of 30 warns
     * from progress 25 onward, that is, from a clip length of 30. A threshold of 0 never warns.
     * This uses setValue, so call it on the main thread.
     */
    fun onCheckClipWarning(progress: Int) {
        _clipLengthWarningExceeded.value = progress >= clipLengthWarningThreshold - 5 &&
                clipLengthWarningThreshold != 0
    }

    /**
     * Calls with byUser false do nothing. Only user-made changes record the two tracking events
     * and update autoUpdateThumbnailEnabled.
     */
    fun toggleAutoUpdate(byUser: Boolean, isChecked: Boolean) {
        if (byUser) {
            eventTracker.track(
                TrackingEvent.ButtonPress(
                    buttonName = "auto_update_thumbnail_toggle",
                    EventDataKey.STATE to if (isChecked) "on" else "off"
                )
            )
            eventTracker(
                ItemClickEvent(
                    itemName = "auto_update_thumbnail_toggle",
                    itemState = if (isChecked) ItemState.ON else ItemState.OFF
                )
            )

            autoUpdateThumbnailEnabled.postValue(isChecked)
        }
    }

    fun updateMotionClipLength(option: MotionClipLengthOption) {
        // clipEndsEarly becomes true only when the option equals Auto built from the maximum clip
        // length. If maxClipLength is still null, the comparison is against null and the flag
        // becomes false.
        clipEndsEarly.value = option == maxClipLength.value?.let { MotionClipLengthOption.Auto(it) }
        motionClipLengthOption.value = option
        // Updates the label so that it matches the new choice, without waiting for a save. Like
        // the two lines above, it uses setValue, so call this on the main thread.
        _currentMotionClipLengthOption.value = option.getCellValue(appContext)
    }
}
