/*
 * Starts or stops the sync module status observer and the camera usage observer together, in a
 * fixed order, so callers manage both with one call.
 */
package com.talnonex.blink.observer

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts and stops all background business logic observers together.
 */
@Singleton
class BusinessLogicObserverManager @Inject constructor(
    private val syncModuleStatusObserver: SyncModuleStatusObserver,
    private val cameraHighUsageObserver: CameraUsageObserver
) {
    fun registerAllObservers() {
        syncModuleStatusObserver.startObserving()
        cameraHighUsageObserver.startObserving()
    }

    /**
     * Stops them in the same order they were started.
     */
    fun unregisterAllObservers() {
        syncModuleStatusObserver.stopObserving()
        cameraHighUsageObserver.stopObserving()
    }
}
