/*
 * Keeps one offline message per network in step with sync module status. It uses the same
 * register-once, flag-gated observer pattern: the observer is attached once and stopObserving only
 * pauses handling. Only state changes cause writes, so a repeated emission with unchanged statuses
 * leaves the stored messages as they are.
 */
package com.talnonex.blink.observer

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.core.observer.BusinessLogicObserver
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.Message.Priority.SYNC_MODULE_OFFLINE
import com.talnonex.blink.db.MessageDao
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.db.SyncModuleDao
import javax.inject.Inject

class SyncModuleStatusObserver @Inject constructor(
        private val syncModuleDao: SyncModuleDao,
        private val messageDao: MessageDao
) : BusinessLogicObserver() {

    private var registered = false
    private var observing = false

    override fun startObserving() {
        observing = true
        if (registered) return
        registered = true
        // Messages for networks with no sync module left are deleted first. Emissions are
        // ignored while stopped.
        syncModuleDao.getAllLive().observeForever { syncModules: List<SyncModule> ->
            if (!observing) return@observeForever
            messageDao.deleteAllNotForNetworks(SYNC_MODULE_OFFLINE, syncModules.map { it.networkId }.distinct())

            syncModules.forEach { syncModule: SyncModule ->
                val existingMessage = messageDao.forNetworkWithPriority(syncModule.networkId, SYNC_MODULE_OFFLINE)
                when {
                    // An online module with a message deletes it, and an offline module without
                    // one adds it; the other two cases leave the store unchanged.
                    existingMessage != null && syncModule.isOnline -> messageDao.delete(existingMessage)
                    existingMessage == null && !syncModule.isOnline -> messageDao.add(Message(
                            0,
                            priority = SYNC_MODULE_OFFLINE,
                            networkId = syncModule.networkId,
                            message = BlinkApp.getApp().getString(R.string.home_screen_message_sm_offline)
                    ))
                }
            }
        }
    }

    override fun stopObserving() {
        observing = false
    }
}
