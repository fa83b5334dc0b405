/*
 * Runs a chime sound test and saves the chime setting for one Lotus device, reporting progress
 * through soundTestState and failures through error. The constructor reads the network id, device
 * id, chime config and power-analysis flag from the saved navigation arguments. A command queue
 * must be supplied with setCommandQueue before either action: both run their repository call
 * inside that queue on the IO dispatcher, and skip the call while it is null. A successful save
 * closes the queue and chooses the next step through determinePostSaveAction.
 */
package com.talnonex.blink.adddevice.lotus.chime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.adddevice.lotus.PostSaveAction
import com.talnonex.blink.adddevice.lotus.SoundTestState
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.CameraTypeMask
import com.talnonex.blink.models.LotusChimeConfig
import com.talnonex.blink.models.TestLotusDingConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.talnonex.blink.inject.IoDispatcher

class TestLotusChimeSoundViewModel @Inject constructor(
    val chimeConfigRepository: ChimeConfigRepository,
    val cameraRepository: CameraRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val networkId: Long
    private val lotusId: Long

    private val chimeConfig: LotusChimeConfig

    private val performPowerAnalysis: Boolean

    /**
     * Stays null until setCommandQueue is called; while null, performSoundTest and saveConfig
     * still set their in-progress state but never reach the repository, so that state does not
     * change afterwards.
     */
    private var commandQueue: ChimeConfigCommandQueue? = null

    private val _soundTestState = MutableLiveData<SoundTestState>(SoundTestState.Idle)
    val soundTestState: LiveData<SoundTestState> = _soundTestState

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    init {
        val arguments = TestLotusChimeSoundFragmentArgs.fromSavedStateHandle(savedStateHandle)
        networkId = arguments.networkId
        lotusId = arguments.lotusId
        chimeConfig = arguments.chimeConfig
        performPowerAnalysis = arguments.performPowerAnalysis
    }

    fun setCommandQueue(commandQueue: ChimeConfigCommandQueue) {
        this.commandQueue = commandQueue
    }

    fun performSoundTest() {
        // setValue must run on the main thread, so the in-progress state is set here before
        // launching; the results arrive from the IO dispatcher and therefore use postValue.
        _soundTestState.value = SoundTestState.TestInProgress

        viewModelScope.launch(ioDispatcher) {
            commandQueue?.enqueue {
                val testLotusDing = TestLotusDingConfig(
                    chimeConfig.chimeType,
                    chimeConfig.duration.current
                )

                // The call returns a Result: success moves the state to TestComplete, while
                // failure only posts the exception and leaves the state at TestInProgress.
                chimeConfigRepository.testDing(testLotusDing, networkId, lotusId)
                    .apply {
                        if (isSuccess) {
                            _soundTestState
                                .postValue(SoundTestState.TestComplete)
                        } else if (isFailure) {
                            _error.postValue(exceptionOrNull())
                        }
                    }
            }
        }
    }

    fun saveConfig() {
        _soundTestState.value = SoundTestState.Saving
        val chimeType = chimeConfig.chimeType
        val value = chimeConfig.duration.current

        viewModelScope.launch(ioDispatcher) {
            commandQueue?.enqueue {
                chimeConfigRepository.saveConfig(
                    chimeType,
                    value,
                    networkId,
                    lotusId
                )
                    .apply {
                        if (isSuccess) {
                            // The queue is closed only after a successful save; a failed save
                            // posts the error, leaves the queue open and keeps the state at
                            // Saving.
                            commandQueue?.close()
                            _soundTestState.postValue(
                                SoundTestState.SaveComplete(
                                    determinePostSaveAction()
                                )
                            )
                        } else if (isFailure) {
                            _error.postValue(exceptionOrNull())
                        }
                    }
            }
        }
    }

    /**
     * With power analysis off, the result is always SHOW_TOAST_AND_EXIT. With it on, MECHANICAL
     * leads to power analysis. DIGITAL skips to completion only when the stored device is in LFR
     * mode; a missing device or any other mode gives SHOW_DIGITAL_CHIME_NOT_SUPPORTED.
     */
    private fun determinePostSaveAction(): PostSaveAction =
        if (performPowerAnalysis) {
            when (chimeConfig.chimeType) {
                ChimeType.MECHANICAL -> PostSaveAction.PERFORM_POWER_ANALYSIS
                ChimeType.DIGITAL -> {
                    // The repository is keyed by local id, so the server id is converted with the
                    // LOTUS type mask before the lookup.
                    val lotusLocalId = Camera.convertServerToLocalId(lotusId, CameraTypeMask.LOTUS)
                    val lotus = cameraRepository.getCameraById(lotusLocalId)
                    if (lotus?.lotusDoorbellMode == LotusDoorbellMode.LFR) {
                        PostSaveAction.SKIP_TO_ONBOARDING_COMPLETE
                    } else {
                        PostSaveAction.SHOW_DIGITAL_CHIME_NOT_SUPPORTED
                    }
                }
                // This throws inside the enqueued save block after the save has already succeeded,
                // so no SaveComplete state is posted.
                ChimeType.DISABLED ->
                    throw Exception("Chime type is DISABLED. How did we get here?")
            }
        } else {
            PostSaveAction.SHOW_TOAST_AND_EXIT
        }
}
