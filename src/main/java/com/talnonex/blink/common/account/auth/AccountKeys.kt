/*
 * Constant string keys for account values such as IDs, tier, verification state and country,
 * visible only within this module.
 */
package com.talnonex.blink.common.account.auth

internal object AccountKeys {
    const val ACCOUNT_ID_KEY = "ACCOUNT_ID"
    const val CLIENT_ID_KEY = "CLIENT_ID"
    const val USER_ID_KEY = "USER_ID"
    const val TIER_KEY = "TIER"
    const val VERIFIED_KEY = "VERIFIED"
    const val AMAZON_ACCOUNT_LINKED_KEY = "AMAZON_ACCOUNT_LINKED"
    const val COUNTRY_KEY = "COUNTRY"
}
