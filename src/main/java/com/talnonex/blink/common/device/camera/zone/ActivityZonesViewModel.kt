/*
 * Loads a camera's activity-zone grid from the server, lets the screen edit it, and writes it
 * back, while also handling privacy zones and the camera's thumbnail snapshot. Each load keeps two
 * grids: a server copy used as the baseline and a working copy that edits change in place.
 * constructUpdates merges the working copy's privacy zones into its masks, and saveZones or
 * cancelZones compare that result with the baseline. Version V2 talks to the server through
 * coroutines and V1 through RxJava, with an advanced or basic variant; results reach the screen
 * only through LiveData. getUpdatedMotionRegions should run before editing, because until it
 * succeeds both grids are empty default grids.
 */
package com.talnonex.blink.common.device.camera.zone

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
import com.talnonex.blink.common.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.common.device.camera.zone.api.PrivacyZone
import com.talnonex.blink.common.device.camera.zone.api.PrivacyZoneSpan
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase
import com.talnonex.blink.device.network.command.pollUntilDone
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.core.viewmodel.LiveDataEvent
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.Commands
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.CommandPollManager
import com.talnonex.blink.utils.CommandPollingType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Camera and network ids, zone version and privacy-zone support come from the SavedStateHandle
 * keys read below. The injected services supply the network calls and repository lookups.
 */
class ActivityZonesViewModel @Inject constructor(
    val cameraRepository: CameraRepository,
    val entitlementRepository: EntitlementRepository,
    val cameraWebServiceProvider: CameraWebServiceProvider,
    val commandApi: CommandApi,
    val resolveThumbnailUrlUseCase: ResolveThumbnailUrlUseCase,
    val featureResolver: FeatureResolver,
    val savedStateHandle: SavedStateHandle,
    @ApplicationContext private val appContext: Context
) :
    BaseViewModel() {

    val displayMode = MutableLiveData<DisplayMode>()
    /**
     * True while a snapshot or a privacy-zone reset command is in flight. takeUpdatedSnapshot and
     * the V1 reset set it with value, so those calls must run on the main thread.
     */
    val isUpdatingPhoto = MutableLiveData<Boolean>(false)
    /**
     * True while zones load or save. canProceedToSaveOrDiscard reads it, so save and cancel are
     * ignored until it drops back to false.
     */
    val showProgressIndicator = MutableLiveData<Boolean>(false)
    val zoomState = MutableLiveData(ZoomState.ZOOMED_OUT)
    /**
     * Carries true when a snapshot command completes successfully, otherwise the error message
     * from the failed request or command.
     */
    val snapshotRequest = MutableLiveData<LiveDataEvent<Boolean?>>()

    /**
     * Posted after a save finishes, or by cancelZones when nothing changed, telling the screen it
     * may leave.
     */
    private val _saveRequestSuccess = MutableLiveData<Unit?>()

    val saveRequestSuccess: LiveData<Unit?> get() = _saveRequestSuccess

    /**
     * Posted only by resetPrivacyZones when the server copy holds no privacy zones, because that
     * branch changes the grids locally without a server round trip.
     */
    private val _redrawPrivacyZones = MutableLiveData<Unit?>()

    val redrawPrivacyZones: LiveData<Unit?> get() = _redrawPrivacyZones

    private val _noThumbnailReason = SingleLiveEvent<NoThumbnailReason>()

    val noThumbnailReason: LiveData<NoThumbnailReason> get() = _noThumbnailReason

    //Input state
    private val cameraId: Long = savedStateHandle["EXTRA_ZONES_CAMERA_ID"] ?: -1
    /**
     * Like cameraId above, falls back to -1 when the saved-state key is missing, and both ids go
     * unchanged into every server call and repository lookup.
     */
    private val networkId: Long = savedStateHandle["EXTRA_ZONES_NETWORK_ID"] ?: -1

    /**
     * Looked up once on first use. A null result makes getCameraName return an empty string and
     * supportsAdvancedActivityZones return false.
     */
    private val currentDeviceInfo by lazy { cameraRepository.getCameraInfo(cameraId) }

    /**
     * Decides every version branch in this class; a missing key means V1.
     */
    private val activityZonesVersion: ActivityZonesVersion by lazy {
        savedStateHandle["EXTRA_ZONES_VERSION"]
            ?: ActivityZonesVersion.V1
    }

    /**
     * Baseline from the last successful load or reset. hasChanges compares against it and
     * hasExistingPrivacyZones reads it; the advanced load and resetLocalZoneGrids give it a copied
     * mask array so working-copy edits do not reach it.
     */
    private var serverResponseZoneGrid = ZoneGrid(GridSize())
    /**
     * Grid the screen edits: updateMicroZoneMask and addPrivacyZone change it in place, and
     * updateViewZoneGrids posts this same instance.
     */
    private var workingCopyZoneGrid = ZoneGrid(GridSize())

    /**
     * The Boolean tells the view whether to draw grid lines: true after a load, false after a
     * reset.
     */
    private val _zoneGrid = MutableLiveData<Pair<ZoneGrid, Boolean>>()

    val zoneGrid: LiveData<Pair<ZoneGrid, Boolean>>
        get() = _zoneGrid

    private val _zoneError = MutableLiveData<Throwable>()

    val zoneError: LiveData<Throwable>
        get() = _zoneError

    private val _allZonesSelectedError = MutableLiveData<Unit>()

    val allZonesSelectedError: LiveData<Unit>
        get() = _allZonesSelectedError

    /**
     * False means saveZones found nothing to save; true means cancelZones found unsaved changes.
     */
    private val _unsavedChangesError = MutableLiveData<Boolean>()

    val unsavedChangesError: LiveData<Boolean>
        get() = _unsavedChangesError

    /**
     * Defaults to false. On a V1 save, a false value nulls the privacy zones in the request.
     */
    private val supportsPrivacyZones: Boolean =
        savedStateHandle["EXTRA_PRIVACY_ZONES_COMPATIBLE"] ?: false


    /**
     * Reads the server copy, so privacy zones added with addPrivacyZone but not yet saved do not
     * count.
     */
    fun hasExistingPrivacyZones(): Boolean {
        return serverResponseZoneGrid.privacyZones.isNotEmpty()
    }

    /**
     * Converts the server copy's privacy zones into span form and leaves the working copy
     * untouched.
     */
    fun getExistingPrivacyZonesSpan(): List<PrivacyZoneSpan> {
        val zones = serverResponseZoneGrid.privacyZones

        return GridUtils.toSpanList(zones)
    }

    fun getCameraName(): String {
        return currentDeviceInfo?.name.orEmpty()
    }

    fun supportsAdvancedActivityZones(): Boolean {
        return currentDeviceInfo?.deviceType?.supportsAdvancedActivityZones ?: false
    }

    fun supportsPrivacyZones(): Boolean {
        return supportsPrivacyZones
    }

    /**
     * V2 uses whatever size the server returned, so before a V2 load succeeds it is the default
     * GridSize(). V1 always uses the fixed 20x15 layout.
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
     * Returns one basic zone's mask with each micro-zone bit inside any privacy span set
     * (clearActivityZones) or cleared. gridIndex counts basic zones row by row, and each holds
     * microZoneRows by microZoneColumns bits, also numbered row by row. Example, 4 basic columns
     * and 2 by 2 micro-zones: index 5 starts at micro row 2 and micro column (5 % 4) * 2 = 2. Bit
     * 3 maps to row 3, column 3, inside a span with leftmost 3, width 1, topmost 2, height 2, so
     * clearing turns 0b1111 into 0b0111. Null or empty spans return the mask unchanged.
     */
    private fun applyPrivacyZones(
        gridDetectionMask: Int,
        gridIndex: Int,
        privacyZones: List<PrivacyZoneSpan>?,
        clearActivityZones: Boolean,
    ): Int {
        var detectionMask = gridDetectionMask

        privacyZones?.apply {

            val gridSize = getGridSize()

            // Row of this basic zone in the basic grid; it is multiplied by microZoneRows below to
            // get the zone's first micro-zone row.
            val currentPositionMicroZonesRow = gridIndex / gridSize.basicZoneColumns
            val currentPositionMicroZoneColumn =
                (gridIndex % gridSize.basicZoneColumns) * gridSize.microZoneColumns

            val initialMicroZonesValue = currentPositionMicroZonesRow * gridSize.microZoneRows

            forEach { it ->

                for (bit in 0 until gridSize.microZoneRows * gridSize.microZoneColumns) {
                    val currentMicrozoneRowIndex =
                        (bit / gridSize.microZoneColumns) + initialMicroZonesValue
                    val currentMicrozoneColumnIndex =
                        (bit % gridSize.microZoneColumns) + currentPositionMicroZoneColumn

                    // Span bounds are inclusive: leftmost plus width minus one is the last covered
                    // column, and the row test below works the same way.
                    if (it.leftmostZone <= currentMicrozoneColumnIndex && (it.leftmostZone + it.horizontallySpannedZones - 1) >= currentMicrozoneColumnIndex) {
                        if (it.topmostZone <= currentMicrozoneRowIndex && (it.topmostZone + it.verticallySpannedZones - 1) >= currentMicrozoneRowIndex) {
                            if (clearActivityZones) {
                                // Overlapping spans only set or clear the same bit again, so
                                // duplicate spans have no extra effect.
                                detectionMask = detectionMask or (1 shl bit)
                            } else {
                                detectionMask = detectionMask and ((1 shl bit).inv())
                            }
                        }
                    }
                }
            }
        }

        return detectionMask
    }

    /**
     * Loads the zones for the current version. On success it replaces both grids and posts the
     * working copy with grid lines on; on failure it hides the progress indicator and posts to
     * zoneError.
     */
    fun getUpdatedMotionRegions() {

        when (activityZonesVersion) {
            ActivityZonesVersion.V2 -> {
                showProgressIndicator.postValue(true)

                // Runs off the main thread, which is why every LiveData update in this block uses
                // postValue.
                viewModelScope.launch(Dispatchers.IO) {
                    val response = cameraWebServiceProvider.getZonesV2(networkId, cameraId)

                    response.onSuccess {
                        // getZoneGridFromV2 is called twice, so the baseline and the working copy
                        // come from separate conversions of the same response.
                        serverResponseZoneGrid = GridUtils.getZoneGridFromV2(it)
                        workingCopyZoneGrid = GridUtils.getZoneGridFromV2(it)

                        updateViewZoneGrids(true)

                        showProgressIndicator.postValue(false)
                    }


                    response.exceptionOrNull()?.let {
                        showProgressIndicator.postValue(false)
                        _zoneError.postValue(it)
                    }
                }


            }

            ActivityZonesVersion.V1 -> {
                // V1 splits on the device type. Advanced cameras fetch the full zone list with
                // privacy zones; others read only the single motion_regions value from the camera
                // config.
                if (supportsAdvancedActivityZones()) {
                    getUpdatedAdvancedMotionRegions(networkId, cameraId)
                } else {
                    getUpdatedBasicMotionRegions(networkId, cameraId)
                }
            }
        }
    }

    /**
     * The request runs on the io scheduler and delivers results on the main thread, and the
     * subscription is handed to addSubscription.
     */
    private fun getUpdatedAdvancedMotionRegions(networkId: Long, cameraId: Long) {
        showProgressIndicator.postValue(true)

        val observable = cameraWebServiceProvider.getZones(networkId, cameraId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val zoneListSubscription =
            object :
                LoggingSubscriber<AdvancedCameraZones>(
                    TAG, false, appContext
                ) {
                override fun onNext(advancedCameraZones: AdvancedCameraZones) {

                    // The baseline gets a copy of the mask array while the working copy takes the
                    // original, so in-place edits to the working copy leave the baseline as
                    // received.
                    serverResponseZoneGrid = ZoneGrid(
                        GridAttributes.GRID_20x15,
                        advancedCameraZones.advanced_motion_regions.copyOf(),
                        GridUtils.toZoneList(advancedCameraZones.privacy_zones, getGridSize()),
                    )

                    workingCopyZoneGrid = ZoneGrid(
                        GridAttributes.GRID_20x15,
                        advancedCameraZones.advanced_motion_regions,
                        GridUtils.toZoneList(advancedCameraZones.privacy_zones, getGridSize()),
                    )


                    updateViewZoneGrids(true)
                    showProgressIndicator.postValue(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showProgressIndicator.postValue(false)
                    _zoneError.postValue(e)


                }
            }

        addSubscription(observable.subscribe(zoneListSubscription))
    }

    private fun getUpdatedBasicMotionRegions(networkId: Long, cameraId: Long) {
        showProgressIndicator.postValue(true)

        val cameraConfigObservable = cameraWebServiceProvider.getCameraConfigRx(networkId, cameraId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val cameraConfigSubscription =
            object : LoggingSubscriber<CameraConfig>(
                TAG, false, appContext
            ) {
                // Only the first camera in the config is read. If the list or that entry is null,
                // neither grid is replaced, but the indicator is still hidden.
                override fun onNext(cameraConfig: CameraConfig) {
                    cameraConfig.camera?.get(0)?.run {
                        val motionRegions = motion_regions
                        // Both grids are built from the same motion_regions value on the fixed
                        // 20x15 layout, with no privacy-zone list passed.
                        serverResponseZoneGrid =
                            ZoneGrid(GridAttributes.GRID_20x15, motionRegions)
                        workingCopyZoneGrid =
                            ZoneGrid(GridAttributes.GRID_20x15, motionRegions)

                        updateViewZoneGrids(true)
                    }
                    showProgressIndicator.postValue(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showProgressIndicator.postValue(false)
                    _zoneError.postValue(e)
                }
            }

        addSubscription(cameraConfigObservable.subscribe(cameraConfigSubscription))
    }

    /**
     * Asks the camera for a new thumbnail and then polls the returned command. isUpdatingPhoto is
     * set with value, so this must be called on the main thread.
     */
    fun takeUpdatedSnapshot() {
        isUpdatingPhoto.value = true
        val takeSnapshotObservable = cameraWebServiceProvider.takeThumbnailOld(networkId, cameraId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val takeSnapshotSubscription =
            object : LoggingSubscriber<Command>(
                TAG, false, appContext
            ) {
                override fun onNext(command: Command) {
                    // The request only returns a command; the photo counts as updated only once
                    // polling reports completion.
                    startCommandPollingForThumbnailUpdate(command.id, networkId)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    isUpdatingPhoto.value = false
                    snapshotRequest.value = LiveDataEvent(retrofitError.message)
                }
            }

        addSubscription(takeSnapshotObservable.subscribe(takeSnapshotSubscription))
    }

    /**
     * Polls the thumbnail command under the Thumbnail polling type. Emissions are ignored until
     * isComplete, which clears isUpdatingPhoto and reports either true or the command's error
     * message.
     */
    fun startCommandPollingForThumbnailUpdate(commandId: Long, networkId: Long) {
        val commandPollingSubscription =
            object : LoggingSubscriber<Commands>(
                TAG, false, appContext
            ) {
                override fun onNext(commands: Commands) {
                    super.onNext(commands)
                    if (commands.isComplete) {
                        isUpdatingPhoto.value = false
                        if (commands.isSuccessful) {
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
            }

        // canProceedToSaveOrDiscard refuses while CommandPollManager reports a Thumbnail poll for
        // this network, so save and cancel wait on this kind of poll.
        CommandPolling(
            commandId, networkId, CommandPollingType.Thumbnail
        )
            .startCommandPollingWithoutEventBus(commandApi)
            .apply {
                this.subscribe(commandPollingSubscription)
                addSubscription(commandPollingSubscription)
            }
    }

    // region Bitmask Updates
    private fun hasChanges(updatedGrid: ZoneGrid): Boolean {
        // The argument comes from constructUpdates, so privacy spans merged into its masks count
        // as a change wherever ZoneGrid equality compares the masks.
        return serverResponseZoneGrid != updatedGrid
    }

    /**
     * Writes straight into the working copy with no bounds check and posts nothing. An index
     * outside gridMask throws, and the view is not refreshed by this call.
     */
    fun updateMicroZoneMask(mask: Int, index: Int) {
        workingCopyZoneGrid.gridMask[index] = mask
    }

    /**
     * Appends without checking for duplicates. The zone only affects the masks once
     * constructUpdates runs.
     */
    fun addPrivacyZone(privacyZone: PrivacyZone) {
        workingCopyZoneGrid.privacyZones.add(privacyZone)
    }

    /**
     * Posts the working copy instance itself, so later in-place edits show through the same object
     * the observers already hold.
     */
    private fun updateViewZoneGrids(shouldDrawGridLines: Boolean) {
        _zoneGrid.postValue(
            Pair(
                workingCopyZoneGrid, shouldDrawGridLines
            )
        )
    }

    // region Saving Zone Regions
    fun saveZones() {

        // Ignored while a load, save or thumbnail poll is in flight. A grid equal to the baseline
        // posts unsavedChangesError(false) and stops. A changed grid whose masks are all zero
        // posts allZonesSelectedError and stops. Any other grid goes to the V2 or V1 write path.
        if (!canProceedToSaveOrDiscard()) {
            return
        }

        val updatedGrid = constructUpdates()

        if (hasChanges(updatedGrid)) {
            // Checked only after a change is found, so an unchanged grid never reaches this test.
            if (updatedGrid.gridMask.all { it == 0 }) {
                _allZonesSelectedError.postValue(Unit)
                return
            }

        } else {
            _unsavedChangesError.postValue(false)
            return
        }

        when (activityZonesVersion) {
            ActivityZonesVersion.V2 -> {
                // The progress indicator is posted from inside the coroutine. Success or failure
                // is taken from the polled command, not from the initial set request.
                viewModelScope.launch(Dispatchers.IO) {
                    val update = GridUtils.getV2CameraZonesFrom(updatedGrid)
                    showProgressIndicator.postValue(true)

                    val response = cameraWebServiceProvider.setZonesV2(networkId, cameraId, update)
                    val polling = response.pollUntilDone(commandApi, networkId, cameraId).toResult()

                    polling.onSuccess {
                        showProgressIndicator.postValue(false)
                        _saveRequestSuccess.postValue(Unit)
                    }

                    polling.exceptionOrNull()?.let {
                        showProgressIndicator.postValue(false)
                        _zoneError.postValue(it)
                    }
                }
            }

            ActivityZonesVersion.V1 -> {

                val update = GridUtils.getV1CameraZonesFrom(updatedGrid)
                // With support off, the request carries null privacy_zones, while its masks still
                // hold any spans constructUpdates merged in.
                if (!supportsPrivacyZones) {
                    update.privacy_zones = null
                }

                if (supportsAdvancedActivityZones()) {
                    saveLegacyAdvancedZones(update)
                } else {
                    // Basic cameras receive only the motion_regions value from the V1 conversion;
                    // the rest of the update is not sent.
                    saveLegacyBasicZones(update.motion_regions)
                }
            }
        }
    }

    /**
     * Does nothing while work is in flight. Otherwise unsaved changes post
     * unsavedChangesError(true), and an unchanged grid posts saveRequestSuccess so the screen can
     * close.
     */
    fun cancelZones() {

        if (!canProceedToSaveOrDiscard()) {
            return
        }

        val updatedGrid = constructUpdates()

        if (hasChanges(updatedGrid)) {
            _unsavedChangesError.postValue(true)
        } else {
            _saveRequestSuccess.postValue(Unit)
        }
    }

    /**
     * Sends a legacy write and finishes at once if the returned command is already done. Any other
     * state starts polling that command, and the poll later clears the progress indicator.
     */
    private fun saveLegacyZones(networkId: Long, saveObservable: Observable<Command>) {

        showProgressIndicator.postValue(true)

        val modifySubscription = saveObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val commandObjectSubscription =
            object : LoggingSubscriber<Command>(
                TAG, false, appContext
            ) {
                override fun onNext(command: Command) {
                    if (command.state_condition === Command.CONDITION_TYPE.done) {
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
            }

        addSubscription(modifySubscription.subscribe(commandObjectSubscription))
    }

    /**
     * Starts polling without the Thumbnail type, so during this poll only showProgressIndicator
     * keeps canProceedToSaveOrDiscard from allowing a second save.
     */
    private fun startPollForSaveCommand(commandId: Long, networkId: Long) {
        val commandPollingObservable =
            CommandPolling(commandId, networkId).startCommandPollingWithoutEventBus(commandApi)

        val commandPollSubscription = object : LoggingSubscriber<Commands>(
            TAG, false, appContext
        ) {
            override fun onNext(commands: Commands) {
                super.onNext(commands)
                if (commands.isComplete) {
                    showProgressIndicator.postValue(false)
                    if (commands.isSuccessful) {
                        _saveRequestSuccess.postValue(Unit)
                    } else {
                        // A failed command becomes a plain Throwable carrying its error message,
                        // so zoneError observers receive it the same way as a request failure.
                        _zoneError.postValue(Throwable(commands.errorMessage))
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                showProgressIndicator.postValue(false)
                _zoneError.postValue(e)
            }
        }

        addSubscription(commandPollingObservable.subscribe(commandPollSubscription))
    }

    /**
     * The basic path posts a camera config body with only motion_regions, camera and network
     * filled in.
     */
    private fun saveLegacyBasicZones(basicZonesMask: Int) {
        val updateBody = UpdateCameraBody()
        updateBody.motion_regions = basicZonesMask
        updateBody.camera = cameraId
        updateBody.network = networkId

        saveLegacyZones(
            networkId,
            cameraWebServiceProvider.postCameraConfigRx(networkId, cameraId, updateBody)
        )
    }

    private fun saveLegacyAdvancedZones(advancedUpdate: AdvancedCameraZones) {
        saveLegacyZones(
            networkId,
            cameraWebServiceProvider.setZones(networkId, cameraId, advancedUpdate)
        )
    }

    /**
     * Both checks must pass: no Thumbnail-type poll registered for this network, and no load or
     * save showing progress. A null progress value counts as idle.
     */
    private fun canProceedToSaveOrDiscard(): Boolean {
        return CommandPollManager.getCurrentCommandPoll(networkId)?.type != CommandPollingType.Thumbnail && showProgressIndicator.value != true
    }

    // endregion

    // region Reset Zones
    private fun startCommandPollingForResetPrivacyZones(
        commandId: Long,
        networkId: Long,
        updatedValues: ZoneGrid,
        retainExisting: Boolean,
    ) {
        // On successful completion, resets the local grids to the values that were sent. A failed
        // command or a poll error goes to zoneError, and both outcomes clear isUpdatingPhoto. The
        // poll uses the Thumbnail type, so save and cancel are also blocked while a reset is
        // polled.
        val commandPollingSubscription =
            object : LoggingSubscriber<Commands>(
                TAG, false, appContext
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
            }

        CommandPolling(
            commandId, networkId, CommandPollingType.Thumbnail
        )
            .startCommandPollingWithoutEventBus(commandApi)
            .apply {
                this.subscribe(commandPollingSubscription)
                addSubscription(commandPollingSubscription)
            }
    }

    /**
     * If the server copy has privacy zones, builds a grid with their spans set in the masks, drops
     * the zone list and sends it; after the command completes, resetLocalZoneGrids makes that grid
     * the new baseline. Otherwise nothing is sent: both grids lose their privacy zones, unsaved
     * ones included even when retainExisting is true, and the view is told to redraw.
     */
    fun resetPrivacyZones(retainExisting: Boolean = false) {
        if (hasExistingPrivacyZones()) {
            // Passing true sets the covered bits instead of clearing them. The spans come from the
            // working copy's zones, which may include zones not yet saved.
            val newGrid = constructUpdates(true)

            newGrid.privacyZones.clear()

            when (activityZonesVersion) {
                ActivityZonesVersion.V2 -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        val privacyZonesRequest = GridUtils.getV2CameraZonesFrom(newGrid)
                        isUpdatingPhoto.postValue(true)

                        val updateZonesCommand = cameraWebServiceProvider.setZonesV2(
                            networkId,
                            cameraId,
                            privacyZonesRequest
                        )

                        val polledCommand = updateZonesCommand.pollUntilDone(
                            commandApi,
                            networkId,
                            cameraId
                        ).toResult()

                        polledCommand.onSuccess {
                            isUpdatingPhoto.postValue(false)

                            resetLocalZoneGrids(newGrid, retainExisting)
                        }


                        polledCommand.exceptionOrNull()?.let {
                            isUpdatingPhoto.postValue(false)
                            _zoneError.postValue(it)
                        }
                    }

                }

                ActivityZonesVersion.V1 -> {
                    // V1 goes through the Rx overload below, which sets isUpdatingPhoto with
                    // value, so this branch must run on the main thread.
                    resetPrivacyZones(newGrid, retainExisting)
                }
            }
        } else {
            serverResponseZoneGrid.privacyZones.clear()
            workingCopyZoneGrid.privacyZones.clear()
            updateViewZoneGrids(false)
            _redrawPrivacyZones.postValue(Unit)
        }
    }

    /**
     * Sends the reset grid as a V1 zone update. Once the server returns a command, it polls that
     * command with the same grid and flag.
     */
    private fun resetPrivacyZones(update: ZoneGrid, retainExisting: Boolean) {
        isUpdatingPhoto.value = true

        val privacyZonesRequest = GridUtils.getV1CameraZonesFrom(update)
        val resetObservable = cameraWebServiceProvider.setZones(
            networkId,
            cameraId,
            privacyZonesRequest
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val resetSubscription =
            object : LoggingSubscriber<Command>(
                TAG, false, appContext
            ) {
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
            }
        addSubscription(resetObservable.subscribe(resetSubscription))
    }

    /**
     * The baseline becomes a copy of the target masks with no privacy zones. The working copy
     * becomes the target itself, with an empty list or, when retainExisting is true, the zones the
     * working copy had before. Example: the working copy holds zones A and B and retainExisting is
     * true; afterwards the baseline has no zones while the working copy still has A and B, so the
     * next constructUpdates carries them again.
     */
    private fun resetLocalZoneGrids(targetZoneGrid: ZoneGrid, retainExisting: Boolean) {

        val privacyZones = mutableListOf<PrivacyZone>()

        if (retainExisting) {
            // Read before workingCopyZoneGrid is replaced below; doing it after that assignment
            // would copy the target's own list instead.
            privacyZones.addAll(workingCopyZoneGrid.privacyZones)
        }

        val newZoneGrid = ZoneGrid(
            targetZoneGrid.gridSize,
            targetZoneGrid.gridMask.copyOf(),
            mutableListOf()
        )

        serverResponseZoneGrid = newZoneGrid
        targetZoneGrid.privacyZones = privacyZones
        workingCopyZoneGrid = targetZoneGrid

        updateViewZoneGrids(false)
    }

    // endregion

    fun isLotusInStandaloneMode(): Boolean {
        // A camera missing from the repository counts as not standalone.
        val device = cameraRepository.getCameraById(cameraId)

        return device != null && device.standalone
    }

    /**
     * Runs off the main thread and posts a reason only when the repository has no thumbnail. Only
     * a standalone camera with cloud storage enabled gets the special reason.
     */
    fun checkThumbnail() {
        viewModelScope.launch(Dispatchers.IO) {

            val currentThumbnail = cameraRepository
                .getThumbnailForCamera(cameraId)


            if (currentThumbnail != null) {
                return@launch
            }

            if (isLotusInStandaloneMode().not()) {
                _noThumbnailReason.postValue(NoThumbnailReason.NO_PHOTO)
                return@launch
            }

            if (entitlementRepository.cameraHasCloudStorageEnabled(cameraId)) {
                _noThumbnailReason.postValue(NoThumbnailReason.NO_PHOTO_STANDALONE_LOTUS_CLOUD_STORAGE)
            } else {
                _noThumbnailReason.postValue(NoThumbnailReason.NO_PHOTO)
            }
        }
    }

    /**
     * Returns null when the repository has no thumbnail for this camera; otherwise it returns the
     * URL produced by resolveThumbnailUrlUseCase.
     */
    suspend fun getThumbnailUrl() =
        cameraRepository.getThumbnailForCamera(cameraId)?.let { resolveThumbnailUrlUseCase(it) }

    companion object {
        /**
         * Tag passed to every LoggingSubscriber in this class.
         */
        private val TAG: String = ActivityZonesViewModel::class.java.name
    }

    /**
     * Builds a fresh grid from the working copy without changing it. The new grid keeps the same
     * size, gets a new privacy-zone list holding the same zone objects, and copies xt2PirBit and
     * exposureBit. Each basic zone's mask is then passed through applyPrivacyZones. With the
     * default false, covered bits are cleared; resetPrivacyZones passes true to set them instead.
     */
    fun constructUpdates(clearActivityZones: Boolean = false): ZoneGrid {
        val newGrid = ZoneGrid(getGridSize())

        val privacyZones = mutableListOf<PrivacyZone>()
        privacyZones.addAll(workingCopyZoneGrid.privacyZones)
        newGrid.apply {
            this.privacyZones = privacyZones
            xt2PirBit = workingCopyZoneGrid.xt2PirBit
            exposureBit = workingCopyZoneGrid.exposureBit
        }
        // Iterates the new grid's indices and reads the working copy at the same index, so both
        // masks are expected to have the same length.
        newGrid.gridMask.indices.forEach { index ->

            newGrid.gridMask[index] = applyPrivacyZones(
                workingCopyZoneGrid.gridMask[index],
                index,
                GridUtils.toSpanList(newGrid.privacyZones),
                clearActivityZones
            )


        }
        return newGrid
    }

    /**
     * Enum to indicate the reason for no thumbnail.
     * The reason can be either NO_PHOTO or NO_PHOTO_STANDALONE_LOTUS_CLOUD_STORAGE.
     * NO_PHOTO - when the camera is not in standalone mode or does not have cloud storage enabled.
     * NO_PHOTO_STANDALONE_LOTUS_CLOUD_STORAGE - when the camera is in standalone mode and has cloud storage enabled.
     * */
    enum class NoThumbnailReason {
        NO_PHOTO,
        NO_PHOTO_STANDALONE_LOTUS_CLOUD_STORAGE
    }
}
