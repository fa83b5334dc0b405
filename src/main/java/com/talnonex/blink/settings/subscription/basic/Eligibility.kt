/*
 * A three-way eligibility outcome, declared as a plain enum that carries no data.
 */
package com.talnonex.blink.settings.subscription.basic

enum class Eligibility {
    ELIGIBLE,
    COVERED,
    INELIGIBLE
}
