/*
 * Kinds of subscription, from TRIAL to PLUS, with OTHER last.
 */
package com.talnonex.blink.db.enums

enum class SubscriptionType {
    TRIAL, EXTENDED_TRIAL, LEGACY, GRANDFATHER, BASIC, PLUS, OTHER
}
