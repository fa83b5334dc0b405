package com.talnonex.blink.inject

import javax.inject.Qualifier

/**
 * Qualifier for a default Dispatcher on the main thread.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MainDispatcher
