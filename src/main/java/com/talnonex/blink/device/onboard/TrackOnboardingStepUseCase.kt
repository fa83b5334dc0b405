/*
 * Sends an onboarding-step analytics event tagged with the user's current subscription type. The
 * type comes from the first emission of active plans across the listed subscription types, and a
 * missing device type falls back to the unknown device's type.
 */
package com.talnonex.blink.device.onboard

import com.talnonex.blink.common.device.UnknownDevice
import com.talnonex.blink.common.log.event.OnboardingSource
import com.talnonex.blink.common.log.event.OnboardingStepEvent
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.db.enums.SubscriptionType

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.firstOrNull

@Singleton
class TrackOnboardingStepUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {

    suspend operator fun invoke(
        screenName: String,
        deviceType: String?,
        source: OnboardingSource?
    ) {
        // An empty list, a flow that completes without emitting, or a null type all yield "NONE".
        // With several active plans, only the first in the list is reported.
        val subscriptionType =
            subscriptionRepository.getActivePlansByType(
                SubscriptionType.PLUS,
                SubscriptionType.BASIC,
                SubscriptionType.TRIAL,
                SubscriptionType.EXTENDED_TRIAL,
                SubscriptionType.LEGACY,
                SubscriptionType.GRANDFATHER
            ).firstOrNull()?.takeIf { it.isNotEmpty() }?.first()?.type?.rawValue ?: "NONE"
        // The event is built and tracked only after the suspend lookup finishes.
        OnboardingStepEvent(
            screenName, subscriptionType,
            deviceType ?: UnknownDevice.type, source
        ).track()
    }

}
