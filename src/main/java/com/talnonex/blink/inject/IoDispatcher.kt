package com.talnonex.blink.inject

import javax.inject.Qualifier

/**
 * Qualifier for the Dispatcher used to run hard-blocking tasks that perform some kind of I/O or
 * continuously block waiting for new events to be delivered.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IoDispatcher
