package com.talnonex.blink.common.config

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance serves every config lookup.
 */
@Singleton
class ConfigOverrideResolver @Inject constructor() {

    // No overrides are defined; every config falls back to its default.
    suspend fun <T : Any> invoke(
        config: Config<T>
    ): T? =
        when (config) {
            else -> null
        }
}
