/*
 * Constant string keys for account and client ids, Amazon linking flags, Ring user id, country and
 * verification state; each value equals its constant's name without _KEY.
 */
package com.talnonex.blink.common.account

object AccountKeys {
    const val ACCOUNT_ID_KEY = "ACCOUNT_ID"
    const val SHARED_ACCOUNT_ID_KEY = "SHARED_ACCOUNT_ID"
    const val CLIENT_ID_KEY = "CLIENT_ID"
    const val SHOW_AMAZON_ACCOUNT_LINKING_KEY = "SHOW_AMAZON_ACCOUNT_LINKING"
    const val AMAZON_ACCOUNT_LINKED_KEY = "AMAZON_ACCOUNT_LINKED"
    const val RING_USER_ID_KEY = "RING_USER_ID"
    const val COUNTRY_KEY = "COUNTRY"
    const val VERIFIED_KEY = "VERIFIED"
}
