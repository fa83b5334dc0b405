/*
 * Qualifier annotation, kept at runtime, that separates same-typed injected bindings.
 */
package com.talnonex.blink.inject

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountPreferences
