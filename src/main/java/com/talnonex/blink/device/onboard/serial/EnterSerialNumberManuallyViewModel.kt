/*
 * Keeps manually typed serial text as Compose state and re-parses it on each edit. It also exposes
 * a flow that sends the parsed serial to SerialNumberUseCase on the IO dispatcher.
 */
package com.talnonex.blink.device.onboard.serial

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.talnonex.blink.common.device.IdentifyDeviceResponse
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.serialnumber.BlinkDeviceSerialNumber
import com.talnonex.blink.serialnumber.DeviceSerialNumber
import com.talnonex.blink.serialnumber.DeviceSerialNumberFactory
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class EnterSerialNumberManuallyViewModel @Inject constructor(
    private val serialNumberUseCase: SerialNumberUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts as a blank serial rather than null. A null value makes serialResult emit nothing.
     */
    var serialNumber: DeviceSerialNumber? by mutableStateOf(BlinkDeviceSerialNumber(""))
        private set

    var inputString: String by mutableStateOf("")
        private set

    fun updateSerialNumber(updatedSerial: String) {
        inputString = updatedSerial
        // inputString keeps the text as typed, while parsing sees an uppercased copy. Locale.ROOT
        // keeps that mapping the same in every device locale, so "ab12" is parsed as "AB12".
        serialNumber = DeviceSerialNumberFactory.fromSerialNumber(updatedSerial.uppercase(Locale.ROOT))
    }

    /**
     * The flow is cold and reads serialNumber only when collected, so each collection uses the
     * latest parsed value. A null serial completes the flow without emitting.
     */
    val serialResult: Flow<Result<Pair<Boolean, IdentifyDeviceResponse>>> = flow {
        val serialNumber = serialNumber ?: return@flow
        emit(serialNumberUseCase(serialNumber.serialString))
    }.flowOn(ioDispatcher)
}
