/*
 * Gson maps the account options JSON onto this class, with one snake_case key per property through
 * @SerializedName, while debug and breadcrumbs use their own names as keys. The asAccountOptions
 * extension pairs each value with an AccountOption entry. amazonAccountLinking is the only String
 * and the only property without a default, so direct construction must supply it.
 */
package com.talnonex.blink.common.account

import com.google.gson.annotations.SerializedName

/**
 * legacyAccountMini and snapshotAppEnabled are var, so they can be changed after parsing, and all
 * other properties are fixed.
 */
data class AccountOptionsResponse(
    @SerializedName("sm_firmware_update")
    val smFirmwareUpdate: Boolean = false,
    @SerializedName("owl_firmware_update")
    val owlFirmwareUpdate: Boolean = false,
    @SerializedName("lotus_firmware_update")
    val lotusFirmwareUpdate: Boolean = false,
    val debug: Boolean = false,
    @SerializedName("media_table_enabled")
    val mediaTableEnabled: Boolean = false,
    @SerializedName("hide_ads")
    val hideAds: Boolean = false,
    @SerializedName("hide_whats_new")
    val hideWhatsNew: Boolean = false,
    @SerializedName("legacy_account_mini")
    var legacyAccountMini: Boolean = false,
    @SerializedName("snapshot_app_enabled")
    var snapshotAppEnabled: Boolean = false,
    @SerializedName("amazon_account_linking")
    val amazonAccountLinking: String,
    @SerializedName("cam2sm_enabled")
    val camToSmLocalStorageEnabled: Boolean = false,
    @SerializedName("trial_cancellation_enabled")
    val trialCancellationEnabled: Boolean = false,
    @SerializedName("subs_eligible")
    val subsEligible: Boolean = false,
    val breadcrumbs: List<String> = listOf(),
    @SerializedName("app_review_prompt")
    val appReviewPrompt: Boolean = false,
    @SerializedName("trial_opt_in_eligible_v2")
    val additionalTrialAvailable: Boolean = false,
    @SerializedName("trial_opt_in_length")
    val additionalTrialLength: Int = 30
)
