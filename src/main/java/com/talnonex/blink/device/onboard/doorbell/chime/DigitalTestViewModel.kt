/*
 * Reads the chime config, network id and doorbell id from the navigation arguments and lets the
 * screen play a test ding with them.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository
import com.talnonex.blink.models.TestLotusDingConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DigitalTestViewModel @Inject constructor(
    private val chimeConfigRepository: ChimeConfigRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val args = DigitalTestFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val chimeConfig = args.chimeConfig
    private val networkId = args.networkId
    private val doorbellId = args.doorbellId

    /**
     * Uses the config's current duration as received, and passes the local doorbell id without
     * converting it to a server id.
     */
    suspend fun testChime() = chimeConfigRepository.testDing(
        dingConfig = TestLotusDingConfig(
            chimeType = chimeConfig.chimeType,
            duration = chimeConfig.duration.current
        ),
        networkId = networkId,
        lotusId = doorbellId
    )
}
