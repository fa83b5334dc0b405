/*
 * Wraps account preference details under the account_preferences key of a request body.
 */
package com.talnonex.blink.common.account

import com.google.gson.annotations.SerializedName

data class AccountPreferencesBody(
    @SerializedName("account_preferences")
    val accountPreferences: AccountPreferencesDetails
) {
    /**
     * Passing null gives a null flag, not the details' default of true.
     */
    constructor(softwareUpdateEmail: Boolean?) : this(
        AccountPreferencesDetails(softwareUpdateEmail)
    )
}
