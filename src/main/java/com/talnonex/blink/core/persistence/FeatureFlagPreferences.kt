/*
 * Injection qualifier, retained at runtime, that marks one of several same-typed bindings.
 */
package com.talnonex.blink.core.persistence

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureFlagPreferences
