/*
 * A singleton entry point that turns the repository's stream of nullable upsell info into
 * UpsellState values by wrapping it in UpsellStateFlow.
 */
package com.talnonex.blink.common.subscription.upsell

import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.subscription.SubscriptionRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class GetUpsellStateUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    val featureResolver: FeatureResolver,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Because flowOn applies upstream, the repository stream and each feature check run on
     * ioDispatcher.
     */
    operator fun invoke(): Flow<UpsellState> =
        UpsellStateFlow(subscriptionRepository.getUpsellInfoStream(), this)
            .flowOn(ioDispatcher)
}
