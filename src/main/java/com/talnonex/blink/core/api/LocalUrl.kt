/*
 * Qualifier that picks out the local URL binding among same-typed injected values.
 */
package com.talnonex.blink.core.api

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalUrl
