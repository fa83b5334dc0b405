/*
 * Keeps one high-usage message per network in step with the camera table. startObserving attaches
 * a permanent observer to the live camera list only once. Later calls just turn handling back on
 * through the observing flag. stopObserving pauses handling without removing the observer. All
 * reads and writes of messages go through messageDao, keyed by network id and the
 * CAMERA_HIGH_USAGE priority.
 */
package com.talnonex.blink.observer

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.core.observer.BusinessLogicObserver
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.Message.Priority.CAMERA_HIGH_USAGE
import com.talnonex.blink.db.MessageDao
import javax.inject.Inject

class CameraUsageObserver @Inject constructor(
        private val cameraDao: CameraDao,
        private val messageDao: MessageDao
) : BusinessLogicObserver() {

    /**
     * Makes sure observeForever is attached at most once across repeated start and stop cycles,
     * since the observer is never removed.
     */
    private var registered = false
    private var observing = false

    override fun startObserving() {
        observing = true
        if (registered) return
        registered = true
        // The whole high-usage message set is rebuilt on every emission. First, messages for
        // networks that no longer have any camera are dropped. Then each remaining network gets
        // one message added, updated or removed. Emissions are ignored while stopped.
        cameraDao.getAllLive().observeForever { cameras: List<Camera> ->
            if (!observing) return@observeForever
            messageDao.deleteAllNotForNetworks(CAMERA_HIGH_USAGE, cameras.map { it.networkId }.distinct())

            val camerasGroupedByNetwork = cameras.groupBy { it.networkId }
            camerasGroupedByNetwork.forEach { (networkId: Long, cameras: List<Camera>) ->
                val camerasWithHighUsage = cameras.filter { it.usageRate }
                val existingCameraUsageMessage = messageDao.forNetworkWithPriority(networkId, CAMERA_HIGH_USAGE)
                when {
                    camerasWithHighUsage.any() -> {
                        // Names are joined with ", ", so cameras "Door" and "Yard" pass "Door,
                        // Yard" as the format argument of High_Usage.
                        val message = BlinkApp.getApp().getString(R.string.High_Usage, camerasWithHighUsage.joinToString(", ") { it.name })
                        when {
                            existingCameraUsageMessage != null -> {
                                // The write is skipped when the text is unchanged, so a
                                // re-emission with the same high-usage cameras causes no update.
                                if (existingCameraUsageMessage.message != message) {
                                    existingCameraUsageMessage.message = message
                                    messageDao.update(existingCameraUsageMessage)
                                }
                            }
                            else -> {
                                messageDao.add(Message(0, priority = CAMERA_HIGH_USAGE, networkId = networkId, message = message))
                            }
                        }
                    }
                    // A network with no high-usage cameras loses its existing message; if it has
                    // none, nothing happens.
                    existingCameraUsageMessage != null -> messageDao.delete(existingCameraUsageMessage)
                }
            }
        }
    }

    override fun stopObserving() {
        observing = false
    }
}
