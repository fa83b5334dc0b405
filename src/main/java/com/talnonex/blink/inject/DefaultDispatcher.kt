package com.talnonex.blink.inject

import javax.inject.Qualifier

/**
 * Qualifier for the default Dispatcher used to run tasks that block the CPU for a long period of
 * time, such as mathematical calculations.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DefaultDispatcher
