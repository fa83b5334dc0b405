/*
 * Resolves whether a feature is enabled, with a blocking wrapper for non-suspending callers.
 */
package com.talnonex.blink.common.flag

import kotlinx.coroutines.runBlocking

interface ResolveFlagUseCase {

    suspend operator fun invoke(feature: Feature): Boolean

    @Deprecated("Use suspending function")
    fun enabled(feature: Feature): Boolean = runBlocking { invoke(feature) }
}
