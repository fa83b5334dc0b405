/*
 * Production scheduler source that maps each request to the standard RxJava or RxAndroid
 * scheduler.
 */
package com.quarolor.android.eventstream.schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Each call returns the library's shared scheduler, so instances hold no state of their own.
 */
class SchedulerProvider : BaseSchedulerProvider {
    override fun mainThread(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    override fun io(): Scheduler {
        return Schedulers.io()
    }
}
