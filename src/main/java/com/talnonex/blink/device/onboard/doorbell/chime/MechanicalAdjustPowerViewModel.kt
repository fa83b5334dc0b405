/*
 * Holds the state of a chime power slider screen, reading the chime config, network id, doorbell
 * id and adjustment direction from navigation arguments. setSliderValue snaps each input to the
 * config's step size and clamps it so it never moves against the chosen direction from the
 * starting duration. uiState merges that value with a continue flag for the screen to observe.
 * saveConfig and testChime both send the current slider value to the repository, and
 * performPowerAnalysis hands the ids to the use case.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository
import com.talnonex.blink.db.Camera
import com.talnonex.blink.models.LotusChimeConfig
import com.talnonex.blink.models.TestLotusDingConfig
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class MechanicalAdjustPowerViewModel @Inject constructor(
    private val chimeConfigRepository: ChimeConfigRepository,
    private val powerAnalysisUseCase: PowerAnalysisUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private companion object {
        @Deprecated("Default power for the chime slider")
        const val DEFAULT_CHIME_POWER = 15
    }

    data class Model(
        val continueEnabled: Boolean = false,
        val sliderValue: Int = DEFAULT_CHIME_POWER,
    )

    private val sliderValue = MutableStateFlow(DEFAULT_CHIME_POWER)
    private val continueEnabled = MutableStateFlow(false)
    /**
     * Starts as a default Model and only updates while a collector is active, because
     * WhileSubscribed stops combining when nothing observes it.
     */
    val uiState: StateFlow<Model> = continueEnabled.combine(sliderValue) { continueEnabled, sliderValue ->
        Model(
            continueEnabled = continueEnabled,
            sliderValue = sliderValue
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Model())

    private val chimeConfig: LotusChimeConfig
    private val networkId: Long
    private val doorbellId: Long
    private val powerDirection: PowerDirection
    /**
     * The starting duration, which also serves as the fixed bound for clamping in setSliderValue.
     */
    val initialPower: Int

    init {
        val args = MechanicalAdjustPowerFragmentArgs.fromSavedStateHandle(savedStateHandle)
        chimeConfig = args.chimeConfig
        networkId = args.networkId
        doorbellId = args.doorbellId
        powerDirection = args.powerDirection
        // chimeConfig and initialPower must be assigned before setSliderValue runs below, since it
        // reads both; sliderValue is declared above this block, so it already exists.
        initialPower = chimeConfig.duration.current

        // Initialize the slider value
        setSliderValue(initialPower.toFloat())
    }

    /**
     * With stepSize 5, initialPower 20 and input 17f, 17/5 = 3.4 rounds to 3, giving 15; under
     * INCREASE, max(15, 20) keeps 20, while under DECREASE min(15, 20) gives 15.
     */
    fun setSliderValue(newSliderValue: Float) {
        // Find the nearest snap increment
        val snappedValue = (newSliderValue / chimeConfig.duration.stepSize).roundToInt() * chimeConfig.duration.stepSize

        // Ensure the value doesn't go beyond the direction constraint
        val newValue = when (powerDirection) {
            PowerDirection.INCREASE -> max(snappedValue, initialPower)
            PowerDirection.DECREASE -> min(snappedValue, initialPower)
        }
        sliderValue.value = newValue
    }

    fun enableContinueButton() {
        continueEnabled.value = true
    }

    /**
     * Converts the local doorbell id to a server id before saving, whereas testChime passes the
     * local id unchanged.
     */
    suspend fun saveConfig(): Result<Unit> {
        return chimeConfigRepository.saveConfig(
            chimeType = chimeConfig.chimeType,
            duration = sliderValue.value,
            networkId = networkId,
            lotusId = Camera.getServerIdFromLocalId(doorbellId)
        )
    }

    suspend fun testChime(): Result<Unit> {
        // Tests with the unsaved slider duration, so the user can hear a value before saveConfig
        // stores it.
        val config = TestLotusDingConfig(
            chimeType = chimeConfig.chimeType,
            duration = sliderValue.value
        )
        return chimeConfigRepository.testDing(config, networkId, doorbellId)
    }

    suspend fun performPowerAnalysis(): Boolean {
        return powerAnalysisUseCase(networkId, doorbellId)
    }
}
