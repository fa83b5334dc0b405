/*
 * Supplies the RxJava schedulers for I/O, computation and main-thread work.
 */
package com.quarolor.android.eventstream.schedulers

import io.reactivex.Scheduler

interface BaseSchedulerProvider {
    fun io(): Scheduler
    fun computation(): Scheduler
    fun mainThread(): Scheduler
}
