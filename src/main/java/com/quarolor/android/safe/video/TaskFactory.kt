/*
 * Creates tasks that post an action to a Handler after a delay, either once or repeatedly. The
 * isActive flag of each task stops a second post while one is pending. Tasks run on the Handler's
 * thread, so the actions must suit that thread.
 */
package com.quarolor.android.safe.video

import android.os.Handler

internal class TaskFactory(private val handler: Handler = Handler()) {

    fun newOneShotTask(delayInMillis: Long, action: () -> Unit): AbstractTask = OneShotTask(handler, delayInMillis, action)

    fun newPeriodicTask(intervalInMillis: Long, action: () -> Unit): AbstractTask = PeriodicTask(handler, intervalInMillis, action)

    abstract class AbstractTask(private val handler: Handler, private val delayInMillis: Long) {

        var isActive: Boolean = false
            private set

        protected abstract val internalAction: Runnable

        protected fun scheduleNextEvent() {
            handler.postDelayed(internalAction, delayInMillis)
        }

        fun schedule() {
            // Calling schedule twice does not double-post; the second call does nothing until
            // cancel clears the flag.
            if (isActive) return
            scheduleNextEvent()
            isActive = true
        }

        fun cancel() {
            handler.removeCallbacks(internalAction)
            isActive = false
        }
    }

    private class OneShotTask(handler: Handler, delayInMillis: Long, private val action: () -> Unit) : AbstractTask(handler, delayInMillis) {
        /**
         * After the action runs, cancel resets isActive so the same task can be scheduled again.
         */
        override val internalAction = Runnable {
            action.invoke()
            cancel()
        }
    }

    private class PeriodicTask(handler: Handler, intervalInMillis: Long, private val action: () -> Unit) : AbstractTask(handler, intervalInMillis) {
        /**
         * The task posts itself again after each run, so with a 50 ms interval it runs about every
         * 50 ms until cancel removes the pending post.
         */
        override val internalAction = Runnable {
            action.invoke()
            scheduleNextEvent()
        }
    }
}
