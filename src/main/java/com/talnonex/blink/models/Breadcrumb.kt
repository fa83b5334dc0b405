/*
 * Lists breadcrumb kinds; Gson maps each one to and from a snake_case JSON string.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName

enum class Breadcrumb {
    @SerializedName("amazon_account_linking")
    AMAZON_ACCOUNT_LINKING,

    @SerializedName("unattached_plans")
    UNATTACHED_PLANS,
}
