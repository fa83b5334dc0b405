/*
 * Allows a camera into a system only if a required sync module is online and the device count is
 * still below the stored maximum camera count.
 */
package com.talnonex.blink.device.onboard.system

import com.talnonex.blink.prefs.SharedPrefsWrapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CanAddCameraToSystemUseCase @Inject constructor(
    private val sharedPrefsWrapper: SharedPrefsWrapper,
) {
    operator fun invoke(
        requiresSyncModule: Boolean,
        syncModuleOnline: Boolean,
        numberOfDevices: Int
    ): Boolean =
        (!requiresSyncModule || syncModuleOnline) &&
            numberOfDevices < sharedPrefsWrapper.maxCameraCount
}
