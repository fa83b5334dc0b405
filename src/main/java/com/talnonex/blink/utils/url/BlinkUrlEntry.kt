/*
 * Lists the link targets the app can open. Each constant pairs a string key with a default address
 * and a default choice between an outside browser and an in-app tab. A null default address leaves
 * nothing to open, since BlinkUrl.open skips a null url. HelpLink stores a constant by its name.
 * Renaming a constant therefore changes how parcelled links resolve, while reordering constants or
 * editing keys and addresses does not.
 */
package com.talnonex.blink.utils.url

/**
 * The key is a separate hyphenated string, not derived from the constant name, and several keys
 * differ from their names, as TROUBLESHOOT_ALEXA with key alexa-setup-troubleshoot. Nothing here
 * checks that keys are unique, so a new entry must pick one that is not already used.
 */
enum class BlinkUrlEntry(
        val key: String,
        val defaultUrl: String?,
        val defaultOpenExternally: Boolean
) {
    /**
     * This is one of five entries whose flag defaults to false, with WHATS_NEW, CHIME_TYPE_HELP,
     * DOORBELL_VOLTAGE_HELP and LOTUS_EVENT_RESPONSE. When that flag is passed to BlinkUrl as
     * openExternally, the link opens in an in-app tab unless the device check there forces the
     * browser.
     */
    ADD_SM_FAILED("add-sm-failed", "https://support.blinkforhome.com/en_us/how-to-set-up-blink-BkRSMxX8r", false),
    SUPPORT("support", "https://support.blinkforhome.com/", true),
    NEW_SUPPORT_CASE("new-support-case", "https://support.blinkforhome.com/en_US/new-support-case", true),
    CAM_TO_SM_FAILED("cam-to-sm-failed", "https://support.blinkforhome.com/en_us/camera-connectivity-issues-with-your-sync-module-S1AsVgmLH", true),
    CAM_POOR_WIFI("cam-poor-wifi", "https://support.blinkforhome.com/en_us/camera-connectivity-issues-with-your-network-SJGjElXIr", true),
    /**
     * The two shop entries are stored verbatim with their full query strings. An edit must keep
     * each parameter exactly as written, including how its redirect target is encoded.
     */
    SHOP_BLINK("shop-blink", "https://s.amazon-adsystem.com/click?d=forester-did&ex-fch=4167913&ex-fargs=1JDhLkbwBT0wZjkbLf-NDvLgGuA64DZPldnAaqnytI0RNqybGkRXrMsl32IhzXm70BdoiONuygQXJ75qyCnTb_Mo6ovjES16jQdM&rd=https://amazon.com/blinkforhome&dsig=ATg6LpjlmXagQzNnbqYY9zF7HQU0yKfPALci6pqlfRHT&cb=", true),
    SHOP_BLINK_ACCOUNT_SETTINGS("shop-blink-account-settings", "https://s.amazon-adsystem.com/click?d=forester-did&ex-fch=4167913&ex-fargs=1JDhLkbwBT0wZjkbLf-NDvLgGuA64DZPldnAaqnytIzQRsibGkRXbDOV12IhzXm70BdoiONuygQXJ75xt3UTcEf-ryhVc1mbgCiM&rd=https%3A%2F%2Famazon.com%2Fblinkforhome&dsig=ATg6LpjlmXagQzNnbqYY9zF7HQU0yKfPALci6pqlfRHT&cb=", true),
    NEIGHBORS("neighbors", "https://download.quarolor.com/kFWk9wG6KV", true),

    /**
     * The legal and policy pages that follow all default to opening externally.
     */
    PRIVACY_POLICY("privacy-policy", "https://blinkforhome.com/pages/privacy-policy", true),
    TERMS_OF_SERVICE("terms-of-service", "https://blinkforhome.com/pages/terms-of-service", true),
    OPEN_SOURCE_COMPLIANCE("open-source-compliance", "https://blinkforhome.com/pages/open-source-compliance", true),
    SAFETY_AND_COMPLIANCE("safety-and-compliance", "https://blinkforhome.com/pages/safety-and-compliance", true),
    ONE_YEAR_WARRANTY("one-year-warranty", "https://blinkforhome.com/pages/blink-terms-warranties-and-notices", true),
    /**
     * A BlinkUrl built with this null default opens nothing, because open acts only on a non-null
     * url. CERTIFICATIONS and DEVICE_SUPPORT behave the same way.
     */
    TWO_YEAR_WARRANTY("two-year-warranty", null, true),
    RETURN_POLICY("return-policy",  "https://blinkforhome.com/pages/return-policy", true),
    COOKIE_POLICY("cookie-policy", "https://blinkforhome.com/pages/cookie-policy",true),
    /**
     * Also null by default, so this entry opens nothing through BlinkUrl unless a caller supplies
     * an address.
     */
    CERTIFICATIONS("certifications", null, true),
    STORE_ANDROID("store-android", "https://play.google.com/store/apps/details?id=com.talnonex.android.blink", true),
    STORE_FIREOS("store-fireos", "https://www.amazon.com/Immedia-Semiconductor-Inc-Blink/dp/B07GXYJFCP", true),
    /**
     * A non-support page that still defaults to the in-app tab.
     */
    WHATS_NEW("whats-new", "https://blinkforhome.com/blogs/updates", false),
    COMMUNITY_FORUM("community-forum","https://www.amazonforum.com/s/blink-family", true),
    CALL_CS("call-cs", "https://support.blinkforhome.com/en_us/blink-technical-phone-support-r1AU4x7Ir", true),
    VERIFY_EMAIL_HELP("email-verification-help", "https://support.blinkforhome.com/en_us/SJP1zrhm8", true),
    CREDENTIAL_STUFFING_MORE_INFO("credential-stuffing-more-info", "https://support.blinkforhome.com/SkD1lFL8L", true),
    CRASH_REPORTING_INFO("crash-reporting-info", "https://support.blinkforhome.com/crash-reporting-opt-out", true),
    LOCAL_STORAGE_FAQ("local-storage-faq", "https://support.blinkforhome.com/local-storage-faq", true),
    LOCAL_STORAGE_TROUBLESHOOTING("local-storage-troubleshooting", "https://support.blinkforhome.com/local-storage-troubleshooting", true),
    FAILED_REFORMAT_TROUBLESHOOTING("failed-reformat-troubleshooting", "https://support.blinkforhome.com/failed-reformat-troubleshooting", true),
    CATALINA_REMOVE_COVER("catalina-remove-cover", "https://support.blinkforhome.com/how-to-remove-the-back-cover-of-indoor-and-outdoor-cameras", true),
    SYNC_MODULE_2_TECHNICAL_DETAILS("sync-module-2-technical-details", "https://support.blinkforhome.com/sync-module-2-technical-details", true),
    LOCAL_STORAGE_OPERATION("local-storage-operation", "https://support.blinkforhome.com/en_US/sync-module-2-local-storage-operation", true),
    /**
     * DONT_HAVE_A_PHONE and DELETE_PHONE share one address under different keys, so changing one
     * does not change the other.
     */
    DONT_HAVE_A_PHONE("dont-have-a-phone", "https://support.blinkforhome.com/en_US/740135", true),
    AMAZON_CONDITIONS_OF_USE("amazon-conditions-of-use", "https://www.amazon.com/gp/help/customer/display.html/?nodeId=508088", true),
    DELETE_PHONE("delete-phone", "https://support.blinkforhome.com/en_US/740135", true),
    LOTUS_NO_LED("lotus-no-led", "https://support.blinkforhome.com/789129", true),

    /**
     * Doorbell chime and voltage help open in the app by default, unlike most support articles.
     */
    CHIME_TYPE_HELP("chime-type-help", "https://support.blinkforhome.com/844237", false),
    DOORBELL_VOLTAGE_HELP("doorbell-voltage-help", "https://support.blinkforhome.com/843610", false),
    NON_MEDIA_EVENT_DETAILS("non-media-event-details", "https://support.blinkforhome.com/no-clip-recorded-notification", true),
    LOTUS_EVENT_RESPONSE("lotus-event-response", "https://support.blinkforhome.com/887847", false),
    LOTUS_OFFLINE_HELP("lotus-offline-help", "https://support.blinkforhome.com/888089", true),
    /**
     * The only entry in this group whose address sits outside the main support site, though it is
     * still opened externally.
     */
    SM_INFO("sm-info", "https://blink.helpjuice.com/questions/516303", true),

    ACCOUNT_LINKING_FAQ("account-linking-faq", "https://support.blinkforhome.com/en_US/774747", true),

    ACCESSORY_SETUP("accessory-setup", "https://support.blinkforhome.com/setting-up-camera-accessories", true),
    /**
     * Also null by default, like TWO_YEAR_WARRANTY and CERTIFICATIONS.
     */
    DEVICE_SUPPORT("device-support", null, true),

    DOORBELL_SCHEDULING_HELP("doorbell-scheduling-help", "https://support.blinkforhome.com/973563", true),

    ENABLE_ALEXA("enable-alexa", "https://alexa.amazon.com/spa/index.html?#skills/dp/B07B6BSPY4", true),
    TROUBLESHOOT_ALEXA("alexa-setup-troubleshoot", "https://support.blinkforhome.com/en_US/integrations/alexa-setup-and-troubleshooting-guide", true),
    SUBSCRIPTION_FAQ_LINKED_ACCOUNT("subscription-faq-linked-account", "https://support.blinkforhome.com/en_US/795440", true),
    SUBSCRIPTION_FAQ_UNLINKED_ACCOUNT("subscription-faq-unlinked-account", "https://support.blinkforhome.com/en_US/962407", true),
    TRIAL_EXPIRED("trial-expired", "https://support.blinkforhome.com/en_US/867965", true),
    TRIAL_MANAGEMENT_SUBS_AVAILABLE("trial-management-subs-available", "https://support.blinkforhome.com/en_US/975459", true),
    TRIAL_MANAGEMENT_SUBS_UNAVAILABLE("trial-management-subs-unavailable", "https://support.blinkforhome.com/en_US/1012598", true),
    LOTUS_SM_FAQ("lotus-sm-faq", "https://support.blinkforhome.com/en_US/sync-module-2/sync-module-2-faqs", true),
    LOTUS_MOUNTING_HELP("lotus-mounting-help", "https://support.blinkforhome.com/en_US/mounting-the-blink-video-doorbell#mountdoorbell", true),
    /**
     * MINI_AS_CHIME and MINI_AS_CHIME_UPSELL point at the same article number under different
     * keys.
     */
    MINI_AS_CHIME("learn-more-about-mini-as-chime", "http://support.blinkforhome.com/en_US/1143609", true),
    MINI_AS_CHIME_UPSELL("mini-as-a-chime", "https://support.blinkforhome.com/en_US/1143609", true),
    CONTACT_TECHNICAL_PHONE_SUPPORT("blink-technical-phone-support", "https://support.blinkforhome.com/en_US/contact-support/blink-technical-phone-support", true),
    YOUR_MEMBERSHIPS_AND_SUBSCRIPTIONS("your-memberships-and-subscriptions", "https://www.amazon.com/yourmembershipsandsubscriptions", true),
    SNOOZE_MOTION_NOTIFICATIONS("snooze-motion-notifications", "https://support.blinkforhome.com/en_US/1173279", true),
    SUBSCRIPTION_TRIAL("subscription-trial", "https://support.blinkforhome.com/en_US/1276441", true),
    EXTENDED_LIVE_VIEW_FOR_MINI("extended-live-view-for-mini", "https://support.blinkforhome.com/en_US/953710", true),
    /**
     * The key drops the LEARN_MORE part of the constant name, so the key cannot be rebuilt from
     * the name.
     */
    ROSIE_CALIBRATION_LEARN_MORE("rosie-calibration", "https://support.blinkforhome.com/en_US/1325575", true),
    SUBSCRIPTION_PLANS_FAQ("subscription-plans-faq", "https://support.blinkforhome.com/en_US/f-a-q/subscription-faq#plans", true),
    // help on attaching a plan to a device once a retail account is linked (UnattachedPlanFragment)
    ATTACH_PLAN_AFTER_LINKING("attach-plan-after-linking", "https://support.vendor.example/en_US/attach-plan-after-linking", true),
    /**
     * This is only a default address, and the enum holds no date logic, so this dated entry stays
     * active until it is removed.
     */
    PRIME_DAY_2022("prime-day-2022", "https://www.amazon.com/stores/page/86D311F0-C342-4652-904C-6F531F63D56F?maas=maas_adg_BB8F5407F19FDC20C5C02ACB0C8425D1_afap_abs&ref_=aa_maas&tag=maas", true),
    /**
     * Kotlin allows the trailing comma before the closing brace, so new entries can be appended
     * without touching this line.
     */
    SUBSCRIPTION_FAQ("subscription-faq", "https://support.blinkforhome.com/en_US/f-a-q/subscription-faq", true),

}
