/*
 * Answers feature checks from the flag repository, but only for features whose status is Complete;
 * any other status reads as off.
 */
package com.talnonex.blink.common.flag

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

@Singleton
class FeatureResolverImpl @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository,
) : FeatureResolver {

    /**
     * Takes only the first emitted value, so the call returns one snapshot rather than following
     * later changes.
     */
    override suspend operator fun invoke(feature: Feature) = get(feature).first()

    override fun get(feature: Feature): Flow<Boolean> = when (feature.status) {
        is Feature.Status.Complete -> featureFlagRepository.get(feature)
        else -> flowOf(false)
    }
}
