/*
 * Defines the onboarding step entered at ADD_DOORBELL, starting with default doorbell data.
 */
package com.talnonex.blink.device.onboard

import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.ADD_DOORBELL
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.MOUNT
import com.talnonex.blink.device.onboard.DeviceOnboardingDestination.SELECT_NAME

class AddDoorbellModule(featureResolver: FeatureResolver) : DeviceOnboardingModule<AddDoorbellData>(
    entryPoint = ADD_DOORBELL,
    defaultData = { AddDoorbellData() },
    destination = { _ ->
        if (featureResolver.invoke(Feature.DEVICE_NAMING_MODULE))
            SELECT_NAME
        else
            MOUNT
    },
)
