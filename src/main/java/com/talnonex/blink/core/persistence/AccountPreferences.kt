/*
 * Injection qualifier, kept at runtime, that separates bindings sharing one type.
 */
package com.talnonex.blink.core.persistence

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountPreferences
