/*
 * Qualifier that marks the injected main dispatcher apart from other dispatchers.
 */
package com.talnonex.blink.core.coroutine

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
