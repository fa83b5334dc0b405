/*
 * Keeps the message table in line with device state. It builds Message rows from string resources
 * and passes them to MessageDao. The update methods first prune rows for networks that are no
 * longer present. They then add, change or remove at most one row per network and priority. Some
 * methods block the calling thread, either through runBlocking or through non-suspend DAO calls.
 */
package com.talnonex.blink.db

import android.content.Context
import com.talnonex.blink.R
import com.talnonex.blink.db.Message.Priority
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

class MessageRepository @Inject constructor(
    private val messageDao: MessageDao,
    @ApplicationContext private val appContext: Context
) {
    fun getFirstWithPriority(priorities: List<Long>): Flow<Message?> =
        messageDao.getFirstWithPriority(priorities)

    fun getAllForNetworkFlow(
        networkId: Long, currentTimeInMillis: Long = System.currentTimeMillis()
    ): Flow<List<Message>> =
        messageDao.getAllForNetworkFlow(networkId, currentTimeInMillis)

    suspend fun removeAllWithPriority(priority: Priority) {
        messageDao.deleteAllSuspend(priority)
    }

    suspend fun removeForNetworkWithPriority(networkId: Long, priority: Priority) {
        messageDao.forNetworkWithPriority(networkId, priority)?.let {
            messageDao.deleteSuspend(it)
        }
    }

    /**
     * Removes every message with this priority on all networks, not just networkId, before
     * inserting the new one.
     */
    suspend fun replace(priority: Priority, networkId: Long, title: String) {
        val message = Message(0, priority = priority, networkId = networkId, message = title)
        messageDao.replace(message)
    }

    suspend fun add(priority: Priority, networkId: Long, title: String) {
        val message = Message(0, priority = priority, networkId = networkId, message = title)
        messageDao.addSuspend(message)
    }

    /**
     * Blocks the calling thread until the insert finishes.
     */
    fun addBlocking(priority: Priority, networkId: Long, title: String) = runBlocking {
        add(priority, networkId, title)
    }

    /**
     * Holds at most one high-usage message per network. Example: cameras A (net 1, high usage), B
     * (net 1) and C (net 2). Net 1's message then lists "A", any net 2 message is deleted, and
     * rows for other networks are pruned. An empty list removes all messages of this priority.
     */
    fun updateCameraUsageMessage(allCameras: List<Camera>) {
        val priority = Priority.CAMERA_HIGH_USAGE
        // Prunes messages for networks that have no camera in the list.
        messageDao.deleteAllNotForNetworks(priority, allCameras.map { it.networkId }.distinct())
        val camerasByNetwork = allCameras.groupBy { it.networkId }
        for ((networkId, cameras) in camerasByNetwork) {
            // usageRate is a Boolean that marks a camera as high usage.
            val camerasHighUsage = cameras.filter { it.usageRate }
            val existingMessage = messageDao.forNetworkWithPriority(networkId, Priority.CAMERA_HIGH_USAGE)
            if (camerasHighUsage.any()) {
                val cameraNames = camerasHighUsage.joinToString(", ") { it.name }
                val newMessageText = appContext.getString(R.string.high_usage_on_x, cameraNames)

                if (existingMessage != null) {
                    // Writes only when the text differs, which avoids needless updates that would
                    // re-emit observing flows.
                    if (existingMessage.message != newMessageText) {
                        existingMessage.message = newMessageText
                        messageDao.update(existingMessage)
                    }
                } else {
                    val newMessage = Message(
                        0,
                        priority = Priority.CAMERA_HIGH_USAGE,
                        networkId = networkId,
                        message = newMessageText
                    )
                    messageDao.add(newMessage)
                }
            } else if (existingMessage != null) {
                // No camera on this network is high usage any more, so its stale message is
                // removed.
                messageDao.delete(existingMessage)
            }
        }

    }

    /**
     * Adds an offline message when a module is offline and none exists yet, and deletes it once
     * the module reports online. Both branches key on the module's networkId.
     */
    fun updateSyncModuleOfflineMessage(syncModules: List<SyncModule>) {
        val priority = Priority.SYNC_MODULE_OFFLINE
        // An empty list deletes every offline message, because NOT IN () matches all rows.
        messageDao.deleteAllNotForNetworks(priority, syncModules.map { it.networkId }.distinct())
        for (syncModule in syncModules) {
            val existingMessage = messageDao.forNetworkWithPriority(syncModule.networkId, Priority.SYNC_MODULE_OFFLINE)
            if (existingMessage != null && syncModule.isOnline) {
                messageDao.delete(existingMessage)
            } else if (existingMessage == null && !syncModule.isOnline) {
                val message = appContext.getString(R.string.sync_module_offline)

                messageDao.add(
                    Message(
                        0,
                        priority = Priority.SYNC_MODULE_OFFLINE,
                        networkId = syncModule.networkId,
                        message = message
                    )
                )
            }
        }
    }

    /**
     * The title goes in message and the expiry text goes in subMessage. This replaces every
     * invitation message, whichever network it belonged to.
     */
    fun updateInviteExpiring(expiresAt: String, lastNetworkId: Long) {
        val priority = Priority.INVITATION_LAST_THREE_DAYS
        val title = appContext.getString(R.string.shared_access_invitation)
        val message = appContext.getString(R.string.this_will_expire_on, expiresAt)
        val newMessage = Message(0, priority = priority, networkId = lastNetworkId, message = title, subMessage = message)
        // Blocks the calling thread until the transaction completes.
        runBlocking { messageDao.replace(newMessage) }
    }
}
