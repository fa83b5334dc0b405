/*
 * Backs a screen for editing a camera's motion zones and privacy zones: it loads zones either as a
 * basic motion-region value from the camera config or as an advanced zone object, and saves them
 * through the camera web service. Saving, taking a snapshot and resetting privacy zones each
 * submit a command, then poll it until complete, publishing the outcome as a one-shot
 * LiveDataEvent that carries true on success or an error message. isSaving and isUpdatingPhoto are
 * busy flags set before a request and cleared on completion or error. existingPrivacyZones is the
 * baseline that editingPrivacyZones is compared against to detect unsaved edits.
 */
package com.talnonex.blink.activities.camera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.api.retrofit.AdvancedCameraZones
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.api.routing.CameraWebServiceProvider
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.core.viewmodel.LiveDataEvent
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.Commands
import com.talnonex.blink.privacyzones.PrivacyZone
import com.talnonex.blink.privacyzones.PrivacyZoneSpan
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.CommandPollingType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ActivityZonesViewModel @Inject constructor(
    val cameraRepository: CameraRepository,
    val entitlementRepository: EntitlementRepository,
    val cameraWebServiceProvider: CameraWebServiceProvider,
    val webService: BlinkWebService
) : BaseViewModel() {
    /**
     * Baseline for change detection; stays null until assigned, and a successful privacy-zone
     * reset replaces it with an empty list.
     */
    var existingPrivacyZones: List<PrivacyZone>? = null
    val displayMode = MutableLiveData<DisplayMode>()
    val isUpdatingPhoto = MutableLiveData<Boolean>().apply { value = false }
    val isSaving = MutableLiveData<Boolean>().apply { value = false }
    val zoomState = MutableLiveData<ZoomState>().apply { value = ZoomState.ZOOMED_OUT }
    val basicZones = MutableLiveData<Int>()
    val advancedZones = MutableLiveData<AdvancedCameraZones>()
    val snapshotRequest = MutableLiveData<LiveDataEvent<Boolean>>()
    val saveRequest = MutableLiveData<LiveDataEvent<Boolean>>()
    /**
     * Zones are mutated inside the held list (reset, inserted padding) as well as by assigning a
     * new list, and in-place mutation does not notify observers.
     */
    var editingPrivacyZones = MutableLiveData<MutableList<PrivacyZone>>()
    val resetPrivacyZonesRequest = MutableLiveData<LiveDataEvent<AdvancedCameraZones>>()

    /**
     * Backing single-shot event, exposed read-only through noThumbnailReason.
     */
    private val _noThumbnailFoundReason = SingleLiveEvent<NoThumbnailReason>()
    val noThumbnailReason: LiveData<NoThumbnailReason> = _noThumbnailFoundReason

    /**
     * Empty zones are filtered out of the editing side only. If both sides are null the result is
     * false; a null baseline against any non-null editing list (even one that filters to empty)
     * counts as changed. List equality is element by element, so it depends on PrivacyZone's
     * equals.
     */
    fun havePrivacyZonesChanged() : Boolean {
        return existingPrivacyZones != editingPrivacyZones.value?.filter { zone -> zone.isNotEmpty() }
    }

    fun hasExistingPrivacyZones(): Boolean {
        // Null or all-empty baseline yields false.
        return existingPrivacyZones?.any { zone -> zone.isNotEmpty() } ?: false
    }

    // Each index covers a block of 4 columns by 3 rows of zones; the mask holds one bit per zone of that block.
    fun applyPrivacyZones(
        gridDetectionMask: Int,
        index: Int,
        privacyZoneSpans: List<PrivacyZoneSpan>?,
        clear: Boolean
    ): Int {
        // Only bits 0 to 11 can change; higher bits of the mask are returned as they were.
        var updatedZoneBinary = gridDetectionMask
        if (privacyZoneSpans == null) {
            // Null spans leave the mask unchanged.
            return updatedZoneBinary
        }
        // Blocks run five per block row, each four columns wide and three rows tall. Example:
        // index 7 gives block row 1, first column 8 and top zone row 3, so the block covers rows 3
        // to 5 and columns 8 to 11.
        val row = index / 5
        val col = index % 5 * 4
        val topMostZone = row * 3
        // Bit i maps to row i / 4 and column i % 4 inside the block. With index 7, bit 5 is row 4,
        // column 9.
        for (i in 0..11) {
            val applyRow = i / 4 + topMostZone
            val applyCol = i % 4 + col
            for (zone in privacyZoneSpans) {
                // Both ranges are inclusive, and a span count of zero gives an empty range that
                // matches nothing. Example: a span at column 8 spanning 2, row 4 spanning 1,
                // matches bits 4 and 5 of block 7. clear=true ORs them in (adds 48); clear=false
                // masks them out. Overlapping spans just repeat the same bit operation.
                if (applyCol in zone.leftmostZone..zone.leftmostZone + (zone.horizontallySpannedZones - 1)
                    && applyRow in zone.topmostZone..zone.topmostZone + (zone.verticallySpannedZones - 1)
                ) {
                    if (clear) {
                        updatedZoneBinary = updatedZoneBinary or (1 shl i)
                    } else {
                        updatedZoneBinary = updatedZoneBinary and (1 shl i).inv()
                    }
                }
            }
        }
        return updatedZoneBinary
    }

    /**
     * Chooses the advanced zone object or the basic config value; the result arrives
     * asynchronously in advancedZones or basicZones.
     */
    fun getUpdatedMotionRegions(networkId: Long, cameraId: Long, advanced: Boolean) {
        if (advanced) {
            getUpdatedAdvancedMotionRegions(networkId, cameraId)
        } else {
            getUpdatedBasicMotionRegions(networkId, cameraId)
        }
    }

    private fun getUpdatedAdvancedMotionRegions(networkId: Long, cameraId: Long) {
        // The network call runs on the IO scheduler and its result is delivered on the main
        // thread, so setValue below is allowed.
        val advancedZones = cameraWebServiceProvider.getZones(networkId, cameraId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addSubscription(
            advancedZones.subscribe(object : LoggingSubscriber<AdvancedCameraZones>(TAG) {
                override fun onNext(data: AdvancedCameraZones) {
                    // The qualified this is needed because the local val advancedZones (the
                    // Observable) shadows the LiveData property of the same name. With no onError
                    // override, a failure leaves advancedZones unchanged.
                    this@ActivityZonesViewModel.advancedZones.setValue(data)
                }
            })
        )
    }

    private fun getUpdatedBasicMotionRegions(networkId: Long, cameraId: Long) {
        val zones = cameraWebServiceProvider.getCameraConfig(networkId, cameraId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addSubscription(zones.subscribe(object : LoggingSubscriber<CameraConfig>(TAG) {
            override fun onNext(data: CameraConfig) {
                // Only the first camera entry's motion_regions is published; a null camera list
                // publishes null.
                basicZones.value = data.camera?.get(0)?.motion_regions
            }
        }))
    }

    fun takeUpdatedSnapshot(networkId: Long, cameraId: Long) {
        val snapshot = cameraWebServiceProvider.takeThumbnail(networkId, cameraId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // This flag is set before the request starts. On success it stays true until thumbnail
        // polling reports the command complete or fails.
        isUpdatingPhoto.value = true
        addSubscription(snapshot.subscribe(object : LoggingSubscriber<Command>(TAG) {
            override fun onNext(data: Command) {
                // Success here only means the command was accepted; the command id is handed to
                // polling, and isUpdatingPhoto stays true.
                startCommandPollingForThumbnailUpdate(data.id, networkId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                isUpdatingPhoto.value = false
                // Failure events reuse the same event type, carrying the subscriber's
                // retrofitError message in place of true.
                snapshotRequest.value = LiveDataEvent(retrofitError.message)
            }
        }))
    }

    /**
     * Polling may emit many status updates; only one reporting completion clears the flag and
     * publishes an event, and earlier updates are ignored.
     */
    fun startCommandPollingForThumbnailUpdate(commandId: Long, networkId: Long) {
        val command = CommandPolling(
            commandId, networkId,
            CommandPollingType.Thumbnail
        )
            .startCommandPollingWithoutEventBus(webService)
        addSubscription(command.subscribe(object : LoggingSubscriber<Commands>(TAG) {
            override fun onNext(commands: Commands) {
                super.onNext(commands)
                if (commands.isComplete()) {
                    isUpdatingPhoto.value = false
                    if (commands.isSuccessful()) {
                        snapshotRequest.value = LiveDataEvent(true)
                    } else {
                        snapshotRequest.value = LiveDataEvent(commands.errorMessage)
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                isUpdatingPhoto.value = false
                snapshotRequest.value = LiveDataEvent(retrofitError.message)
            }
        }))
    }

    /**
     * Shared by basic and advanced saves. A command already in the done state counts as success
     * without polling; any other state hands its id to startPollForSaveCommand, with isSaving
     * still true.
     */
    private fun saveZones(networkId: Long, saveObservable: Observable<Command>) {
        isSaving.value = true
        val observable = saveObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addSubscription(observable.subscribe(object : LoggingSubscriber<Command>(TAG) {
            override fun onNext(data: Command) {
                if (data.state_condition === Command.CONDITION_TYPE.done) {
                    isSaving.value = false
                    saveRequest.setValue(LiveDataEvent(true))
                } else {
                    startPollForSaveCommand(data.id, networkId)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                isSaving.value = false
                // A failure without a retrofitError clears isSaving but publishes no saveRequest
                // event.
                if (retrofitError != null) {
                    saveRequest.setValue(LiveDataEvent(retrofitError.message))
                }
            }
        }))
    }

    private fun startPollForSaveCommand(commandId: Long, networkId: Long) {
        // Uses CommandPolling's default type, unlike the Thumbnail type used for snapshots and
        // resets.
        addSubscription(
            CommandPolling(commandId, networkId)
                .startCommandPollingWithoutEventBus(webService)
                .subscribe(object : LoggingSubscriber<Commands>(TAG) {
                    override fun onNext(commands: Commands) {
                        super.onNext(commands)
                        if (commands.isComplete()) {
                            isSaving.value = false
                            if (commands.isSuccessful()) {
                                saveRequest.setValue(LiveDataEvent(true))
                            } else {
                                saveRequest.setValue(LiveDataEvent(commands.errorMessage))
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        isSaving.value = false
                        saveRequest.setValue(LiveDataEvent(retrofitError.message))
                    }
                })
        )
    }

    /**
     * Only builds the request; saveZones subscribes to it and drives the busy flag and result
     * event.
     */
    fun saveBasicZones(networkId: Long, cameraId: Long, updateCameraBody: UpdateCameraBody) {
        val saveBasicZones = cameraWebServiceProvider.saveCameraConfig(
            networkId,
            cameraId,
            updateCameraBody
        )
        saveZones(networkId, saveBasicZones)
    }

    fun saveAdvancedZones(networkId: Long, cameraId: Long, advancedUpdate: AdvancedCameraZones) {
        val saveAdvancedZones = cameraWebServiceProvider.setZones(networkId, cameraId, advancedUpdate)
        saveZones(networkId, saveAdvancedZones)
    }

    /**
     * Runs after the reset request is accepted and finishes the reset when the command completes
     * successfully.
     */
    private fun startCommandPollingForResetPrivacyZones(
        commandId: Long,
        networkId: Long,
        updatedValues: AdvancedCameraZones,
        retainExisting: Boolean
    ) {
        addSubscription(
            CommandPolling(commandId, networkId, CommandPollingType.Thumbnail)
                .startCommandPollingWithoutEventBus(webService)
                .subscribe(object : LoggingSubscriber<Commands>(TAG) {
                    override fun onNext(commands: Commands) {
                        super.onNext(commands)
                        if (commands.isComplete()) {
                            isUpdatingPhoto.value = false
                            if (commands.isSuccessful()) {
                                if (retainExisting) {
                                    // The baseline is copied into a new list, then empty zones are
                                    // inserted at the front until it holds two. Example: one
                                    // existing zone gives [empty, zone]; a null baseline gives two
                                    // empty zones; three or more get no padding because repeat
                                    // runs zero times.
                                    editingPrivacyZones.value = ArrayList(existingPrivacyZones ?: emptyList())
                                    repeat(2 - editingPrivacyZones.value!!.size) {
                                        editingPrivacyZones.value?.add(0, PrivacyZone())
                                    }
                                } else {
                                    // Without retainExisting, each editing zone is reset in place;
                                    // a null editing value makes this a no-op.
                                    editingPrivacyZones.value?.forEach { privacyZone -> privacyZone.reset() }
                                }
                                // Emptying the baseline means any non-empty editing zone, such as
                                // a retained one, now makes havePrivacyZonesChanged return true.
                                existingPrivacyZones = ArrayList()
                                // The update that was sent is passed on to observers as the
                                // success payload.
                                resetPrivacyZonesRequest.value = LiveDataEvent(updatedValues)
                            } else {
                                resetPrivacyZonesRequest.value = LiveDataEvent(commands.errorMessage)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        isUpdatingPhoto.value = false
                        resetPrivacyZonesRequest.value = LiveDataEvent(retrofitError.message)
                    }
                })
        )
    }

    /**
     * Unlike saveZones, the returned command is always polled, even if it is already done.
     */
    fun resetPrivacyZones(
        networkId: Long,
        cameraId: Long,
        update: AdvancedCameraZones,
        retainExisting: Boolean
    ) {
        // This flag is cleared when the request or the reset command's polling fails, or after
        // the polling completes.
        isUpdatingPhoto.value = true
        val result = cameraWebServiceProvider.setZones(networkId, cameraId, update)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addSubscription(result.subscribe(object : LoggingSubscriber<Command>(TAG) {
            override fun onNext(data: Command) {
                startCommandPollingForResetPrivacyZones(
                    data.id,
                    networkId,
                    update,
                    retainExisting
                )
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                isUpdatingPhoto.value = false
                resetPrivacyZonesRequest.value = LiveDataEvent(retrofitError.message)
            }
        }))
    }

    fun isLotusInStandaloneMode(cameraId: Long): Boolean {
        val camera = cameraRepository.getCameraById(cameraId)
        // An unknown camera id counts as not standalone.
        return camera?.isLotusInStandaloneMode == true
    }

    fun checkThumbnail(cameraId: Long) {
        // Runs off the main thread, so results must go out through postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // An existing thumbnail ends the check without posting any reason.
            cameraRepository.getThumbnailForCamera(cameraId)?.let {
                return@launch
            }

            if (!isLotusInStandaloneMode(cameraId)) {
                _noThumbnailFoundReason.postValue(NoThumbnailReason.NO_PHOTO)
                return@launch
            }

            // The cloud-storage reason is posted only for standalone cameras with cloud storage
            // enabled; every other case without a thumbnail gets NO_PHOTO.
            if (cameraId.let { entitlementRepository.cameraHasCloudStorageEnabled(it) }) {
                _noThumbnailFoundReason.postValue(NoThumbnailReason.NO_PHOTO_STANDALONE_LOTUS_CLOUD_STORAGE)
            } else {
                _noThumbnailFoundReason.postValue(NoThumbnailReason.NO_PHOTO)
            }
        }
    }

    enum class NoThumbnailReason {
        NO_PHOTO,
        NO_PHOTO_STANDALONE_LOTUS_CLOUD_STORAGE
    }

    companion object {
        /**
         * Log tag passed to every LoggingSubscriber in this class.
         */
        private val TAG = ActivityZonesViewModel::class.java.name
    }
}
