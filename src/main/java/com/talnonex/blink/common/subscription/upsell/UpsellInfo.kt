/*
 * Upsell source with eligibility and reasons; the secondary constructor turns raw reason strings
 * into typed reasons.
 */
package com.talnonex.blink.common.subscription.upsell

data class UpsellInfo(
    val source: UpsellSource,
    val eligible: Boolean = false,
    val reasons: List<EligibilityReason> = emptyList(),
) {
    constructor(
        source: UpsellSource,
        eligible: Boolean = false,
        reasons: Collection<String>? = null
    ) : this(source, eligible, reasons?.mapNotNull {
        // Eligibility picks the lookup; null results are dropped, and a null collection gives an
        // empty list.
        if (eligible) {
            EligibleReason[it]
        } else {
            NotEligibleReason[it]
        }
    } ?: emptyList())
}
