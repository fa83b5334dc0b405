/*
 * Holds the software_update_email preference, which is true when omitted in constructor calls.
 */
package com.talnonex.blink.common.account

import com.google.gson.annotations.SerializedName

data class AccountPreferencesDetails(
    @SerializedName("software_update_email")
    var softwareUpdateEmail: Boolean? = true
)
