/*
 * Nests the preference details under the "account_preferences" JSON key; the secondary constructor
 * builds them from a nullable software-update email flag.
 */
package com.talnonex.blink.common.account.preference

import com.google.gson.annotations.SerializedName

data class AccountPreferencesBody(
    @SerializedName("account_preferences")
    val accountPreferences: AccountPreferencesDetails
) {
    constructor(softwareUpdateEmail: Boolean?) : this(AccountPreferencesDetails(softwareUpdateEmail))
}
