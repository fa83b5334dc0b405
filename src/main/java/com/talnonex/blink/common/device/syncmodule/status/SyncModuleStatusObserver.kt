/*
 * Mirrors sync module connectivity into offline messages. On each change of the live module list,
 * it deletes offline messages for networks without a module. Then it adds a message for each
 * offline module that lacks one, and deletes the message once the module is back online. A flag
 * set by start and stop gates the callback.
 */
package com.talnonex.blink.common.device.syncmodule.status

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.core.observer.BusinessLogicObserver
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.MessageDao
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.db.SyncModuleDao
import javax.inject.Inject

class SyncModuleStatusObserver @Inject constructor(
    private val syncModuleDao: SyncModuleDao,
    private val messageDao: MessageDao
) : BusinessLogicObserver() {

    /**
     * Ensures the observer is attached at most once across repeated startObserving calls.
     */
    private var registered = false
    private var observing = false

    override fun startObserving() {
        observing = true
        if (registered) return
        registered = true
        syncModuleDao.getAllLive().observeForever { modules ->
            if (!observing) return@observeForever
            messageDao.deleteAllNotForNetworks(
                Message.Priority.SYNC_MODULE_OFFLINE,
                modules.map { it.networkId }.distinct()
            )

            modules.forEach { module ->
                val offlineMessage = messageDao.forNetworkWithPriority(module.networkId, Message.Priority.SYNC_MODULE_OFFLINE)

                // Only these two cases act; an offline module that already has a message, or an
                // online one without, leaves messages unchanged.
                when {
                    offlineMessage != null && module.isOnline -> messageDao.delete(offlineMessage)
                    offlineMessage == null && !module.isOnline -> messageDao.add(
                        Message(
                            0L,
                            priority = Message.Priority.SYNC_MODULE_OFFLINE,
                            networkId = module.networkId,
                            message = BlinkApp.app.getString(R.string.home_screen_message_sm_offline)
                        )
                    )
                }
            }
        }
    }

    override fun stopObserving() {
        observing = false
    }
}
