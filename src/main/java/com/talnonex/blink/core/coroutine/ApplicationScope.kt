/*
 * Qualifier that marks the injected application-wide coroutine scope apart from other scopes.
 */
package com.talnonex.blink.core.coroutine

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
