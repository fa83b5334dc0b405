/*
 * Runtime-retained qualifier that tells this binding apart from others of its type.
 */
package com.talnonex.blink.inject

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureFlagPreferences
