/*
 * SERIAL_NUMBER step that starts from an empty SerialNumberData and leaves the choice of the next
 * destination wholly to the injected use case, which is given that data.
 */
package com.talnonex.blink.device.onboard

import com.talnonex.blink.device.onboard.serial.DetermineSerialNumberDestinationUseCase

class SerialNumberModule(
    determineSerialNumberDestination: DetermineSerialNumberDestinationUseCase
) : DeviceOnboardingModule<SerialNumberData>(
    entryPoint = DeviceOnboardingDestination.SERIAL_NUMBER,
    defaultData = { SerialNumberData() },
    destination = { data -> determineSerialNumberDestination.invoke(data) },
)
