/*
 * Lists the feature toggles the app knows about; Gson maps each server flag name onto a constant
 * through its serialized name.
 */
package com.talnonex.blink.featureflag

import com.google.gson.annotations.SerializedName

enum class Feature {
    @SerializedName("lotus_motion_led")
    LOTUS_MOTION_LED,

    @SerializedName("owl-as-chime")
    OWL_AS_CHIME,

    @SerializedName("rosie")
    ROSIE,

    @SerializedName("liveview_v2-prod")
    LIVE_VIEW_V2,

    @SerializedName("snooze-motion-notifications")
    SNOOZE_MOTION_NOTIFICATIONS,

    @SerializedName("owl-snapshot")
    OWL_SNAPSHOT,

    /**
     * With no serialized name, Gson matches this constant only by its own name.
     */
    SETTINGS_V2,

    @SerializedName("elv-upsell-dialog")
    EXTENDED_LIVE_VIEW_UPSELL,

    @SerializedName("manage-blink-plans")
    MANAGE_BLINK_PLANS,

    @SerializedName("prime-day-22")
    PRIME_DAY_2022,

    @SerializedName("owl-as-chime-upsell")
    OWL_AS_CHIME_UPSELL,

    /**
     * FeatureFlagRepository.fetchFeatureFlags drops and logs any flag carrying this value.
     */
    UNKNOWN,
}
