/*
 * Loads a lotus device's chime configuration and sends a test ding built from it, reporting
 * progress and failures through LiveData. The network and lotus ids come from the navigation
 * arguments. loadChimeConfig fills chimeConfig. performSoundTest hands the test to a
 * ChimeConfigCommandQueue that the caller must first supply with setCommandQueue. A test sends
 * nothing until both the queue and a loaded config are present.
 */
package com.talnonex.blink.adddevice.lotus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigCommandQueue
import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.models.LotusChimeConfig
import com.talnonex.blink.models.TestLotusDingConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.talnonex.blink.inject.IoDispatcher

@HiltViewModel
class WifiChangeTestChimeViewModel @Inject constructor(
    private val chimeConfigRepository: ChimeConfigRepository,
    private val lotusOnboardingRepository: LotusOnboardingRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Stays null until setCommandQueue is called; while it is null, performSoundTest skips the
     * enqueue entirely.
     */
    private var commandQueue: ChimeConfigCommandQueue? = null

    /**
     * Starts at Idle. performSoundTest sets TestInProgress, and a successful ding later posts
     * TestComplete.
     */
    private val _soundTestState = MutableLiveData<SoundTestState>(SoundTestState.Idle)
    val soundTestState: LiveData<SoundTestState> = _soundTestState

    /**
     * Remains null until loadChimeConfig succeeds, so any test run before then returns without
     * sending.
     */
    private val _chimeConfig = MutableLiveData<LotusChimeConfig?>(null)
    val chimeConfig: LiveData<LotusChimeConfig?> = _chimeConfig

    /**
     * Has no initial value and is shared by config loading and sound tests, so observers get
     * nothing until either fails.
     */
    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    val networkId: Long
    val lotusId: Long

    init {
        // The ids are read once at construction and stay fixed for this view model's lifetime.
        val args = WifiChangeTestChimeFragmentArgs.fromSavedStateHandle(savedStateHandle)
        networkId = args.networkId
        lotusId = args.lotusId
    }

    fun setCommandQueue(commandQueue: ChimeConfigCommandQueue) {
        this.commandQueue = commandQueue
    }

    fun performSoundTest() {
        // This uses value rather than postValue because it runs on the caller's thread before the
        // coroutine moves to ioDispatcher.
        _soundTestState.value = SoundTestState.TestInProgress
        viewModelScope.launch(ioDispatcher) {
            commandQueue?.enqueue {
                // The config is read when the queued command runs, not when it is enqueued.
                val chime = chimeConfig.value ?: return@enqueue
                val testLotusDingConfig = TestLotusDingConfig(
                    chime.chimeType,
                    chime.duration.current,
                )
                // A failure only posts to error and leaves soundTestState unchanged.
                chimeConfigRepository.testDing(testLotusDingConfig, networkId, lotusId)
                    .onSuccess { _soundTestState.postValue(SoundTestState.TestComplete) }
                    .onFailure { _error.postValue(it) }
            }
        }
    }

    fun loadChimeConfig() {
        viewModelScope.launch(ioDispatcher) {
            lotusOnboardingRepository.getLotusConfigSuspend(networkId, lotusId)
                .onSuccess { configInfo -> _chimeConfig.postValue(configInfo.chimeConfig) }
                .onFailure { error -> _error.postValue(error) }
        }
    }
}
