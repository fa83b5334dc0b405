/*
 * Holds the chime duration being adjusted and moves it one step at a time within the config's
 * limits and the chosen direction. After each change it publishes the display value and the button
 * states. The starting value comes from the navigation arguments in the saved state, and accept()
 * writes the chosen value back into the config and emits it so the screen can move on.
 */
package com.talnonex.blink.adddevice.lotus.chime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.models.LotusChimeConfig
import javax.inject.Inject

class AdjustChimeConfigViewModel @Inject constructor(savedStateHandle: SavedStateHandle): BaseViewModel() {
    private val _buttonStates = MutableLiveData<ButtonStates>()
    val buttonStates: LiveData<ButtonStates> = _buttonStates
    private val _selectedValue = MutableLiveData<Float>()
    val selectedValue: LiveData<Float> = _selectedValue
    private val _updatedConfig = MutableLiveData<LotusChimeConfig>()
    val updatedConfig: LiveData<LotusChimeConfig> = _updatedConfig
    private val chimeConfig: LotusChimeConfig
    private val adjustmentDirection: ChimeAdjustmentDirection
    /**
     * Raw duration in the config's own units; only its form from getDisplayValue reaches the
     * screen.
     */
    private var currentValue: Int

    init {
        val args = AdjustChimeConfigFragmentArgs.fromSavedStateHandle(savedStateHandle)
        chimeConfig = args.chimeConfig
        adjustmentDirection = args.adjustmentDirection
        currentValue = args.chimeConfig.duration.current
        this.updateValue(currentValue)
    }

    /**
     * Example with INCREASE, current 5, minimum 0, maximum 10 and step 1: at 5 only increase is
     * enabled, while at 6 decrease is also enabled and continue is enabled because the value
     * differs from the start.
     */
    private fun updateValue(value: Int) {
        currentValue = value
        _selectedValue.value = chimeConfig.getDisplayValue(value)
        // Moving against the requested direction is only allowed back towards the original value
        _buttonStates.value = ButtonStates(
            value < chimeConfig.duration.maximum && (adjustmentDirection == ChimeAdjustmentDirection.INCREASE || value < chimeConfig.duration.current),
            value > chimeConfig.duration.minimum && (adjustmentDirection == ChimeAdjustmentDirection.DECREASE || value > chimeConfig.duration.current),
            value != chimeConfig.duration.current
        )
    }

    /**
     * Neither step clamps the value, so staying between minimum and maximum depends on the
     * disabled buttons.
     */
    fun increase() { this.updateValue(currentValue + chimeConfig.duration.stepSize) }

    fun decrease() { this.updateValue(currentValue - chimeConfig.duration.stepSize) }

    /**
     * Changes the shared config object in place before posting it, so its current value now equals
     * the accepted one.
     */
    fun accept() {
        chimeConfig.duration.current = currentValue
        _updatedConfig.postValue(chimeConfig)
    }

    class ButtonStates(
        val allowIncrease: Boolean,
        val allowDecrease: Boolean,
        val allowContinue: Boolean
    )
}
