/*
 * Backs a screen where the user reports how the chime sounded, reading the chime config, network
 * id and doorbell id from navigation arguments. The chosen sound is kept in a state flow that
 * stays null until selectChimeSound is called. saveConfig stores the config's existing duration
 * and does not use the chosen sound. performPowerAnalysis passes the ids to the use case.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository
import com.talnonex.blink.db.Camera
import com.talnonex.blink.models.LotusChimeConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MechanicalChimeSoundRightViewModel @Inject constructor(
    private val chimeConfigRepository: ChimeConfigRepository,
    private val powerAnalysisUseCase: PowerAnalysisUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Null means no choice has been made yet; only this class can write it, and observers get the
     * read-only view below.
     */
    private val _selectedChimeSound = MutableStateFlow<MechanicalChimeSound?>(null)
    val selectedChimeSound: StateFlow<MechanicalChimeSound?> = _selectedChimeSound.asStateFlow()

    private val chimeConfig: LotusChimeConfig
    private val networkId: Long
    private val doorbellId: Long

    init {
        val args = MechanicalChimeSoundRightFragmentArgs.fromSavedStateHandle(savedStateHandle)
        chimeConfig = args.chimeConfig
        networkId = args.networkId
        doorbellId = args.doorbellId
    }

    fun selectChimeSound(chimeSound: MechanicalChimeSound) {
        _selectedChimeSound.value = chimeSound
    }

    /**
     * The duration is taken unchanged from the navigation config, with the doorbell id converted
     * to a server id.
     */
    suspend fun saveConfig(): Result<Unit> {
        return chimeConfigRepository.saveConfig(
            chimeType = chimeConfig.chimeType,
            duration = chimeConfig.duration.current,
            networkId = networkId,
            lotusId = Camera.getServerIdFromLocalId(doorbellId)
        )
    }

    suspend fun performPowerAnalysis(): Boolean {
        return powerAnalysisUseCase(networkId, doorbellId)
    }
}
