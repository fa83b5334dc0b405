/*
 * A suspend function object that pairs serial number data with the select-system UI state and
 * returns both unchanged as a Pair.
 */
package com.talnonex.blink.device.onboard.system

import com.talnonex.blink.device.onboard.SerialNumberData

internal class ComposeContentPairLambda() :
    suspend (SerialNumberData, SelectSystemUiState) -> Pair<SerialNumberData, SelectSystemUiState> {
    override suspend fun invoke(
        data: SerialNumberData,
        state: SelectSystemUiState
    ): Pair<SerialNumberData, SelectSystemUiState> {
        return data to state
    }
}
