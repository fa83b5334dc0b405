package com.talnonex.blink.common.url

/**
 * Keys and default values for the URLs that are used in the application.
 * Unless an entry states otherwise, its URL opens externally by default.
 */
enum class UrlKey(val key: String, val defaultUrl: String, val defaultOpenExternally: Boolean =true) {

    /* General use urls */

    // main common help url
    SUPPORT("support", "https://support.vendor.example/"),

    // main support phone number
    SUPPORT_PHONE_NUMBER("support-phone-number", "tel:+1-555-010-0100"),

    // technical phone support help
    BLINK_TECHNICAL_PHONE_SUPPORT("blink-technical-phone-support", "https://support.vendor.example/en_US/contact-support/technical-phone-support"),

    // instructions for calling customer support
    CALL_CS("call-cs", "https://support.vendor.example/en_US/514829"),

    // Community forum
    COMMUNITY_FORUM("community-forum", "https://www.amazonforum.com/s/blink-family"),

    // app versions url
    APP_VERSIONS("app-versions", "https://support.vendor.example/en_US/issues-with-the-app/current-app-versions"),

    // shared access learn more link
    SHARED_ACCESS("shared-access-learn-more", "https://support.vendor.example/en_US/adding-or-managing-users-in-your-account"),

    // Terms of Service
    TERMS_OF_SERVICE("terms-of-service", "https://vendor.example/pages/terms-of-service"),

    // Amazon Conditions of Use
    AMAZON_CONDITIONS_OF_USE("amazon-conditions-of-use", "https://www.amazon.com/gp/help/customer/display.html/?nodeId=508088"),

    // Amazon Privacy notice
    AMAZON_PRIVACY_NOTICE("amazon-privacy-notice", "https://www.amazon.com/gp/help/customer/display.html?nodeId=GX7NJQ4ZB8MHFRNJ"),

    // Open source component notices
    OPEN_SOURCE_COMPLIANCE("open-source-compliance", "https://vendor.example/pages/open-source-compliance"),

    // Safety compliance
    SAFETY_AND_COMPLIANCE("safety-and-compliance", "https://vendor.example/pages/safety-and-compliance"),

    // Certifications
    CERTIFICATIONS("certifications", "https://vendor.example/pages/certifications"),

    // Warranty links
    ONE_YEAR_WARRANTY("one-year-warranty", "https://vendor.example/pages/terms-warranties-and-notices"),
    TWO_YEAR_WARRANTY("two-year-warranty", "https://vendor.example/terms-conditions-and-notices-en"),

    // Privacy policy
    PRIVACY_POLICY("privacy-policy", "https://vendor.example/pages/privacy-policy"),

    // Return policy
    RETURN_POLICY("return-policy", "https://vendor.example/pages/return-policy"),

    // Cookie policy
    COOKIE_POLICY("cookie-policy", "https://vendor.example/pages/cookie-policy"),

    // Crash reporting
    CRASH_REPORTING_INFO("crash-reporting-info", "https://support.vendor.example/crash-reporting-opt-out"),

    // Neighbors info site
    NEIGHBORS("neighbors", "https://download.quarolor.com/kFWk9wG6KV"),

    // store links for android and fireos
    STORE_ANDROID("store-android", "https://play.google.com/store/apps/details?id=com.talnonex.android.blink"),

    /**
     * Paired with STORE_ANDROID as the second store entry; it passes no third argument, so it
     * opens externally by default.
     */
    STORE_FIREOS("store-fireos", "https://www.amazon.com/Immedia-Semiconductor-Inc-Blink/dp/B07GXYJFCP"),

    // What's New page, shown inside the app (home/WhatsNewWebViewFragment)
    WHATS_NEW("whats-new", "https://vendor.example/blogs/updates", false),

    // subscription plan purchase pages
    PURCHASE_PLAN_AMAZON("subscription-plans-amazon", "https://www.amazon.com/Blink-Plus-Plan-yearly-auto-renewal/dp/B08JHG867P?nodl=12"),
    /**
     * The key and the constant name differ here too. The key string, not the enum name, is the
     * value stored in this entry, so the two can be renamed independently.
     */
    PURCHASE_PLAN_BLINK("blink-com-plan-purchase", "https://store.vendor.example"),

    // Shop link
    SHOP_BLINK("shop-blink", "https://s.amazon-adsystem.com/click?d=forester-did&ex-fch=4167913&ex-fargs=1JDhLkbwBT0wZjkbLf-NDvLgGuA64DZPldnAaqnytI0RNqybGkRXrMsl32IhzXm70BdoiONuygQXJ75qyCnTb_Mo6ovjES16jQdM&rd=https://amazon.com/blinkforhome&dsig=ATg6LpjlmXagQzNnbqYY9zF7HQU0yKfPALci6pqlfRHT&cb="),

    // Shop battery extension pack link
    SHOP_BATTERY_EXTENSION_PACK("shop-io4-bep", "https://www.amazon.com/dp/B0B9YQPGK8?maas=maas_adg_B93E8834C48C7BE6B8F50BB9DCE3DE3D_afap_abs&ref_=aa_maas&tag=maas"),

    // Shop more batteries link
    BUY_MORE_BATTERIES("buy-more-batteries", "https://www.amazon.com/Energizer-Lithium-Batteries-Lasts-Longer/dp/B00003IEMD/ref=sr_1_4?crid=29GLH1R37Q2LT&dib=eyJ2IjoiMSJ9.kqe3Q9VI68sl0TxAyy8HRRQkdqXjCC7UWIRm2nOxTV0207XkZmd57uG4_fpGx0n5ocKkRLMbVtU9usnFLtZ1h4Pbdjslx3vRG9BUkdxZ2HoJ7W47E4-1GXhUPgLLHltFpBQvDi7woDhByqmnYB7wIvOgEms6NSSe07HrVVzQsj4p8VwoZqSVV6AeHIZnYrGK7jilx-gfGwzlRLP5yQhNb6-FuNH6UoZ72TNxgVvRI9B7XmOd47ow4pGzR0UyJiyz8Y_zqWf2W3CX4SXhFSw2AwJHPizUescqHQS3qI-2ooo.VNeLUiBrvtern0U-MEOOWpZvN9eu51puuui85GFrEFE&dib_tag=se&keywords=energizer%2Baa%2Bbattery%2B2%2Bpack&qid=1720455249&sprefix=energizer%2Baa%2Bbattery%2B2%2Bpack%2Caps%2C182&sr=8-4&th=1",true),

    // Shop mini 2 power adapter link
    BUY_MINI_POWER_ADAPTER("buy-now-mini-2-power-adapter", "https://www.amazon.com/Blink--Mini-2-Power-Adpater/dp/B0CBL72HYD", true),

    /* URLs to get help with login and onboarding */

    // help with account linking with Amazon
    ACCOUNT_LINKING_FAQ("account-linking-faq", "https://support.vendor.example/en_US/774747"),

    // Email verification help link
    EMAIL_VERIFICATION_HELP("email-verification-help", "https://support.vendor.example/en_US/568988"),

    // multiple factor security help
    MULTIPLE_FACTOR_SECURITY("multiple-factor-security", "https://support.vendor.example/en_US/account-and-login/multiple-factor-security"),

    // help for the reset password process
    RESET_PASSWORD("reset-password", "https://support.vendor.example/en_US/account-and-login/changing-your-account-password"),

    // help when the user doesn't have a phone
    DONT_HAVE_A_PHONE("dont-have-a-phone", "https://support.vendor.example/en_US/568988"),

    // Credential stuffing help
    CREDENTIAL_STUFFING_MORE_INFO("credential-stuffing-more-info", "https://support.vendor.example/en_US/515627"),

    /* Alexa specific links */

    // enable the alexa skill
    ENABLE_ALEXA("enable-alexa", "https://alexa.amazon.com/spa/index.html?#skills/dp/B07B6BSPY4"),

    // help for issues trying to enable alexa
    ALEXA_SETUP_TROUBLESHOOT("alexa-setup-troubleshoot", "https://support.vendor.example/en_US/integrations/alexa-setup-and-troubleshooting-guide"),


    /* URL's used to get help with various settings
     */

    // help with giving account access to customer support
    GRANT_CUSTOMER_SUPPORT_ACCESS("account-access-support", "https://support.vendor.example/en_US/account-and-login/app-support-access"),

    // Alexa support link
    BLINK_AND_ALEXA("blink-and-alexa", "https://support.vendor.example/en_US/alexa"),

    // subscription plans
    SUBSCRIPTION_PLANS("blink-com-plan-benefits", "https://store.vendor.example/plans"),


    // general subscription FAQ
    SUBSCRIPTION_FAQ("subscription-faq", "https://support.vendor.example/en_US/subscriptions-faq/subscription-faq"),

    // the plans section of the subscription FAQ (key as in utils/url/BlinkUrlEntry)
    SUBSCRIPTION_PLANS_FAQ("subscription-plans-faq", "https://support.vendor.example/en_US/subscriptions-faq/subscription-faq#plans"),

    // subscription FAQ for a linked account
    SUBSCRIPTION_FAQ_LINKED_ACCOUNT("subscription-faq-linked-account", "https://support.vendor.example/en_US/795440"),

    // subscription trials
    SUBSCRIPTION_TRIAL("subscription-trial", "https://support.vendor.example/en_US/1276441"),

    // Subscription features on the support site
    SUBSCRIPTION_FEATURES("subscription-features", "https://support.vendor.example/en_US/1760895"),

    // help for an expired trial
    TRIAL_EXPIRED("trial-expired", "https://support.vendor.example/en_US/867965"),

    // help for trial management when there are available subscriptions
    TRIAL_MANAGEMENT_SUBS_AVAILABLE("trial-management-subs-available", "https://support.vendor.example/en_US/975459"),

    // help for trial management when there are no available subscriptions
    TRIAL_MANAGEMENT_SUBS_UNAVAILABLE("trial-management-subs-unavailable", "https://support.vendor.example/en_US/1276441"),

    // help for non-media events
    NON_MEDIA_EVENT_DETAILS("non-media-event-details", "https://support.vendor.example/no-clip-recorded-notification"),

    // Manage subscriptions on the web
    BLINK_BILLING_PLANS("blink-billing-plans", "http://store.vendor.example/account/billing/web/plans"),

    // Manage subscriptions on the amazon site
    MANAGE_AMAZON_PLANS("manage-amazon-subscription", "https://www.amazon.com/yourmembershipsandsubscriptions"),

    // settings specific links *********

    // help for photo capture
    PHOTO_CAPTURE_FAQ("photo-capture-faq", "https://support.vendor.example/en_US/624348"),

    // help for the person detection feature
    PERSON_DETECTION_FAQ("person-detection-faq", "https://support.vendor.example/1542856"),

    // live views, motion clips and motion notifications help
    HOW_TO_SAVE_LIVE_VIEWS("how-to-save-live-views", "https://support.vendor.example/en_US/515373"),
    HOW_TO_VIEW_MOTION_CLIPS("how-to-view-motion-clips", "https://support.vendor.example/en_US/515580"),
    SNOOZE_MOTION_NOTIFICATIONS("snooze-motion-notifications", "https://support.vendor.example/en_US/1173279"),

    // Extended live view for minis
    EXTENDED_LIVE_VIEW_FOR_MINI("extended-live-view-for-mini", "https://support.vendor.example/en_US/953710"),

    // Moments about page
    MOMENTS_FAQ("moments-Faq", "https://support.vendor.example/en_US/moments"),

    // Device support links *********************
    DEVICE_SUPPORT("device-support", "https://support.vendor.example/en_US/882571"),

    // specific device support info
    MINI("mini", "https://support.vendor.example/en_US/mini"),
    /**
     * Each device entry uses its own key string with a matching default page, and like the rest of
     * this group it relies on the constructor default and opens externally.
     */
    MINI_2("mini-2", "https://support.vendor.example/en_US/mini-2"),
    MINI_2K("mini-2k", "https://support.vendor.example/en_US/mini-2k"),
    INDOOR_OUTDOOR("indoor-outdoor", "https://support.vendor.example/en_US/indoor-outdoor"),
    OUTDOOR_4("outdoor-4", "https://support.vendor.example/outdoor4"),
    XT2_AND_XT("xt2-and-xt", "https://support.vendor.example/en_US/xt2-and-xt"),
    BLINK_VIDEO_DOORBELL("blink-video-doorbell", "https://support.vendor.example/en_US/video-doorbell"),
    WIRED_FLOODLIGHT_CAMERA_MAIN("wired-floodlight-camera-main", "https://support.vendor.example/en_US/wired-floodlight-camera-main"),
    // using a mini as a chime
    LEARN_MORE_ABOUT_MINI_AS_CHIME("learn-more-about-mini-as-chime", "http://support.vendor.example/en_US/1143609"),

    /* general camera and accessory setup links *************/
    CAM_TO_SM_FAILED("cam-to-sm-failed", "https://support.vendor.example/en_US/784115"),
    /**
     * Every entry in this group opens externally by default except the two below that pass false.
     */
    CAM_POOR_WIFI("cam-poor-wifi", "https://support.vendor.example/en_US/1862642"),
    AUTO_UPDATE_THUMBNAIL("auto-update-thumbnail", "https://support.vendor.example/en_US/auto-update-thumbnail"),
    /**
     * The key string does not follow the constant name, since it carries a "configure-" prefix the
     * constant lacks; renaming the constant leaves the key unchanged, and editing the key leaves
     * the constant unchanged.
     */
    MOTION_DETECTION_LEARN_MORE("configure-motion-detection-learn-more", "https://support.vendor.example/en_US/video-clips/viewing-motion-clips-in-the-app"),
    /**
     * Only this entry and the next pass false, so only these two open inside the app by default;
     * every other entry opens externally, including the two that pass true explicitly.
     */
    IMPROVING_WIFI_PERFORMANCE("improving-wifi-performance", "https://support.vendor.example/improving-wi-fi-performance-for-your-cameras",false),
    /**
     * The false here matches the entry above; leaving the argument out would fall back to the
     * constructor default of true and open this page externally.
     */
    IMPROVING_CAMERA_CONNECTIVITY("improving-camera-connectivity", "https://support.vendor.example/improving-camera-connectivity-with-your-sync-module" ,false),
    ACCESSORY_SETUP("accessory-setup", "https://support.vendor.example/setting-up-camera-accessories"),
    PAN_TILT_MOUNT("pan-tilt-mount", "https://support.vendor.example/en_US/pan-tilt-mount"),
    FLOODLIGHT_MOUNT("floodlight-mount", "https://support.vendor.example/en_US/floodlight"),
    SOLAR_MOUNT("solar-mount", "https://support.vendor.example/en_US/solar-panel-mount"),
    ROSIE_CALIBRATION("rosie-calibration", "https://support.vendor.example/en_US/1325575"),
    OUTDOOR_4_FLOODLIGHT("outdoor-4-floodlight", "https://support.vendor.example/en_US/outdoor-4-floodlight-mount"),

    // battery extension pack help
    BLINK_SUPPORT_BEP("blink-support-bep", "https://support.vendor.example/en_US/628508"),

    // sync module info
    SM_INFO("sm-info", "https://helpdesk.vendor.example/questions/516303"),

    // sync module core help
    KALAHARI_INFO("kalahari-learn-more", "https://support.vendor.example/en_US/getting-started-with-sync-module-core"),

    // Lotus sync module faq
    LOTUS_SM_FAQ("lotus-sm-faq", "https://support.vendor.example/en_US/1855713"),

    /* Local storage urls ******** */

    // faq for local storage
    LOCAL_STORAGE_FAQ("local-storage-faq", "https://support.vendor.example/en_US/564710"),

    // local storage operation info
    LOCAL_STORAGE_OPERATION("local-storage-operation", "https://support.vendor.example/en_US/681665"),

    // local storage troubleshooting guide
    LOCAL_STORAGE_TROUBLESHOOTING("local-storage-troubleshooting", "https://support.vendor.example/en_US/622488"),

    // sync module 2 technical details
    SM2_TECHNICAL_DETAILS("sync-module-2-technical-details", "https://support.vendor.example/en_US/tech-specs-sm2/sync-module-2-technical-specifications"),

    // Local storage - drive reformat failed
    FAILED_REFORMAT_TROUBLESHOOTING("failed-reformat-troubleshooting", "https://support.vendor.example/en_US/933140"),

    // extended range help
    VO9_SUPPORT("vo9-support", "https://support.vendor.example/en_US/extended-range"),

    // xr device troubleshooting help
    XR_TROUBLESHOOTING("xr-troubleshooting", "https://support.vendor.example/en_US/extended-range-troubleshooting"),

    // sync module 2 help
    SYNC_MODULE_2("sync-module-2", "https://support.vendor.example/en_US/sync-module-2"),

    // sync module XR help
    SYNC_MODULE_XR("sync-module-xr", "https://support.vendor.example/en_US/sync-module-xr"),

    /* links for Lotus (doorbell) ******* */

    // help for led lights which don't show
    LOTUS_NO_LED("lotus-no-led", "https://support.vendor.example/789129"),

    // offline troubleshooting
    LOTUS_OFFLINE_HELP("lotus-offline-help", "https://support.vendor.example/888089"),

    // removing the battery cover
    LOTUS_OFFLINE_REMOVE_BACKPLATE("doorbell-offline-remove-backplate", "https://support.vendor.example/f-a-q/how-to-remove-the-battery-cover-from-cameras"),

    // Mounting help
    LOTUS_MOUNTING_HELP("lotus-mounting-help", "https://support.vendor.example/en_US/mounting-the-video-doorbell#mountdoorbell"),

    // Help for choosing chime type
    CHIME_TYPE_HELP("chime-type-help", "https://support.vendor.example/en_US/1366247"),

    // event response help
    LOTUS_EVENT_RESPONSE("lotus-event-response", "https://support.vendor.example/887847"),

    // Voltage issues help
    DOORBELL_VOLTAGE_HELP("doorbell-voltage-help", "https://support.vendor.example/843610"),

    // Scheduling help
    DOORBELL_SCHEDULING_HELP("doorbell-scheduling-help", "https://support.vendor.example/en_US/515614");

}
