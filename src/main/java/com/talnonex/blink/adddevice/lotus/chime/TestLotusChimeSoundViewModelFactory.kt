/*
 * Supplies a TestLotusChimeSoundViewModel built from the network id, lotus id, chime config,
 * power-analysis flag and command queue passed in.
 */
package com.talnonex.blink.adddevice.lotus.chime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.talnonex.blink.models.LotusChimeConfig

class TestLotusChimeSoundViewModelFactory(
    private val networkId: Long,
    private val lotusId: Long,
    private val chimeConfig: LotusChimeConfig,
    private val performPowerAnalysis: Boolean,
    private val commandQueue: ChimeConfigCommandQueue,
) : ViewModelProvider.Factory {

    /**
     * Every request gets a new TestLotusChimeSoundViewModel cast to T, whatever modelClass names.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TestLotusChimeSoundViewModel(
            networkId,
            lotusId,
            chimeConfig,
            performPowerAnalysis,
            commandQueue
        ) as T
    }
}
