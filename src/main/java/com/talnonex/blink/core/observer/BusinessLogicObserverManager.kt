/*
 * Singleton that starts and stops the sync module status and camera usage observers together, so
 * callers pair registerAllObservers with unregisterAllObservers.
 */
package com.talnonex.blink.core.observer

import com.talnonex.blink.observer.CameraUsageObserver
import com.talnonex.blink.observer.SyncModuleStatusObserver
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BusinessLogicObserverManager @Inject constructor(
    private val syncModuleStatusObserver: SyncModuleStatusObserver,
    private val cameraHighUsageObserver: CameraUsageObserver,
) {
    /**
     * Starts the sync module observer before the camera usage observer; stopping follows the same
     * order.
     */
    fun registerAllObservers() {
        syncModuleStatusObserver.startObserving()
        cameraHighUsageObserver.startObserving()
    }

    fun unregisterAllObservers() {
        syncModuleStatusObserver.stopObserving()
        cameraHighUsageObserver.stopObserving()
    }
}
