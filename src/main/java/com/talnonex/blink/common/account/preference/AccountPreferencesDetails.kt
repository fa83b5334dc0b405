/*
 * Holds one account preference, a nullable flag under the Gson key software_update_email that
 * defaults to true.
 */
package com.talnonex.blink.common.account.preference

import com.google.gson.annotations.SerializedName

data class AccountPreferencesDetails(
    @SerializedName("software_update_email") var softwareUpdateEmail: Boolean? = true
)
