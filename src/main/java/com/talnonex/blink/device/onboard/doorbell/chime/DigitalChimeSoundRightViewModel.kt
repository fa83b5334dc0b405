/*
 * Tracks which digital chime sound the user has picked and saves the chime config received through
 * the navigation arguments. The selection is exposed as a read-only flow. It stays null until
 * selectChimeSound is called.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository
import com.talnonex.blink.db.Camera
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DigitalChimeSoundRightViewModel @Inject constructor(
    private val chimeConfigRepository: ChimeConfigRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Null means no sound has been chosen yet.
     */
    private val _selectedChimeSound = MutableStateFlow<DigitalChimeSound?>(null)
    val selectedChimeSound = _selectedChimeSound.asStateFlow()

    private val args = DigitalChimeSoundRightFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val chimeConfig = args.chimeConfig
    private val networkId = args.networkId
    private val doorbellId = args.doorbellId

    fun selectChimeSound(chimeSound: DigitalChimeSound) {
        _selectedChimeSound.value = chimeSound
    }

    /**
     * Sends the chime type and current duration exactly as received in the arguments, with the
     * doorbell id turned into a server id.
     */
    suspend fun saveConfig() = chimeConfigRepository.saveConfig(
        chimeType = chimeConfig.chimeType,
        duration = chimeConfig.duration.current,
        networkId = networkId,
        lotusId = Camera.getServerIdFromLocalId(doorbellId)
    )
}
