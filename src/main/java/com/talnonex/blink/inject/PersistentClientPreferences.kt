/*
 * Runtime qualifier that picks out one binding among several of the same type.
 */
package com.talnonex.blink.inject

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PersistentClientPreferences
