/*
 * Qualifier that marks the injected default dispatcher apart from other dispatchers.
 */
package com.talnonex.blink.core.coroutine

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
