/*
 * Defines the Room entity for the key_value_pairs table and the key names stored in it. Each row
 * holds one string value under a unique key, plus a type string and a client_options flag. The
 * entity is serializable, so the same shape can be stored through Room or encoded with
 * kotlinx.serialization. The DAO's client-options queries return only rows whose flag is true.
 */
package com.talnonex.blink.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "key_value_pairs")
data class KeyValuePair(
	@PrimaryKey var key: String,
	var value: String,
	var type: String,
    var client_options: Boolean,
) {
    /**
     * Shared key names, so callers read and write the same rows without retyping strings.
     */
    companion object {
        const val RATINGS_APP_USAGE_START_DATE = "RATINGS_APP_USAGE_START_DATE"
        const val SHOW_APP_RATING_PROMPT = "SHOW_APP_RATING_PROMPT"
        const val CURRENT_ADVERTISEMENT_BANNER = "CURRENT_ADVERTISEMENT_BANNER"
        const val TRIAL_DAYS_REMAINING = "TRIAL_DAYS_REMAINING"
        const val SEEN_SIREN_ON_BUTTON = "SEEN_SIREN_ON_BUTTON"
        // Extended live view
        const val EXTENDED_LIVE_VIEW_PREFERENCE = "EXTENDED_LIVE_VIEW_PREFERENCE"
        const val SEEN_ELV_TUTORIAL_LV_V2 = "SEEN_ELV_TUTORIAL_LV_V2"
        // Trial Banner
        const val SEEN_TRIAL_BANNER = "SEEN_TRIAL_BANNER"
        // Additional Trial
        const val ADDITIONAL_TRIAL_ACCEPTED = "ADDITIONAL_TRIAL_ACCEPTED"
        // Access Invitation; used as a key prefix
        const val SEEN_ACCESS_INVITE = "SEEN_ACCESS_INVITE_"
        const val STARTUP_POPUPS_DETERMINED = "STARTUP_POPUPS_DETERMINED"
        const val SEEN_SHARED_ACCESS_POPUP = "SEEN_SHARED_ACCESS_POPUP"

        const val SEEN_ENABLE_NOTIFICATIONS_PROMPT = "SEEN_ENABLE_NOTIFICATIONS_PROMPT"

        const val MOMENTS_ENABLED_TIME = "MOMENTS_ENABLED_TIME"

        const val MOTION_SETTINGS_FIRST_ACCESSED = "MOTION_SETTINGS_FIRST_ACCESSED"
        const val MOTION_SETTINGS_FIRST_USED = "MOTION_SETTINGS_FIRST_USED"

        const val SEEN_UNATTACHED_PLAN_BREADCRUMB = "SEEN_UNATTACHED_PLAN_BREADCRUMB"

        const val SEEN_MOMENTS_TUTORIAL = "SEEN_MOMENTS_TUTORIAL"
        const val SEEN_MOMENTS_FEEDBACK = "SEEN_MOMENTS_FEEDBACK"

        const val LIVE_VIEW_CAMERA_MUTE = "LIVE_VIEW_CAMERA_MUTE"

        const val LOTUS_NEEDS_LFR_MIGRATION = "LOTUS_NEEDS_LFR_MIGRATION"
    }
}
