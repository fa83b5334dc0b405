/*
 * Qualifier annotation, retained at runtime, that selects one binding among same-typed ones.
 */
package com.talnonex.blink.inject

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MediaPreferences
