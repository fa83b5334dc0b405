/*
 * Qualifier annotation, kept at runtime, that distinguishes this binding from same-typed ones.
 */
package com.talnonex.blink.inject

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UrlPreferences
