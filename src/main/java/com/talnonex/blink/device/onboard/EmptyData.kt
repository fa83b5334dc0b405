/*
 * Data for steps that carry no state, as one shared instance.
 */
package com.talnonex.blink.device.onboard

data object EmptyData : DeviceOnboardingData
