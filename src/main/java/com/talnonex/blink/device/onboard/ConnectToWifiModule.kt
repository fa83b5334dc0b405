/*
 * Decides where the Wi-Fi step leads: to naming the device when the naming feature is on,
 * otherwise out of onboarding.
 */
package com.talnonex.blink.device.onboard

import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver

class ConnectToWifiModule(featureResolver: FeatureResolver) : DeviceOnboardingModule<ConnectToWifiData>(
    entryPoint = DeviceOnboardingDestination.CONNECT_TO_WIFI,
    defaultData = { ConnectToWifiData() },
    destination = { data ->
        when {
            // The flag is checked on each call, not when the module is built.
            featureResolver(Feature.DEVICE_NAMING_MODULE) -> DeviceOnboardingDestination.SELECT_NAME
            else -> DeviceOnboardingDestination.EXIT
        }
    }
)
