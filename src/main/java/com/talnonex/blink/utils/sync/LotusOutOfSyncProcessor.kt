/*
 * Keeps one out-of-sync message per network for standalone doorbells whose configuration is
 * uncommitted. updateMessages filters the doorbells, groups them by network and deletes messages
 * for networks no longer in that set. It then calls updateNetworkMessage for each group, which
 * rewrites or adds that network's message.
 */
package com.talnonex.blink.utils.sync

import android.content.Context
import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.MessageDao

object LotusOutOfSyncProcessor {

    fun updateMessages(
        allDoorbells: Array<DoorbellsV3>,
        messageDao: MessageDao,
        context: Context
    ) {
        // we need a message per doorbell network
        // which includes the names of all the uncommitted doorbell configs
        val outOfSyncLotuses = allDoorbells.filter {
            // A doorbell must be standalone and flag configOutOfSync to count; five doorbells with
            // three such on two networks give two groups.
            it.mode == LotusDoorbellMode.STANDALONE && it.configOutOfSync
        }.groupBy {
            it.networkId
        }

        // delete all outdated networks messages
        messageDao.deleteAllNotForNetworks(Message.Priority.LOTUS_OUT_OF_SYNC, outOfSyncLotuses.keys)

        // update existing ones or add new ones
        outOfSyncLotuses.forEach { entry ->
            updateNetworkMessage(entry.key, entry.value, messageDao, context)
        }
    }

    private fun updateNetworkMessage(
        networkId: Long,
        outOfSyncLotuses: List<DoorbellsV3>,
        messageDao: MessageDao,
        context: Context
    ) {
        // A null result means this network has no such message yet, so the else branch adds one.
        val message = messageDao.forNetworkWithPriority(networkId, Message.Priority.LOTUS_OUT_OF_SYNC)
        // Names join in list order with commas, so doorbells named Front and Back give "Front,
        // Back" inside the resource text.
        val newMessage = context.getString(
            R.string.ring_lotus_to_apply_changes,
            outOfSyncLotuses.joinToString(", ") { it.name }
        )
        if (message != null) {
            // update existing
            if (message.message != newMessage) {
                // The DAO update runs only when the text changed, so an unchanged message is left
                // alone.
                message.message = newMessage
                messageDao.update(message)
            }
        } else {
            // add new
            val newMsg = Message(
                id = 0L,
                priority = Message.Priority.LOTUS_OUT_OF_SYNC,
                networkId = networkId,
                message = newMessage
            )
            messageDao.add(newMsg)
        }
    }
}
