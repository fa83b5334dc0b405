/*
 * Holds the state for picking a digital chime length on a slider, seeded from the chime config
 * passed in the navigation arguments. The slider value and the continue-button flag are merged
 * into one Model for the screen to observe. The chosen length is used both to play a test ding and
 * to save the config through the repository.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository
import com.talnonex.blink.db.Camera
import com.talnonex.blink.models.TestLotusDingConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class DigitalAdjustLengthViewModel @Inject constructor(
    private val chimeConfigRepository: ChimeConfigRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts at the default, but init replaces it right away with the configured current duration,
     * snapped to the step size.
     */
    private val sliderValue = MutableStateFlow(DEFAULT_CHIME_LENGTH)
    /**
     * Starts false and is set only by enableContinueButton, and nothing in this class sets it
     * back.
     */
    private val continueEnabled = MutableStateFlow(false)

    private val _uiState = combine(
        continueEnabled,
        sliderValue
    ) { continueEnabled, sliderValue ->
        Model(continueEnabled, sliderValue)
    }
    /**
     * The combine runs only while the screen collects. Until then, value reads the default Model
     * rather than the real slider value.
     */
    val uiState = _uiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        Model()
    )

    /**
     * Must stay above init, because property initializers and init blocks run top to bottom and
     * init reads chimeConfig.
     */
    private val args = DigitalAdjustLengthFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val chimeConfig = args.chimeConfig
    private val networkId = args.networkId
    private val doorbellId = args.doorbellId

    init {
        setSliderValue(chimeConfig.duration.current.toFloat())
    }

    // Snaps the value to the nearest multiple of the configured step size.
    fun setSliderValue(newSliderValue: Float) {
        // With a step of 500, an input of 1740 gives 3.48, which rounds to 3 and stores 1500.
        sliderValue.value = (newSliderValue / chimeConfig.duration.stepSize).roundToInt() * chimeConfig.duration.stepSize
    }

    fun enableContinueButton() {
        continueEnabled.value = true
    }

    /**
     * Saves the snapped slider value and converts the local doorbell id to a server id first.
     */
    suspend fun saveConfig() = chimeConfigRepository.saveConfig(
        chimeType = chimeConfig.chimeType,
        duration = sliderValue.value,
        networkId = networkId,
        lotusId = Camera.getServerIdFromLocalId(doorbellId)
    )

    /**
     * Plays a ding at the current slider length, passing the doorbell id without converting it.
     */
    suspend fun testChime() = chimeConfigRepository.testDing(
        dingConfig = TestLotusDingConfig(
            chimeType = chimeConfig.chimeType,
            duration = sliderValue.value
        ),
        networkId = networkId,
        lotusId = doorbellId
    )

    data class Model(
        val continueEnabled: Boolean = false,
        val sliderValue: Int = DEFAULT_CHIME_LENGTH,
    )

    private companion object {
        const val DEFAULT_CHIME_LENGTH = 10_000
    }
}
