/*
 * Shows or clears the redundant-plans banner. It reads the last-seen time and the current
 * subscription state once each, then either replaces or removes the message with REDUNDANT_PLANS
 * priority.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.db.Message
import com.talnonex.blink.db.MessageRepository
import com.talnonex.blink.db.NetworkRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull

@Singleton
class AddOrRemoveRedundantPlansMessage @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val messageRepository: MessageRepository,
    private val networkRepository: NetworkRepository,
) {

    suspend operator fun invoke() {
        val lastSeenEpoch = subscriptionRepository.lastSeenRedundantPlans.firstOrNull()
        val stream = subscriptionRepository.subscriptionsStream.firstOrNull()

        // A null subscription stream means no banner, while a missing last-seen time counts as
        // past the grace period, so a never-dismissed banner can appear.
        val showBanner = didPassGracePeriod(lastSeenEpoch) && stream?.hasRedundantPlans == true

        if (showBanner) {
            messageRepository.replace(
                priority = Message.Priority.REDUNDANT_PLANS,
                networkId = networkRepository.getLastNetworkId(),
                title = "redundant",
            )
        } else {
            messageRepository.removeAllWithPriority(Message.Priority.REDUNDANT_PLANS)
        }
    }

}
