/*
 * Reads the chime config, network id and doorbell id once from the navigation arguments in the
 * SavedStateHandle when the view model is built. testChime then uses them to ask the repository
 * for a test ding.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository
import com.talnonex.blink.models.LotusChimeConfig
import com.talnonex.blink.models.TestLotusDingConfig
import javax.inject.Inject

class MechanicalTestViewModel @Inject constructor(
    private val chimeConfigRepository: ChimeConfigRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val chimeConfig: LotusChimeConfig
    private val networkId: Long
    private val doorbellId: Long

    init {
        val args = MechanicalTestFragmentArgs.fromSavedStateHandle(savedStateHandle)
        chimeConfig = args.chimeConfig
        networkId = args.networkId
        doorbellId = args.doorbellId
    }

    /**
     * The test ding uses the config's chime type and current duration; the repository's Result is
     * returned unchanged for the caller to handle.
     */
    suspend fun testChime(): Result<Unit> {
        val config =
            TestLotusDingConfig(
                chimeConfig.chimeType,
                chimeConfig.duration.current,
            )
        return chimeConfigRepository.testDing(config, networkId, doorbellId)
    }
}
