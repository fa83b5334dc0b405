/*
 * Keeps one high-usage message per network in step with the camera table. Each time the live
 * camera list changes, it removes such messages for networks that no longer have cameras. Then,
 * for each network, it collects the cameras whose usageRate is true and adds, rewrites or deletes
 * that network's message. startObserving and stopObserving only toggle a flag that gates the
 * callback.
 */
package com.talnonex.blink.common.device.camera.status

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.core.observer.BusinessLogicObserver
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.MessageDao
import javax.inject.Inject

class CameraUsageObserver @Inject constructor(
    private val cameraDao: CameraDao,
    private val messageDao: MessageDao
) : BusinessLogicObserver() {

    /**
     * Set once the LiveData observer is attached, so repeated starts never register a second
     * observer.
     */
    private var registered = false
    /**
     * While false, emitted camera lists are ignored, though the observer stays attached and
     * resumes on the next start.
     */
    private var observing = false

    override fun startObserving() {
        observing = true
        if (registered) return
        registered = true
        cameraDao.getAllLive().observeForever { cameras ->
            if (!observing) return@observeForever
            // Clears high-usage messages for networks absent from the list; if cameras cover
            // networks 1 and 2, a message for network 3 is removed.
            messageDao.deleteAllNotForNetworks(
                Message.Priority.CAMERA_HIGH_USAGE,
                cameras.map { it.networkId }.distinct()
            )

            cameras.groupBy { it.networkId }.forEach { (networkId, cameras) ->
                val usage = cameras.filter { it.usageRate }
                val message = messageDao.forNetworkWithPriority(networkId, Message.Priority.CAMERA_HIGH_USAGE)
                if (usage.isNotEmpty()) {
                    // Names of all high-usage cameras in this network, joined like "Front, Back",
                    // are formatted into the High_Usage string.
                    val text = BlinkApp.app.getString(R.string.High_Usage, usage.joinToString(", ") { it.name})
                    when {
                        // An existing message is written back only when its text changed.
                        message != null -> if (message.message != text) {
                            message.message = text
                            messageDao.update(message)
                        }
                        else -> messageDao.add(
                            Message(
                                0L,
                                priority = Message.Priority.CAMERA_HIGH_USAGE,
                                networkId = networkId,
                                message = text
                            )
                        )
                    }
                } else if (message != null) {
                    // No camera in this network is marked for high usage, so its stale message
                    // goes.
                    messageDao.delete(message)
                }
            }
        }
    }

    override fun stopObserving() {
        observing = false
    }
}
