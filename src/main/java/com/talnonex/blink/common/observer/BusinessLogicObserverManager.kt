/*
 * Starts and stops two injected observers as a pair, one for sync module status and one for camera
 * usage, so callers switch both with one call. Both methods act on the sync module observer first,
 * then the camera observer. @Singleton scoping gives all injection sites the same pair.
 */
package com.talnonex.blink.common.observer

import com.talnonex.blink.common.device.camera.status.CameraUsageObserver
import com.talnonex.blink.common.device.syncmodule.status.SyncModuleStatusObserver

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BusinessLogicObserverManager @Inject constructor(
        private val  syncModuleStatusObserver: SyncModuleStatusObserver,
        private val cameraHighUsageObserver: CameraUsageObserver
) {

    fun registerAllObservers() {
        syncModuleStatusObserver.startObserving()
        cameraHighUsageObserver.startObserving()
    }

    fun unregisterAllObservers() {
        syncModuleStatusObserver.stopObserving()
        cameraHighUsageObserver.stopObserving()
    }
}
