/*
 * Suspend function object that builds an UpsellInfo from a fixed source plus eligibility and
 * offers, so it can serve as a two-flow combine transform.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.common.subscription.upsell.UpsellInfo
import com.talnonex.blink.common.subscription.upsell.UpsellSource

internal class UpsellInfoCombiner(
    private val source: UpsellSource,
) : suspend (Boolean, Set<String>) -> UpsellInfo {
    override suspend fun invoke(eligible: Boolean, offers: Set<String>): UpsellInfo {
        return UpsellInfo(source, eligible, offers)
    }
}
