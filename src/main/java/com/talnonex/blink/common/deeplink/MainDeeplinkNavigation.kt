package com.talnonex.blink.common.deeplink

/**
 * getNotificationExtras checks only for this key's presence, so any value sets
 * deeplinkFromShortcut.
 */
const val DEEPLINK_FROM_SHORTCUT = "deeplink_from_shortcut"
const val IS_SECURE_DEEPLINK = "is_secure_deeplink"

private const val DEFAULT_ADDITIONAL_TRIAL_DAYS = 7
private const val ONE_SECOND_IN_MILLIS = 1000
private const val CLIP_PROCESSING_TIME_SECONDS = 5
const val CLIP_REDIRECT_BUFFER_TIME_SECONDS = 2

const val NOTIFICATION_CAMERA_ID = "notification_camera_id"
const val OPEN_CONTACT_PREFERENCES = "open_contact_preferences"
/**
 * The same presence-only check sets openManagePlans.
 */
const val OPEN_MANAGE_PLANS = "open_manage_plans"
const val OPEN_LOW_BATTERIES = "open_low_batteries"
const val OPEN_ADDITIONAL_TRIAL = "open_additional_trial"
const val OPEN_CHANGE_WIFI_FLOW = "open_change_wifi_flow"
private const val DAYS_PARAMETER = "days"
