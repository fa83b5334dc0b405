package com.talnonex.blink.inject

import javax.inject.Qualifier

/**
 * Qualifier for a CoroutineScope that is tied to the application lifecycle.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationScope
