/*
 * Keeps at most one shown delegate and one waiting delegate per parent key, and drives their show
 * and dismiss calls under a single lock. A show either displays at once, replaces the current
 * delegate, or queues behind it. Delegates must report back through onShown and onDismissed.
 * onShown starts the auto-dismiss timer on the main-looper handler. onDismissed promotes the
 * waiting delegate, or drops the parent's record. Records are keyed weakly by parent. Delegates
 * are held through weak references, so a released delegate no longer matches as current or next.
 */
package com.quarolor.android.safe.feedback.twizzler

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object TwizzlerManager {
    interface Delegate {
        val parent: Any?
        fun show(animated: Boolean)
        fun dismiss(animated: Boolean)
    }

    fun show(delegate: Delegate, duration: Int) {
        this.show(delegate, duration, true)
    }

    fun showNow(delegate: Delegate, duration: Int) {
        this.show(delegate, duration, false)
    }

    private fun show(delegate: Delegate, duration: Int, animated: Boolean) {
        synchronized(lock = lock) {
            // Removing any pending timer first means a repeated show of the current delegate
            // restarts its countdown rather than stacking a second message.
            this.clearScheduledDismiss(delegate)

            val queueRecord = this.queueMap[delegate.parent] ?: QueueRecord().also {
                this.queueMap[delegate.parent] = it
            }
            if (!this.isCurrent(queueRecord, delegate)) {

                queueRecord.current?.delegate?.also { current ->

                    if (animated) {
                        // The newcomer waits until the current delegate reports onDismissed. A
                        // later animated show from another delegate overwrites this waiting slot.
                        queueRecord.next = TwizzlerInfo(delegate, duration)
                        current.dismiss(animated)
                    } else {
                        queueRecord.next = null
                        // Without animation the swap is immediate and nothing waits, so any queued
                        // entry is discarded.
                        queueRecord.current = TwizzlerInfo(delegate, duration)
                        current.dismiss(false)
                        delegate.show(false)
                    }

                } ?: run {
                    queueRecord.next = null
                    queueRecord.current = TwizzlerInfo(delegate, duration)
                    delegate.show(animated)
                }

            } else {
                // Re-showing the current delegate only updates its duration. For example, show(d,
                // 3000) while d is current replaces the old timer with a 3000 ms one.
                queueRecord.current?.let { it.duration = duration }
                this.scheduleDismiss(queueRecord)
            }
        }
    }

    fun dismiss(delegate: Delegate) = this.dismiss(delegate, true)

    fun dismissNow(delegate: Delegate) = this.dismiss(delegate, false)

    private fun dismiss(delegate: Delegate, animated: Boolean) {
        synchronized(lock = lock) {
            val queueRecord = getQueueRecord(delegate)
            if (isCurrent(queueRecord, delegate)) {
                // The record itself stays until the delegate calls onDismissed, which then
                // promotes or clears it.
                this.clearScheduledDismiss(queueRecord)
                delegate.dismiss(animated)
            } else if (isNext(queueRecord, delegate)) {
                // A queued delegate was never shown, so dropping it needs no dismiss call.
                queueRecord?.next = null
            }
        }
    }

    private fun isNext(queueRecord: QueueRecord?, delegate: Delegate) =
        queueRecord?.let { it.next?.isSame(delegate) } == true

    private fun isCurrent(queueRecord: QueueRecord?, delegate: Delegate) =
        queueRecord?.let { it.current?.isSame(delegate) } == true

    fun onShown(delegate: Delegate) {
        synchronized(lock = lock) {
            val queueRecord = getQueueRecord(delegate)
            if (isCurrent(queueRecord, delegate)) {
                this.clearScheduledDismiss(queueRecord)
                // Timing starts only once the show has finished, so the show animation does not
                // eat into the duration.
                this.scheduleDismiss(queueRecord)
            }
        }
    }

    private fun scheduleDismiss(queueRecord: QueueRecord?) {
        val duration = queueRecord?.let { it.current?.duration } ?: Config.INFINITY_DURATION
        // A zero or negative duration schedules nothing, leaving the delegate up until dismissed
        // explicitly.
        if (duration > 0) {
            // The record is the message object, so removeMessages with that record cancels only
            // this parent's timer.
            handler.sendMessageDelayed(handler.obtainMessage(HANDLER_MESSAGE_DISMISS, queueRecord), duration.toLong())
        }
    }

    fun onDismissed(delegate: Delegate) {
        synchronized(lock = lock) {
            val queueRecord = getQueueRecord(delegate)
            if (isCurrent(queueRecord, delegate)) {
                clearScheduledDismiss(queueRecord)
                showNext(queueRecord)
            }
        }
    }

    private fun clearScheduledDismiss(delegate: Delegate) =
        this.clearScheduledDismiss(getQueueRecord(delegate))

    private fun clearScheduledDismiss(queueRecord: QueueRecord?) {
        queueRecord?.let { handler.removeMessages(HANDLER_MESSAGE_DISMISS, queueRecord) }
    }

    private fun showNext(queueRecord: QueueRecord?) {
        when {

            queueRecord?.next != null -> {

                queueRecord.current = queueRecord.next
                queueRecord.next = null
                queueRecord.current?.delegate?.show(true)

            }

            queueRecord?.current?.delegate != null -> {

                // With nothing waiting, the parent's entry is removed so the next show builds a
                // fresh record.
                queueRecord.current?.delegate?.parent?.also { queueMap.remove(it) }

            }
        }
    }

    private fun getQueueRecord(delegate: Delegate) = queueMap[delegate.parent]

    private val queueMap = WeakHashMap<Any?, QueueRecord>()

    private class TwizzlerInfo(delegate: Delegate, var duration: Int) {

        val delegate: Delegate? get() = this._delegate.get()

        private val _delegate = WeakReference(delegate)

        fun isSame(delegate: Delegate) = this.delegate == delegate
    }

    private class QueueRecord {
        var current: TwizzlerInfo? = null
        var next: TwizzlerInfo? = null
    }

    private val lock = Any()
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        var handled = false
        synchronized(lock = this.lock) {
            if (msg.what == HANDLER_MESSAGE_DISMISS) {
                ((msg.obj as? QueueRecord)?.current?.delegate)?.dismiss(true)
                handled = true
            }
        }
        handled
    })

    private const val HANDLER_MESSAGE_DISMISS = 1
}
