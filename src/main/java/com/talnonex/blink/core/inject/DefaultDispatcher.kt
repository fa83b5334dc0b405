/*
 * Dagger qualifier that selects the DefaultDispatcher binding among same-typed values.
 */
package com.talnonex.blink.core.inject

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
