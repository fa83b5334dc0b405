package com.talnonex.blink.inject

import javax.inject.Qualifier

/**
 * Dagger qualifier for injection points. BINARY retention means no runtime reflection.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MediaPreferences
