package com.talnonex.blink.flag

import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.debug.DebugRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Blocking flag lookup for callers that can't suspend: features through the feature resolver,
 * work in progress through the debug repository.
 */
class ResolveFlagUseCase @Inject constructor(
    private val featureResolver: FeatureResolver,
    private val debugRepository: DebugRepository,
) {
    operator fun invoke(flag: Flaggable): Boolean = when (flag) {
        is Feature -> runBlocking { featureResolver(flag) }
        is WorkInProgress -> debugRepository.isWorkInProgressEnabled(flag)
        else -> false
    }
}
