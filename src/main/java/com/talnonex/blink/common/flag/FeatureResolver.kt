/*
 * Declares how callers ask whether a feature is on: once by suspending, or as a stream of values.
 */
package com.talnonex.blink.common.flag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

interface FeatureResolver {
    /**
     * Blocks the calling thread until the suspending check below returns.
     */
    @Deprecated("Use suspending function")
    fun enabled(feature: Feature): Boolean =
        runBlocking { invoke(feature) }

    suspend operator fun invoke(feature: Feature): Boolean
    fun get(feature: Feature): Flow<Boolean>
}
