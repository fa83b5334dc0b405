/*
 * Lets each reason enum expose its wire string under one type.
 */
package com.talnonex.blink.common.subscription.upsell

interface EligibilityReason {
    val reason: String
}
