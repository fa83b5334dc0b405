package com.talnonex.blink.inject

import javax.inject.Qualifier

/**
 * Qualifier for a CoroutineScope that is tied to the application lifecycle.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ApplicationScope
