/*
 * Drives the Lotus onboarding screens: it reads navigation arguments from saved state, loads the
 * device's config, and tries to keep a standalone Lotus awake while the flow is open. Keep-awake
 * is a loop between two timers. A poke timer sends a keep-awake command every 90 seconds. If that
 * command fails, its polling fails, or the server returns the asleep error code, poking stops,
 * lotusIsAsleep posts true, and a check timer fetches the doorbell config every 10 seconds. When
 * the status is no longer "asleep", lotusIsAsleep posts false and poking restarts.
 */
package com.talnonex.blink.adddevice.lotus

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigCommandQueue
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.db.CameraTypeMask
import com.talnonex.blink.device.network.command.PollingResult
import com.talnonex.blink.device.network.command.pollUntilDone
import com.talnonex.blink.models.LotusConfigInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class LotusOnboardingViewModel @Inject constructor(
    val lotusOnboardingRepository: LotusOnboardingRepository,
    val cameraRepository: CameraRepository,
    val commandApi: CommandApi,
    val doorbellApi: DoorbellApi,
    val commandQueue: ChimeConfigCommandQueue,
    @ApplicationContext private val appContext: Context,
    savedStateHandle: SavedStateHandle

) : BaseViewModel() {
    private companion object {
        /**
         * Both intervals are milliseconds and are passed as the Timer period.
         */
        const val POKE_AWAKE_INTERVAL = 90_000L
        const val CHECK_AWAKE_INTERVAL = 10_000L
        const val LOTUS_ASLEEP_ERROR_CODE = 2440
    }
    var hasSuccessfullyAdded = false

    /**
     * startKeepingLotusAwake sets this to true. resumeKeepingLotusAwake restarts only while this
     * is false and shouldKeepLotusAwake is true.
     */
    var lotusKeepAwakeActive = false
    var shouldKeepLotusAwake = false

    /**
     * Each Timer runs its tasks on its own background thread. The start methods cancel the current
     * timer before assigning a new one, so older schedules stop.
     */
    private var lotusKeepAwakeTimer: Timer? = null
    private var checkLotusAwakeTimer: Timer? = null

    var revision: CameraRevision = CameraRevision.UNKNOWN
    val cancelButtonVisibility = MutableLiveData(true)
    val backArrowVisibility = MutableLiveData(true)

    private val _lotusIsAsleep = MutableLiveData<Boolean>()
    val lotusIsAsleep: LiveData<Boolean> = _lotusIsAsleep

    private val _lotusConfig = MutableLiveData<LotusConfigInfo>()
    val lotusConfig: LiveData<LotusConfigInfo> = _lotusConfig

    val flow: LotusScreenFlow
    val serialNumber: String
    val networkId: Long
    var lotusId: Long? = null

    /**
     * The arguments are read once here, so flow, serialNumber and networkId stay fixed for the
     * life of this view model.
     */
    init {
        val args = AddLotusActivityArgs.fromSavedStateHandle(savedStateHandle)
        flow = args.lotusScreenFlow
        serialNumber = args.serialNumber
        networkId = args.networkId
        lotusId = args.lotusId
        revision = args.revision
    }

    fun getLotus(): Camera? {
        return lotusId?.let {
            // The server id is converted to a local id with the LOTUS mask before the lookup. The
            // result is null when lotusId is null.
            cameraRepository.getCameraById(Camera.convertServerToLocalId(it, CameraTypeMask.LOTUS))
        }
    }

    fun retrieveLotusConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            // No request is made without an id. Only success posts a value, so after a failure
            // lotusConfig keeps its previous value.
            val deviceId = lotusId ?: return@launch
            lotusOnboardingRepository.getLotusConfigSuspend(networkId, deviceId)
                .onSuccess {
                    _lotusConfig.postValue(it)
                }
        }
    }

    fun startKeepingLotusAwake() {
        lotusKeepAwakeActive = true
        shouldKeepLotusAwake = true
        lotusId?.let {
            val lotus = cameraRepository.getCameraById(Camera.convertServerToLocalId(it, CameraTypeMask.LOTUS))
            // The flags are set for every device, but only a standalone Lotus starts the awake
            // check.
            if (lotus?.standalone == true) {
                // isStartKeepAwake makes an asleep first answer go through onLotusAsleep. That
                // starts the periodic checks, which themselves just keep waiting.
                checkLotusAwake(isStartKeepAwake = true)
            }
        }
    }

    fun resumeKeepingLotusAwake() {
        if (shouldKeepLotusAwake && !lotusKeepAwakeActive) {
            startKeepingLotusAwake()
        }
    }

    private fun startKeepAwakeTimer() {
        stopKeepAwakeTimer()
        // A delay of 0 sends the first poke immediately, followed by one every 90,000 ms.
        lotusKeepAwakeTimer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    pokeLotusToStayAwake()
                }
            }, 0, POKE_AWAKE_INTERVAL)
        }
    }

    fun stopKeepingLotusAwake() {
        shouldKeepLotusAwake = false
        stopKeepAwakeTimer()
    }

    private fun stopKeepAwakeTimer() {
        lotusKeepAwakeTimer?.cancel()
    }

    private fun pokeLotusToStayAwake() {
        viewModelScope.launch(Dispatchers.IO) {
            commandQueue.enqueue {
                // This returns only from the enqueued block. No command is sent without an id.
                val deviceId = lotusId ?: return@enqueue
                val response = lotusOnboardingRepository.keepLotusAwake(networkId, deviceId)
                response.onSuccess {
                    // If there is an error during check command polling, lotus will go to sleep
                    it.pollUntilDone(commandApi, networkId, deviceId).also { result ->
                        if (result is PollingResult.CompletedFailure) {
                            onLotusAsleep()
                        }
                    }
                }
                // Catch error if lotus goes to sleep
                val exception = response.exceptionOrNull()
                // A failed request ends here. Only the asleep code (2440) switches to checking,
                // and any other error leaves the poke timer running.
                if (exception != null) {
                    val error = RetrofitError(exception, appContext, false).blinkResponseCode
                    if (error == LOTUS_ASLEEP_ERROR_CODE) {
                        onLotusAsleep()
                    }
                }
            }
        }
    }

    /**
     * Poking stops first, so no further commands go out while the device sleeps. postValue is used
     * because callers run on IO or timer threads.
     */
    fun onLotusAsleep() {
        stopKeepAwakeTimer()
        _lotusIsAsleep.postValue(true)
        startCheckingLotusAwake()
    }

    private fun startCheckingLotusAwake() {
        stopCheckingLotusAwake()
        checkLotusAwakeTimer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    checkLotusAwake()
                }
            }, 0, CHECK_AWAKE_INTERVAL)
        }
    }

    private fun checkLotusAwake(isStartKeepAwake: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            val deviceId = lotusId ?: return@launch
            doorbellApi.getDoorbellConfig(networkId, deviceId).onSuccess {
                // Any status other than the literal "asleep" counts as awake. A failed config
                // request changes nothing, and the check timer simply tries again.
                if (it.status != "asleep") {
                    stopCheckingLotusAwake()
                    _lotusIsAsleep.postValue(false)
                    startKeepAwakeTimer()
                } else if (isStartKeepAwake) {
                    onLotusAsleep()
                }
            }
        }
    }

    private fun stopCheckingLotusAwake() {
        checkLotusAwakeTimer?.cancel()
    }

    /**
     * Both timers are cancelled so their threads stop scheduling work into the cleared scope.
     * stopKeepingLotusAwake also clears shouldKeepLotusAwake.
     */
    override fun onCleared() {
        stopKeepingLotusAwake()
        stopCheckingLotusAwake()
        super.onCleared()
    }
}
