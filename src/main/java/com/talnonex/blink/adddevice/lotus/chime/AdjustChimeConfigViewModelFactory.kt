/*
 * Creates an AdjustChimeConfigViewModel for a ViewModelProvider from the chime config and
 * adjustment direction held by this factory.
 */
package com.talnonex.blink.adddevice.lotus.chime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.talnonex.blink.models.LotusChimeConfig

@Suppress("UNCHECKED_CAST")
class AdjustChimeConfigViewModelFactory(
    private val chimeConfig: LotusChimeConfig,
    private val adjustmentDirection: ChimeAdjustmentDirection
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requests for anything other than AdjustChimeConfigViewModel or a supertype stop here,
        // before the unchecked cast.
        if (!modelClass.isAssignableFrom(AdjustChimeConfigViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return AdjustChimeConfigViewModel(chimeConfig, adjustmentDirection) as T
    }
}
