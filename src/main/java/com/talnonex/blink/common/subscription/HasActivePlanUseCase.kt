/*
 * Reports as a flow whether a camera has an active basic plan, or whether a plus plan or trial is
 * active.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.db.Camera
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

@Singleton
class HasActivePlanUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    operator fun invoke(cameraId: Long): Flow<Boolean> {
        // Converts the local id to a server id; combine waits until every source has emitted once,
        // then re-evaluates on each change.
        return subscriptionRepository.deviceHasActiveBasicPlanFlow(Camera.getServerIdFromLocalId(cameraId))
            .combine(subscriptionRepository.hasActivePlusPlanFlow()) { basic, plus ->
                Pair(basic, plus)
            }.combine(subscriptionRepository.hasActiveTrialFlow()) { pair, trail ->
                Triple(pair.first, pair.second, trail)
            }.map { it.first || it.second || it.third }
    }
}
