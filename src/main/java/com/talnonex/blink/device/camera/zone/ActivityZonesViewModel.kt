/*
 * Holds the editing state for one camera's motion detection grid and privacy zones. It loads that
 * state from the server, lets the screen change a working copy, and then saves or discards the
 * changes. Two ZoneGrid values are kept: serverResponseZoneGrid is the last state the server
 * confirmed, and workingCopyZoneGrid is the one edits change; hasChanges compares a grid built by
 * constructUpdates against the server copy. The saved-state zones version picks the network path:
 * V2 uses coroutines with pollUntilDone, and V1 uses RxJava subscriptions with CommandPolling,
 * split further into advanced and basic zones. Results reach the screen only through LiveData
 * fields, and saving or discarding is refused while a thumbnail poll or the progress indicator is
 * active.
 */
package com.talnonex.blink.device.camera.zone

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.api.routing.CameraWebServiceProvider
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.core.viewmodel.LiveDataEvent
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.models.CameraInfo
import com.talnonex.blink.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.device.camera.zone.api.PrivacyZone
import com.talnonex.blink.device.camera.zone.api.PrivacyZoneSpan
import com.talnonex.blink.device.network.command.pollUntilDone
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.Commands
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.CommandPollManager
import com.talnonex.blink.utils.CommandPollingType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Hilt view model whose camera id, network id, zones version and privacy-zone support come from
 * SavedStateHandle keys. Rx subscriptions are registered through addSubscription, and coroutines
 * run in viewModelScope.
 */
@HiltViewModel
class ActivityZonesViewModel @Inject constructor(
    val cameraRepository: CameraRepository,
    val entitlementRepository: EntitlementRepository,
    val cameraWebServiceProvider: CameraWebServiceProvider,
    val commandApi: CommandApi,
    val resolveThumbnailUrlUseCase: ResolveThumbnailUrlUseCase,
    val featureResolver: FeatureResolver,
    val savedStateHandle: SavedStateHandle,
    val deviceModules: DeviceModules,
    @ApplicationContext private val appContext: Context
) : BaseViewModel() {

    /**
     * Declared here but never set or read in this class.
     */
    val displayMode = MutableLiveData<DisplayMode>()
    val isUpdatingPhoto = MutableLiveData(false)
    val showProgressIndicator = MutableLiveData(false)
    val zoomState = MutableLiveData<ZoomState>(ZoomState.ZOOMED_OUT)

    /**
     * Set when a snapshot command finishes or fails: true on success, otherwise the error message
     * wrapped in a LiveDataEvent.
     */
    val snapshotRequest = MutableLiveData<LiveDataEvent<Boolean>>()

    /**
     * Posted when a save completes and also when cancelZones finds nothing to discard, so
     * observers get the same signal in both cases.
     */
    internal val _saveRequestSuccess = MutableLiveData<Unit>()
    val saveRequestSuccess: LiveData<Unit> get() = _saveRequestSuccess
    /**
     * Posted only when resetPrivacyZones clears zones locally without a server call.
     */
    private val _redrawPrivacyZones = MutableLiveData<Unit>()
    val redrawPrivacyZones: LiveData<Unit> get() = _redrawPrivacyZones

    enum class NoThumbnailReason {
        NO_PHOTO,
        NO_PHOTO_STANDALONE_LOTUS_CLOUD_STORAGE
    }

    /**
     * Posted only by checkThumbnail, and only when no thumbnail path is stored for the camera.
     */
    private var _noThumbnailReason = SingleLiveEvent<NoThumbnailReason>()

    val noThumbnailReason: LiveData<NoThumbnailReason> get() = _noThumbnailReason

    /**
     * When the extras are missing, these fall back to -1, and that value goes unchanged into
     * repository lookups and server calls.
     */
    internal val cameraId =
        savedStateHandle.get<Long>("EXTRA_ZONES_CAMERA_ID") ?: -1L
    internal val networkId =
        savedStateHandle.get<Long>("EXTRA_ZONES_NETWORK_ID") ?: -1L
    /**
     * Lazy, so the repository is queried on first use rather than at construction.
     */
    private val currentDeviceInfo: CameraInfo? by lazy { cameraRepository.getCameraInfo(cameraId) }
    private val currentDevice: Camera? by lazy { cameraRepository.getCameraById(cameraId) }
    /**
     * A missing extra means the V1 code paths are used everywhere that branches on the version.
     */
    private val activityZonesVersion: ActivityZonesVersion by lazy {
        savedStateHandle.get<ActivityZonesVersion>(
            "EXTRA_ZONES_VERSION"
        ) ?: ActivityZonesVersion.V1
    }

    private val supportsPrivacyZones: Boolean =
        savedStateHandle.get<Boolean>("EXTRA_PRIVACY_ZONES_COMPATIBLE")
            ?: false
    fun supportsPrivacyZones(): Boolean = supportsPrivacyZones

    /**
     * Both grids start as separate empty grids and are replaced when a load or a privacy-zone
     * reset completes.
     */
    private var serverResponseZoneGrid = ZoneGrid(GridSize())
    private var workingCopyZoneGrid = ZoneGrid(GridSize())

    /**
     * The Boolean says whether grid lines should be drawn: true after a load, false after a
     * privacy-zone reset.
     */
    private val _zoneGrid = MutableLiveData<Pair<ZoneGrid, Boolean>>()

    /**
     * Checks the server copy, not the working copy, so privacy zones added but not yet saved do
     * not count.
     */
    fun hasExistingPrivacyZones(): Boolean {
        return serverResponseZoneGrid.privacyZones.isNotEmpty()
    }

    fun getExistingPrivacyZonesSpan(): List<PrivacyZoneSpan> {
        return with(GridUtils) { serverResponseZoneGrid.privacyZones.toSpanList() }
    }

    val zoneGrid: LiveData<Pair<ZoneGrid, Boolean>> get() = _zoneGrid

    internal val _zoneError: MutableLiveData<Throwable> = MutableLiveData()
    val zoneError: LiveData<Throwable> get() = _zoneError

    private val _allZonesSelectedError: MutableLiveData<Unit> = MutableLiveData()
    val allZonesSelectedError: LiveData<Unit> get() = _allZonesSelectedError

    private val _unsavedChangesError: MutableLiveData<Boolean> = MutableLiveData()
    val unsavedChangesError: LiveData<Boolean> get() = _unsavedChangesError

    /**
     * Evaluated during construction, so it forces the lazy currentDevice lookup as soon as the
     * view model is created.
     */
    val aspectRatio: String =
        deviceModules(currentDevice).capabilities.aspectRatio.ratio

    companion object {
        private val TAG: String = ActivityZonesViewModel::class.java.name
    }

    fun getCameraName(): String = currentDeviceInfo?.name ?: ""

    fun supportsAdvancedActivityZones(): Boolean {
        return currentDeviceInfo?.deviceType?.supportsAdvancedActivityZones ?: false
    }

    /**
     * V2 takes its size from the loaded working grid, so before a V2 load completes it returns the
     * size of a default GridSize(). V1 always uses the fixed 20x15 attributes.
     */
    fun getGridSize(): GridSize {
        return when (activityZonesVersion) {
            ActivityZonesVersion.V2 -> {
                workingCopyZoneGrid.gridSize
            }

            ActivityZonesVersion.V1 -> {
                GridAttributes.GRID_20x15
            }
        }
    }

    fun getDefaultSubViewMask(): Int {
        return workingCopyZoneGrid.gridSubZoneDefaultMask
    }

    /**
     * Sets or clears the bits of one basic zone's micro-cell mask that fall inside any privacy
     * span. Example: with basicZoneColumns 5 and microZoneRows and microZoneColumns both 2,
     * zoneViewIndex 7 gives row 1 and column 2, so the top-left micro cell is at row 2, column 4.
     * A span with leftmost 4, width 2, topmost 3 and height 1 matches i=2 (row 3, column 4) and
     * i=3 (row 3, column 5), so adding it ORs 12 into the mask.
     */
    private fun applyPrivacyZones(
        gridDetectionMask: Int,
        zoneViewIndex: Int,
        privacyZoneSpans: List<PrivacyZoneSpan>?,
        addPrivacyZone: Boolean
    ): Int {
        // With no span list, the mask is returned unchanged.
        if (privacyZoneSpans == null) {
            return gridDetectionMask
        }

        var detectionMask = gridDetectionMask
        val gridSize = getGridSize()

        // Turns the flat basic-zone index into its row and column, then scales them to that zone's
        // top-left cell in the micro-cell grid.
        val row = zoneViewIndex / gridSize.basicZoneColumns
        val column = (zoneViewIndex % gridSize.basicZoneColumns)

        val startRow = row * gridSize.microZoneRows
        val startColumn = column * gridSize.microZoneColumns

        for (privacyZoneSpan in privacyZoneSpans) {
            val numberOfMicroZones = gridSize.microZoneRows * gridSize.microZoneColumns
            // Bit i of the mask is micro cell i inside this basic zone, numbered row by row.
            for (i in 0 until numberOfMicroZones) {
                val microRow = (i / gridSize.microZoneColumns) + startRow
                val microColumn = (i % gridSize.microZoneColumns) + startColumn
                // Both span bounds are inclusive: a span covers leftmost through leftmost plus
                // width minus 1, and the same for rows.
                if (privacyZoneSpan.leftmostZone <= microColumn
                    && (privacyZoneSpan.leftmostZone + (privacyZoneSpan.horizontallySpannedZones - 1)) >= microColumn
                    && privacyZoneSpan.topmostZone <= microRow
                    && (privacyZoneSpan.topmostZone + (privacyZoneSpan.verticallySpannedZones - 1)) >= microRow
                ) {
                    // Overlapping spans set or clear the same bit more than once, which leaves the
                    // same result as doing it once.
                    if (addPrivacyZone) {
                        detectionMask = detectionMask or (1 shl i)
                    } else {
                        detectionMask = detectionMask and (1 shl i).inv()
                    }
                }
            }
        }
        return detectionMask
    }

    /**
     * Called to load the current zones. V2 calls the coroutine API; V1 chooses the advanced or
     * basic Rx request from the device type.
     */
    fun getUpdatedMotionRegions() {
        when (activityZonesVersion) {
            ActivityZonesVersion.V2 -> {
                showProgressIndicator.postValue(true)
                viewModelScope.launch(Dispatchers.IO) {
                    // The response is parsed twice so that the server copy and the working copy do
                    // not share arrays or lists.
                    cameraWebServiceProvider.getZonesV2(networkId, cameraId).onSuccess { zoneData ->
                        serverResponseZoneGrid = GridUtils.getZoneGridFromV2(zoneData)
                        workingCopyZoneGrid = GridUtils.getZoneGridFromV2(zoneData)
                        updateViewZoneGrids(true)
                        showProgressIndicator.postValue(false)
                    }.onFailure { throwable ->
                        showProgressIndicator.postValue(false)
                        _zoneError.postValue(throwable)
                    }
                }
            }

            ActivityZonesVersion.V1 -> {
                if (supportsAdvancedActivityZones()) {
                    getUpdatedAdvancedMotionRegions(networkId, cameraId)
                } else {
                    getUpdatedBasicMotionRegions(networkId, cameraId)
                }
            }
        }
    }

    /**
     * Fills both grids from the advanced-zones response, always on the fixed V1 grid size.
     */
    private fun getUpdatedAdvancedMotionRegions(networkId: Long, cameraId: Long) {
        showProgressIndicator.postValue(true)

        val observable = cameraWebServiceProvider.getZones(networkId, cameraId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe(object :
            LoggingSubscriber<AdvancedCameraZones>(TAG, false, appContext) {
            override fun onNext(data: AdvancedCameraZones) {
                serverResponseZoneGrid = ZoneGrid(
                    GridAttributes.GRID_20x15,
                    data.advanced_motion_regions.copyOf(),
                    with(GridUtils) { data.privacy_zones.toZoneList(getGridSize()).toMutableList() }
                )
                // The working copy uses the response array directly, while the server copy got
                // copyOf. Edits made through updateMicroZoneMask therefore do not show up in the
                // server copy that hasChanges compares against.
                workingCopyZoneGrid = ZoneGrid(
                    GridAttributes.GRID_20x15,
                    data.advanced_motion_regions,
                    with(GridUtils) { data.privacy_zones.toZoneList(getGridSize()).toMutableList() }
                )
                updateViewZoneGrids(true)
                showProgressIndicator.postValue(false)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                showProgressIndicator.postValue(false)
                _zoneError.postValue(e)
            }
        })
        addSubscription(subscription)
    }

    /**
     * The basic variant reads motion regions from the camera config and carries no privacy zones.
     */
    private fun getUpdatedBasicMotionRegions(networkId: Long, cameraId: Long) {
        showProgressIndicator.postValue(true)

        val observable = cameraWebServiceProvider.getCameraConfigRx(networkId, cameraId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe(object :
            LoggingSubscriber<CameraConfig>(TAG, false, appContext) {
            override fun onNext(data: CameraConfig) {
                // Only the first camera entry is used. If the camera list is null, the grids keep
                // their previous state but the progress indicator is still hidden.
                data.camera?.get(0)?.let { cameraConfigInfo ->
                    val updatedMotionRegions = cameraConfigInfo.motion_regions

                    serverResponseZoneGrid = ZoneGrid(
                        GridAttributes.GRID_20x15, updatedMotionRegions
                    )
                    workingCopyZoneGrid = ZoneGrid(
                        GridAttributes.GRID_20x15, updatedMotionRegions
                    )
                    updateViewZoneGrids(true)
                }
                showProgressIndicator.postValue(false)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                showProgressIndicator.postValue(false)
                _zoneError.postValue(e)
            }
        })
        addSubscription(subscription)
    }

    /**
     * A snapshot takes two steps: this request returns a command, and its id is then polled until
     * the thumbnail command completes.
     */
    fun takeUpdatedSnapshot() {
        isUpdatingPhoto.value = true
        val observable = cameraWebServiceProvider.takeThumbnailOld(networkId, cameraId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe(object :
            LoggingSubscriber<Command>(TAG, false, appContext) {
            override fun onNext(data: Command) {
                startCommandPollingForThumbnailUpdate(data.id, networkId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                isUpdatingPhoto.value = false
                snapshotRequest.value = LiveDataEvent(retrofitError.message)
            }
        })
        addSubscription(subscription)
    }

    /**
     * Polled as CommandPollingType.Thumbnail, which is the type canProceedToSaveOrDiscard looks
     * for to block saving or discarding while a snapshot is pending.
     */
    fun startCommandPollingForThumbnailUpdate(commandId: Long, networkId: Long) {
        val observable = CommandPolling(commandId, networkId, CommandPollingType.Thumbnail)
            .startCommandPollingWithoutEventBus(commandApi)

        val subscription = observable.subscribe(object : LoggingSubscriber<Commands>(
            TAG,
            false,
            appContext
        ) {
            override fun onNext(commands: Commands) {
                super.onNext(commands)
                // Updates arriving before completion are ignored, so isUpdatingPhoto stays true
                // until the command reports complete or the stream errors.
                if (commands.isComplete) {
                    isUpdatingPhoto.value = false
                    if (commands.isSuccessful) {
                        snapshotRequest.value = LiveDataEvent(true)
                    } else {
                        snapshotRequest.value =
                            LiveDataEvent(commands.errorMessage)
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                isUpdatingPhoto.value = false
                snapshotRequest.value = LiveDataEvent(retrofitError.message)
            }
        })
        addSubscription(subscription)
    }

    /* **********************************************************************
     * check for modifications & gather changes to send
     *********************************************************************** */
    private fun hasChanges(updatedGrid: ZoneGrid): Boolean {
        // Compare the updated grid against the last server response grid.
        return serverResponseZoneGrid != updatedGrid
    }

    /**
     * Writes straight into the working copy's mask without posting to zoneGrid. An index outside
     * gridMask throws.
     */
    fun updateMicroZoneMask(updatedMask: Int, subGridIndex: Int) {
        workingCopyZoneGrid.gridMask[subGridIndex] = updatedMask
    }

    /**
     * Changes only the working copy; nothing reaches the server until saveZones.
     */
    fun addPrivacyZone(privacyZone: PrivacyZone) {
        workingCopyZoneGrid.privacyZones.add(privacyZone)
    }

    /**
     * postValue lets this run from IO coroutines and Rx callbacks alike.
     */
    private fun updateViewZoneGrids(shouldDrawGridLines: Boolean) {
        val pair = Pair(workingCopyZoneGrid, shouldDrawGridLines)
        this._zoneGrid.postValue(pair)
    }

    /**
     * Order: stop if busy, build the grid to send, stop with unsavedChangesError(false) if it
     * matches the server copy, then send it only if at least one mask entry is nonzero. Example:
     * with masks all zero after edits, no request is sent and allZonesSelectedError is posted.
     */
    fun saveZones() {
        if (!canProceedToSaveOrDiscard()) return
        val updatedGridData = constructUpdates()
        val hasModifications = hasChanges(updatedGridData)

        if (!hasModifications) {
            _unsavedChangesError.postValue(false)
            return
        }

        // The loop only looks for the first nonzero entry; that entry starts the save for the
        // whole grid, and the return stops any further iterations.
        for (num in updatedGridData.gridMask) {
            if (num != 0) {
                when (activityZonesVersion) {
                    ActivityZonesVersion.V2 -> {
                        viewModelScope.launch(Dispatchers.IO) {
                            val updateSet = GridUtils.getV2CameraZonesFrom(updatedGridData)
                            showProgressIndicator.postValue(true)
                            val setResult = cameraWebServiceProvider.setZonesV2(
                                networkId,
                                cameraId,
                                updateSet
                            )
                            // Sends the zones and then polls the returned command until it
                            // finishes, so success is posted only after the camera has applied the
                            // change.
                            val result = setResult.pollUntilDone(commandApi, networkId, cameraId)
                            result.toResult().onSuccess {
                                showProgressIndicator.postValue(false)
                                _saveRequestSuccess.postValue(Unit)
                            }.onFailure { throwable ->
                                showProgressIndicator.postValue(false)
                                _zoneError.postValue(throwable)
                            }
                        }
                        return
                    }

                    ActivityZonesVersion.V1 -> {
                        val cameraUpdates = GridUtils.getV1CameraZonesFrom(updatedGridData)

                        // Privacy zones are left out of the V1 payload unless the saved-state
                        // extra says the camera supports them.
                        if (!supportsPrivacyZones) {
                            cameraUpdates.privacy_zones = null
                        }

                        if (supportsAdvancedActivityZones()) {
                            saveLegacyAdvancedZones(cameraUpdates)
                        } else {
                            // The basic path sends only the motion_regions value; everything else
                            // built into cameraUpdates is dropped.
                            saveLegacyBasicZones(cameraUpdates.motion_regions)
                        }
                        return
                    }
                }
            }
        }

        // Every entry of the grid mask is zero.
        _allZonesSelectedError.postValue(Unit)
    }

    /**
     * Never sends anything: with changes pending it posts unsavedChangesError(true) so the screen
     * can ask the user; otherwise it posts the same success signal a save does.
     */
    fun cancelZones() {
        if (!canProceedToSaveOrDiscard()) return
        val updatedGridData = constructUpdates()
        val hasModifications = hasChanges(updatedGridData)

        if (hasModifications) {
            _unsavedChangesError.postValue(true)
        } else {
            _saveRequestSuccess.postValue(Unit)
        }
    }

    /**
     * Shared by both legacy save paths. If the server answers with a command already in the done
     * state, success is posted at once; otherwise that command id is polled.
     */
    private fun saveLegacyZones(networkId: Long, saveObservable: Observable<Command>) {
        showProgressIndicator.postValue(true)
        val observable = saveObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe(
            object : LoggingSubscriber<Command>(TAG, false, appContext) {
                override fun onNext(command: Command) {
                    if (command.state_condition == Command.CONDITION_TYPE.done) {
                        showProgressIndicator.postValue(false)
                        _saveRequestSuccess.postValue(Unit)
                    } else {
                        startPollForSaveCommand(command.id, networkId)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showProgressIndicator.postValue(false)
                    _zoneError.postValue(e)
                }
            })
        addSubscription(subscription)
    }

    /**
     * Posts the command's errorMessage as a Throwable on failure, so zoneError carries both
     * network errors and command failures.
     */
    private fun startPollForSaveCommand(commandId: Long, networkId: Long) {
        val observable = CommandPolling(commandId, networkId)
            .startCommandPollingWithoutEventBus(commandApi)

        val subscription = observable.subscribe(object : LoggingSubscriber<Commands>(
            TAG,
            false,
            appContext
        ) {
            override fun onNext(commands: Commands) {
                super.onNext(commands)
                if (commands.isComplete) {
                    showProgressIndicator.postValue(false)
                    if (commands.isSuccessful) {
                        _saveRequestSuccess.postValue(Unit)
                    } else {
                        _zoneError.postValue(Throwable(commands.errorMessage))
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                showProgressIndicator.postValue(false)
                _zoneError.postValue(e)
            }
        })
        addSubscription(subscription)
    }

    /**
     * Builds a config body that carries only the mask plus the camera and network ids.
     */
    private fun saveLegacyBasicZones(basicZonesMask: Int) {
        val updateCameraBody = UpdateCameraBody()
        updateCameraBody.motion_regions = basicZonesMask
        updateCameraBody.camera = cameraId
        updateCameraBody.network = networkId

        val observable = cameraWebServiceProvider.postCameraConfigRx(
            networkId, cameraId, updateCameraBody
        )
        saveLegacyZones(networkId, observable)
    }

    private fun saveLegacyAdvancedZones(advancedUpdate: AdvancedCameraZones) {
        val observable = cameraWebServiceProvider.setZones(
            networkId, cameraId, advancedUpdate
        )
        saveLegacyZones(networkId, observable)
    }

    /**
     * Example: if a thumbnail poll is running for this network, or showProgressIndicator is true,
     * this returns false and save or cancel does nothing.
     */
    private fun canProceedToSaveOrDiscard(): Boolean {
        val currentCommandPoll = CommandPollManager.getCurrentCommandPoll(networkId)
        val isSnapshotPolling = currentCommandPoll?.type == CommandPollingType.Thumbnail
        return !(isSnapshotPolling || showProgressIndicator.value == true)
    }

    /**
     * Used only by the V1 privacy reset. It shares the Thumbnail polling type and isUpdatingPhoto
     * with the snapshot flow, so saving or discarding is blocked while it runs.
     */
    private fun startCommandPollingForResetPrivacyZones(
        commandId: Long,
        networkId: Long,
        updatedValues: ZoneGrid,
        retainExisting: Boolean
    ) {
        val observable = CommandPolling(commandId, networkId, CommandPollingType.Thumbnail)
            .startCommandPollingWithoutEventBus(commandApi)

        val subscription = observable.subscribe(object : LoggingSubscriber<Commands>(
            TAG,
            false,
            appContext
        ) {
            override fun onNext(commands: Commands) {
                super.onNext(commands)

                if (commands.isComplete) {
                    isUpdatingPhoto.value = false
                    if (commands.isSuccessful) {
                        resetLocalZoneGrids(updatedValues, retainExisting)
                    } else {
                        _zoneError.postValue(Throwable(commands.errorMessage))
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                isUpdatingPhoto.value = false
                _zoneError.postValue(e)
            }
        })
        addSubscription(subscription)
    }

    /* **********************************************************************
     * server update
     *********************************************************************** */
    fun resetPrivacyZones(retainExisting: Boolean = false) {
        // A server update is needed only when the server copy holds privacy zones; otherwise they
        // are cleared locally and the screen is told to redraw.
        if (hasExistingPrivacyZones()) {
            // constructUpdates(true) sets the mask bits under each privacy zone before the list is
            // cleared, so the grid sent carries those cells as bits instead of as privacy zones.
            val updatedValues = constructUpdates(true)

            updatedValues.privacyZones.clear()

            when (activityZonesVersion) {
                ActivityZonesVersion.V2 -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        val updateSet = GridUtils.getV2CameraZonesFrom(updatedValues)
                        isUpdatingPhoto.postValue(true)
                        cameraWebServiceProvider.setZonesV2(
                            networkId,
                            cameraId,
                            updateSet
                        ).pollUntilDone(commandApi, networkId, cameraId).toResult().onSuccess {
                            isUpdatingPhoto.postValue(false)
                            resetLocalZoneGrids(updatedValues, retainExisting)
                        }.onFailure { failure ->
                            isUpdatingPhoto.postValue(false)
                            _zoneError.postValue(failure)
                        }
                    }
                }

                ActivityZonesVersion.V1 -> {
                    // Calls the private overload, which sends the V1 payload and polls the
                    // resulting command before resetting the local grids.
                    resetPrivacyZones(updatedValues, retainExisting)
                }
            }
        } else {
            // Both lists are cleared directly because nothing on the server needs to change.
            serverResponseZoneGrid.privacyZones.clear()
            workingCopyZoneGrid.privacyZones.clear()
            updateViewZoneGrids(false)
            _redrawPrivacyZones.postValue(Unit)
        }
    }

    /**
     * Uses isUpdatingPhoto rather than showProgressIndicator as its busy flag, and the local grids
     * change only after polling reports success.
     */
    private fun resetPrivacyZones(update: ZoneGrid, retainExisting: Boolean) {
        isUpdatingPhoto.value = true
        val observable = cameraWebServiceProvider.setZones(
            networkId,
            cameraId,
            GridUtils.getV1CameraZonesFrom(update)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe(object :
            LoggingSubscriber<Command>(TAG, false, appContext) {
            override fun onNext(command: Command) {
                startCommandPollingForResetPrivacyZones(
                    command.id,
                    networkId,
                    update,
                    retainExisting
                )
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                isUpdatingPhoto.value = false
                _zoneError.postValue(e)
            }
        })
        addSubscription(subscription)
    }

    /**
     * Called after a successful reset. The server copy gets a copied mask and an empty privacy
     * list. The working copy keeps its current privacy zones only when retainExisting is true.
     */
    internal fun resetLocalZoneGrids(targetZoneGrid: ZoneGrid, retainExisting: Boolean) {
        val privacyZones = ArrayList<PrivacyZone>()
        // This must run before workingCopyZoneGrid is replaced at the end; afterwards the old
        // zones would no longer be reachable.
        if (retainExisting) privacyZones.addAll(workingCopyZoneGrid.privacyZones)

        serverResponseZoneGrid = ZoneGrid(
            gridSize = targetZoneGrid.gridSize,
            gridMask = targetZoneGrid.gridMask.copyOf(),
            privacyZones = ArrayList()
        )
        // The target grid is changed in place and becomes the working copy, while the server copy
        // holds its own copy of the mask, so later edits do not reach it.
        targetZoneGrid.privacyZones = privacyZones

        workingCopyZoneGrid = targetZoneGrid
        updateViewZoneGrids(false)
    }

    /**
     * Queries the repository on every call instead of using the lazy currentDevice, so it reflects
     * the current stored state.
     */
    fun isLotusInStandaloneMode() =
        cameraRepository.getCameraById(cameraId)?.standalone ?: false

    /**
     * Posts a reason only when no thumbnail path is stored. A standalone camera with cloud storage
     * enabled gets its own reason; every other case gets NO_PHOTO.
     */
    fun checkThumbnail() {
        viewModelScope.launch(Dispatchers.IO) {
            val thumbnailPath = cameraRepository.getThumbnailForCamera(cameraId)
            if (thumbnailPath == null) {
                if (isLotusInStandaloneMode()) {
                    val hasCloudStorageEnabled =
                        entitlementRepository.cameraHasCloudStorageEnabled(cameraId)
                    if (hasCloudStorageEnabled) {
                        _noThumbnailReason.postValue(
                            NoThumbnailReason.NO_PHOTO_STANDALONE_LOTUS_CLOUD_STORAGE
                        )
                    } else {
                        _noThumbnailReason.postValue(NoThumbnailReason.NO_PHOTO)
                    }
                } else {
                    _noThumbnailReason.postValue(NoThumbnailReason.NO_PHOTO)
                }
            }
        }
    }

    /**
     * Returns null without calling the resolver when no thumbnail path is stored.
     */
    suspend fun getThumbnailUrl(): String? {
        val defaultThumbnailUrl = cameraRepository.getThumbnailForCamera(cameraId) ?: return null
        return resolveThumbnailUrlUseCase(defaultThumbnailUrl)
    }

    /**
     * Builds a new grid from the working copy, pushing every privacy zone into the mask bits: with
     * clearActivityZones true the covered bits are set, and with false they are cleared.
     */
    fun constructUpdates(clearActivityZones: Boolean = false): ZoneGrid {
        val updatedValues = ZoneGrid(getGridSize())
        val privacyZones = ArrayList<PrivacyZone>()
        // The list is copied so callers such as resetPrivacyZones can clear it without touching
        // the working copy's zones.
        privacyZones.addAll(workingCopyZoneGrid.privacyZones)
        updatedValues.privacyZones = privacyZones

        updatedValues.xt2PirBit = workingCopyZoneGrid.xt2PirBit
        updatedValues.exposureBit = workingCopyZoneGrid.exposureBit

        // Only the index is used. Each mask entry is rebuilt from the working copy's entry at the
        // same index, and the span list is recomputed for every entry.
        updatedValues.gridMask.forEachIndexed { index, _ ->
            updatedValues.gridMask[index] = applyPrivacyZones(
                workingCopyZoneGrid.gridMask[index],
                index,
                with(GridUtils) { updatedValues.privacyZones.toSpanList() },
                clearActivityZones
            )
        }

        return updatedValues
    }
}
