/*
 * Answers flag queries from the repository, taking the first value its flow emits.
 */
package com.talnonex.blink.common.flag

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull

@Singleton
class ResolveFlagUseCaseImpl @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository
) : ResolveFlagUseCase {

    override suspend fun invoke(feature: Feature): Boolean {
        // Features whose status isn't Complete give false without a repository call; an empty flow
        // or null value also gives false.
        return if (feature.status is Feature.Status.Complete) {
            featureFlagRepository.get(feature).firstOrNull() ?: false
        } else false
    }
}
