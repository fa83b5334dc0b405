/*
 * Holds local storage state for whichever sync module the caller assigns to syncModule.
 * syncLocalStorageStatus fetches status through LocalStorageRepository, maps it to
 * LocalStorageStatus and posts it, and the message, high-volume and backup-failure LiveData are
 * derived from that value. A manual sync that succeeds starts a Timer that fetches again every 30
 * seconds. Eject, mount and format cancel that timer, run the repository command, report any
 * failure through error, and then start a manual sync, which restarts the timer if it succeeds.
 * syncModule must be set first: without it a fetch just clears loading and each command posts an
 * empty Throwable.
 */
package com.talnonex.blink.device.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.SyncModuleSubType
import com.talnonex.blink.db.enums.SyncModuleType
import com.talnonex.blink.device.network.command.PollingCompletedException
import com.talnonex.blink.device.network.command.SupervisorKommand
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Delay and period of the refresh timer in milliseconds: first run 30 seconds after a successful
 * manual sync, then every 30 seconds.
 */
private const val REFRESH_THRESHOLD = 30_000L

// View model for the SyncModule flow.
class SyncModuleFlowViewModel @Inject constructor(
    cameraRepository: CameraRepository,
    private val entitlementRepository: EntitlementRepository,
    private val localStorageRepository: LocalStorageRepository,
    private val networkRepository: NetworkRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Read fresh each time a fetch, command or camera filter runs, so they all use whatever value
     * the fragment assigned last.
     */
    var syncModule: SyncModule? = null

    /**
     * Non-null while auto refresh is scheduled; syncLocalStorageStatus checks it to drop repeat
     * manual syncs.
     */
    private var timer: Timer? = null

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asLiveData()
    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _error

    private val _localStorageStatus = SingleLiveEvent<LocalStorageStatus>()

    val localStorageStatus: LiveData<LocalStorageStatus> = _localStorageStatus
    /**
     * Backup in progress wins over the warning level. For example, backup running with level 4
     * gives BACKING_UP; no backup with level 3 gives ALMOST_FULL; level 2 gives NONE. Consecutive
     * statuses that compare equal are not mapped again.
     */
    val localStorageMessage = _localStorageStatus.distinctUntilChanged().map { status ->
        when {
            status.smBackupInProgress -> LocalStorageMessage.BACKING_UP
            status.storageWarningLevel >= 3 -> LocalStorageMessage.ALMOST_FULL
            else -> LocalStorageMessage.NONE
        }
    }

    val isHighStorageVolume = _localStorageStatus.map {
        // 90 or more counts as high: 89 gives false, 90 gives true.
        it.usbStorageUsedPercentage >= 90
    }

    /**
     * Uses the formatted completion time, so a timestamp that failed to parse is null and hides
     * the failure flag even when the result is not SUCCESS.
     */
    val showClipBackupFailure = _localStorageStatus.map {
        val lastBackupCompletedTime = it.lastBackupCompletedTime
        lastBackupCompletedTime != null && it.lastBackupResult != LastBackupResult.SUCCESS
    }

    /**
     * The filter runs only when the camera flow emits, so assigning syncModule later does not
     * refilter until cameras change; entitlement checks run per camera on ioDispatcher.
     */
    val clipBackupCameras = cameraRepository.getAllCamerasFlow().map { cameras ->
        cameras.filter {
            // Ensure the camera is part of the current SyncModule and has the entitlement.
            it.networkId == syncModule?.networkId
                && entitlementRepository.cameraHasActiveEntitlement(it.id, EntitlementName.LS_SM_BACKUP)
        }
    }.asLiveData(context = ioDispatcher)

    val localStorageCameras = cameraRepository.getAllCamerasFlow().map { cameras ->
        cameras.filter {
            // Ensure the camera is part of the current SyncModule and has the entitlement.
            it.networkId == syncModule?.networkId
                && entitlementRepository.cameraHasActiveEntitlement(it.id, EntitlementName.LS_CAM2SM)
        }
    }.asLiveData(context = ioDispatcher)

    /**
     * Timer ticks pass isManualSync = false, so they never hit the early return and never
     * reschedule. handleResult passes (true, false), but the command methods cancel the timer
     * before running, so that sync still goes through.
     */
    fun syncLocalStorageStatus(isManualSync: Boolean, isBeforeEntering: Boolean) {
        if (isBeforeEntering) {
            _isLoading.value = true
        }

        // If this was a manual sync, and it was already running, then do not
        // start a new request.
        if (isManualSync && !isBeforeEntering && timer != null) return

        // The loading flag is a MutableStateFlow, so it is set directly from the IO thread, while
        // the LiveData events use postValue.
        viewModelScope.launch(ioDispatcher) {
            val module = syncModule

            if (module == null) {
                _isLoading.value = false
                return@launch
            }
            localStorageRepository.getLocalStorageStatus(module.networkId, module.id)
                .onSuccess {
                    _localStorageStatus.postValue(
                        LocalStorageStatus(
                            enabled = it.enabled,
                            usbState = LocalStorageState.get(it.usbState),
                            usbStorageUsedPercentage = it.usbStorage,
                            isSmBackupEnabled = it.smBackupEnabled,
                            storageWarningLevel = it.storageWarningLevel,
                            isUsbStorageFull = it.usbStorageFull,
                            canFormatUsb = it.canFormatUsb,
                            smBackupInProgress = it.smBackupInProgress,
                            lastBackupCompletedTime = SyncModuleDateUtils.formatDateAndTime(it.lastBackupCompleted),
                            lastBackupResult = LastBackupResult.get(it.lastBackupResult)
                        )
                    )
                    _isLoading.value = false
                    // Only manual syncs schedule refreshing; a failed fetch leaves any existing
                    // timer as it is.
                    if (isManualSync) {
                        startRefreshTimer()
                    }
                }
                .onFailure {
                    _isLoading.value = false
                    _error.postValue(it)
                }
        }
    }

    fun cancelAutoRefresh() {
        timer?.cancel()
        timer = null
    }

    /**
     * Only SM3 counts; a null module or any other type gives false.
     */
    fun smSupportsMicroSd(): Boolean {
        return SyncModuleType.get(syncModule?.type) == SyncModuleType.SM3
    }

    /**
     * Stores the onboarding type for the change-wifi flow: SM2 with the BILLY subtype becomes
     * SM2_BILLY, every other module keeps its mapped type, and no module falls back to SM2. It
     * then records the module's network id, or 0 when there is none.
     */
    fun onChangeWifi() {
        viewModelScope.launch(ioDispatcher) {
            OnboardingUtils.getInstance().smType = syncModule?.let { syncModule ->
                if (SyncModuleType.get(syncModule.type) == SyncModuleType.SM2) {
                    if (syncModule.subtype == SyncModuleSubType.BILLY) {
                        return@let SyncModuleType.SM2_BILLY
                    } else {
                        return@let SyncModuleType.get(syncModule.type)
                    }
                } else {
                    return@let SyncModuleType.get(syncModule.type)
                }
            } ?: SyncModuleType.SM2

            networkRepository.setLastNetworkId(
                syncModule?.networkId ?: 0L,
            )
        }
    }

    fun onEject() {
        viewModelScope.launch(ioDispatcher) {
            val m = syncModule
            if (m == null) {
                _error.postValue(Throwable())
            } else {
                // Clearing the timer first keeps the manual sync in handleResult from returning
                // early on the timer check.
                cancelAutoRefresh()
                val result = localStorageRepository.ejectUsb(m.networkId, m.id)
                handleResult(result)
            }
        }
    }

    fun onMount() {
        viewModelScope.launch(ioDispatcher) {
            val m = syncModule
            if (m == null) {
                _error.postValue(Throwable())
            } else {
                cancelAutoRefresh()
                val result = localStorageRepository.mountUsb(m.networkId, m.id)
                handleResult(result)
            }
        }
    }

    fun onFormat() {
        viewModelScope.launch(ioDispatcher) {
            val m = syncModule
            if (m == null) {
                _error.postValue(Throwable())
            } else {
                cancelAutoRefresh()
                val result = localStorageRepository.formatUsb(m.networkId, m.id)
                handleResult(result)
            }
        }
    }

    /**
     * Called on the IO coroutine after each storage command. Success adds nothing, a polling
     * failure is reported by its errorMessage, and other failures are posted as they are. In both
     * cases a manual sync follows, so the status refreshes and auto refresh restarts if that sync
     * succeeds.
     */
    private fun handleResult(result: Result<SupervisorKommand>) {
        result.onSuccess { }
        result.onFailure { e ->
            // Polling failures are reported with their own error message.
            when (e) {
                is PollingCompletedException -> {
                    _error.postValue(Throwable(e.errorMessage))
                }
                else -> {
                    _error.postValue(e)
                }
            }
        }
        syncLocalStorageStatus(isManualSync = true, isBeforeEntering = false)
    }

    /**
     * Synchronized on the view model. Cancelling the old timer first leaves at most one scheduled
     * timer from this method; run() executes on the Timer's own thread.
     */
    @Synchronized
    private fun startRefreshTimer() {
        timer?.cancel()
        val t = Timer()
        // Refresh the local storage status every 30 seconds.
        t.schedule(
            object : TimerTask() {
                override fun run() {
                    syncLocalStorageStatus(
                        isManualSync = false,
                        isBeforeEntering = false
                    )
                }
            },
            REFRESH_THRESHOLD,
            REFRESH_THRESHOLD
        )
        timer = t
    }
}
