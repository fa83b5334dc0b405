/*
 * Subscription targets, including LOCATION and ACCOUNT, plus OTHER and NONE.
 */
package com.talnonex.blink.db.enums

enum class SubscriptionTarget {
    CATALINA,
    SEDONA,
    OWL,
    LOTUS,
    TULIP,
    SUPERIOR,
    HAWK,
    CHICKADEE,
    SONORAN,
    LOCATION,
    ACCOUNT,
    OTHER,
    NONE;
}
