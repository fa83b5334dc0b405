package com.talnonex.blink.device.onboard

import com.talnonex.blink.device.onboard.serial.DetermineSerialNumberDestinationUseCase

/**
 * Routing is delegated entirely to the use case, which receives the current SerialNumberData.
 */
class SerialNumberModule(
    determineSerialNumberDestination: DetermineSerialNumberDestinationUseCase
) : DeviceOnboardingModule<SerialNumberData>(
    destination = DeviceOnboardingDestination.SERIAL_NUMBER,
    initialData = { SerialNumberData() },
    nextDestination = { data -> determineSerialNumberDestination.invoke(data) },
)
