/*
 * Lists the app's known features and links each one to a server feature code. Only Complete
 * entries carry a code that Feature.get can match against incoming flag names. InProgress entries
 * have no code, so they can never be matched, and a lookup for them falls back to UNKNOWN.
 * toString returns the code when there is one and the enum name otherwise. The companion helpers
 * split entries by status for listing.
 */
package com.talnonex.blink.common.flag

import com.talnonex.blink.flag.Flaggable

/**
 * defaultOn defaults to false, and no entry here overrides it.
 */
enum class Feature(
    val displayName: String,
    val status: Status,
    val defaultOn: Boolean = false,
) : Flaggable {
    // Fallback when a feature code isn't in the list.
    UNKNOWN(
        "Unknown", Status.Complete("unknown")
    ),
    OUTDOOR_4_ADD_DEVICE_OPTION(
        "Outdoor 4 Add Device Option",
        Status.Complete("io-camera-4"),
    ),
    OUTDOOR_4_FLOODLIGHT(
        "Outdoor 4 Floodlight",
        Status.Complete("io-camera-4-floodlight"),
    ),
    OUTDOOR_4_BATTERY_PACK(
        "Outdoor 4 Battery Pack",
        Status.Complete("io-4-bep"),
    ),
    VO900(
        "Video Over 900",
        Status.Complete("vo900"),
    ),
    SAHARA(
        "Sync Module XR",
        Status.Complete("sahara")
    ),
    CALAMARI(
        "Kalahari",
        Status.Complete("calamari")
    ),
    VICEROY(
        "Viceroy",
        Status.Complete("viceroy"),
    ),
    CRANE(
        "Crane",
        Status.Complete("crane"),
    ),
    APP_RATING_PROMPT_V2(
        "App Rating Prompt",
        Status.Complete("app-rating-prompt-v2"),
    ),
    MODULAR_ONBOARDING(
        "Modular Onboarding",
        Status.Complete("modular-onboarding"),
    ),
    NOTIFICATION_REDIRECT(
        "Notification Redirect",
        Status.Complete("notification-redirect-to-clip-list-rev2"),
    ),
    ALEXA_A2A_LINKING(
        "Alexa A2A Linking",
        Status.Complete("alexa-account-linking-app-to-app"),
    ),
    AUTOMATIC_DEVICE_NAME(
        "Automatic Device Name",
        Status.Complete("automatic-device-name"),
    ),
    DEVICE_NAMING_MODULE(
        "Device Naming Module",
        Status.Complete("device-naming-module-v2"),
    ),
    SMART_MOTION_DETECTION(
        "Smart Motion Detection",
        Status.Complete("vehicle-detection"),
    ),
    PLANS_API_V3(
        "Plans API v3",
        Status.Complete("subs-plans-v3-endpoint"),
    ),
    SUBSCRIPTION_UPSELL(
        "Subscription Upsell",
        Status.Complete("blink-android-direct-ingress-v2"),
    ),
    REMOVE_END_CLIP_EARLY(
        "Remove End Clip Early",
        Status.Complete("remove-end-clip-early"),
    ),

    MANAGE_USER_DATA(
        "Manage User Data",
        Status.Complete("manage-user-data")
    ),

    PLUS_BASIC_PARITY(
        "Plus/Basic Plan Parity",
        Status.Complete("plus-basic-feature-parity")
    ),

    SIGNAL_STRENGTH_REPORTING(
        "Signal Strength Reporting",
        Status.Complete("signal-strength-reporting")
    ),

    // Not yet implemented
    SHARED_ACCESS(
        "Shared Access",
        Status.InProgress
    ),
    SUNDANCE(
        "Sundance",
        Status.InProgress
    ),
    BLINK_COM_BASIC(
        "Blink.com Move Basic Plan",
        Status.InProgress
    ),
    CAYUGA(
        "Cayuga",
        Status.InProgress
    ),
    SHARED_ACCESS_POPUP(
        "Shared Access Popup",
        Status.InProgress
    ),
    /**
     * These entries are Complete even though they sit among InProgress ones; grouping does not
     * matter, because lookups check status, not position.
     */
    LIVE_VIEW_V2("Live View V2", Status.Complete("liveview_v2-prod")),
    MANAGE_BLINK_PLANS("Manage Blink Plans", Status.Complete("manage-blink-plans")),
    OWL_AS_CHIME("Owl As Chime", Status.Complete("owl-as-chime")),
    ROSIE("Rosie", Status.Complete("rosie")),
    // Server codes unknown: off until one is given.
    SUBS_BADGE("Subscription Badge", Status.InProgress),
    SYNC_MODULE_TILE_V2("Sync Module Tile V2", Status.InProgress),
    DISABLE_MOMENTS("Disable Moments", Status.InProgress),
    SUPERIOR("Superior", Status.InProgress),
    HAWK("Hawk", Status.InProgress),
    PERSON_DETECTION("Person Detection", Status.InProgress),
    MULTI_CLIENT_LIVE_VIEW("Multi Client Live View", Status.InProgress),
    BIG_DEAL_DAY_23_US("Big Deal Day 23 US", Status.InProgress),
    BIG_DEAL_DAY_23_CA("Big Deal Day 23 CA", Status.InProgress),
    BIG_DEAL_DAY_23_DE("Big Deal Day 23 DE", Status.InProgress),
    BIG_DEAL_DAY_23_UK("Big Deal Day 23 UK", Status.InProgress),
    BLACK_FRIDAY_23_US("Black Friday 23 US", Status.InProgress),
    BLACK_FRIDAY_23_CA("Black Friday 23 CA", Status.InProgress),
    BLACK_FRIDAY_23_DE("Black Friday 23 DE", Status.InProgress),
    BLACK_FRIDAY_23_UK("Black Friday 23 UK", Status.InProgress);

    /**
     * For example, VO900 prints "vo900" while SHARED_ACCESS prints "SHARED_ACCESS", so toString
     * and name differ for Complete entries.
     */
    override fun toString(): String {
        val complete = status as? Status.Complete
        return complete?.featureCode ?: name
    }

    companion object {
        /**
         * Does a linear, exact, case-sensitive match over entries, returning the first hit.
         * "vo900" gives VO900, while "VO900", an empty string or any unlisted code gives UNKNOWN.
         */
        fun get(featureCode: String): Feature {
            return entries.firstOrNull { (it.status as? Status.Complete)?.featureCode == featureCode }
                ?: UNKNOWN
        }

        fun getCompleteFeatures(): List<Feature> {
            // The second filter alone keeps the UNKNOWN fallback out, since its status is
            // Complete.
            return entries.filter { it.status is Status.Complete }.filterNot { it == UNKNOWN }
        }

        fun getInProgressFeatures(): List<Feature> {
            // UNKNOWN never appears here because its status is Complete.
            return entries.filter { it.status is Status.InProgress }
        }
    }

    sealed class Status {
        /**
         * This is a plain class, so equality is identity; lookups compare only featureCode, never
         * Complete instances.
         */
        class Complete(val featureCode: String) : Status()
        data object InProgress : Status()
    }
}
