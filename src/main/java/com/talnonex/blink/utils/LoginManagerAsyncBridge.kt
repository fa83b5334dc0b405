/*
 * Lets Java callers refresh feature flags and then account options by blocking the current thread
 * until both suspend calls finish.
 */
package com.talnonex.blink.utils

import com.talnonex.blink.common.account.option.AccountOptionRepository
import com.talnonex.blink.common.flag.FeatureFlagRepository
import kotlinx.coroutines.runBlocking

/**
 * Blocking wrappers around coroutine calls for legacy Java callers.
 */
@Deprecated("")
object LoginManagerAsyncBridge {

    @JvmStatic
    fun fetchAccountOptionsAndFeatureFlags(
        featureFlagRepository: FeatureFlagRepository,
        accountOptionRepository: AccountOptionRepository
    ) {
        // The calls run in order, so an exception from the flag update stops the account options
        // from being updated.
        runBlocking {
            featureFlagRepository.updateFeatureFlags()
            accountOptionRepository.updateAccountOptions()
        }
    }
}
