package com.talnonex.blink.db.enums

import com.google.gson.annotations.SerializedName

/**
 * ``` gherkin
 *  ACTIVE => Everything is good, the feature is allowed
 *  SUBSCRIPTION_REQUIRED => User should get a subscription.
 *  UPDATE_REQUIRED => FW Update is needed.
 *  NOT_ELIGIBLE => subscription cannot be purchased with this device (at this time)
 * ```
 */
enum class EntitlementStatus {

    /**
     * Gson reads and writes these lowercase strings, so renaming a constant does not change the
     * JSON.
     */
    @SerializedName("active")
    ACTIVE,

    @SerializedName("subscription_required")
    SUBSCRIPTION_REQUIRED,

    @SerializedName("update_required")
    UPDATE_REQUIRED,

    @SerializedName("not_eligible")
    NOT_ELIGIBLE

}
