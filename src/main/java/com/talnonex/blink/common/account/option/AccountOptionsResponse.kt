/*
 * Holds account option flags parsed from JSON and turns them into a list of option keys paired
 * with their values. Each field is read from the JSON key named in its annotation, and the
 * extension property then maps every field to one AccountOption entry.
 */
package com.talnonex.blink.common.account.option

import com.google.gson.annotations.SerializedName

/**
 * Fields without an annotation, debug and breadcrumbs, use their own names as JSON keys. Only
 * amazonAccountLinking has no default, so it must be passed at construction. legacyAccountMini and
 * snapshotAppEnabled are var and can change after parsing.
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
    val breadcrumbs: List<String> = emptyList(),
    @SerializedName("app_review_prompt")
    val appReviewPrompt: Boolean = false
)

/**
 * Builds a new list on each access, with one pair for each of the fifteen fields. Values are typed
 * Any, so the compiler does not check that a value suits its option's type parameter.
 */
val AccountOptionsResponse.asAccountOptions: List<Pair<AccountOption<*>, Any>>
    get() {
    return listOf(
        AccountOption.SyncModuleFirmwareUpdate to smFirmwareUpdate,
        AccountOption.OwlFirmwareUpdate to owlFirmwareUpdate,
        AccountOption.LotusFirmwareUpdate to lotusFirmwareUpdate,
        AccountOption.Debug to debug,
        AccountOption.MediaTable to mediaTableEnabled,
        AccountOption.HideAds to hideAds,
        AccountOption.HideWhatsNew to hideWhatsNew,
        AccountOption.LegacyAccountMini to legacyAccountMini,
        AccountOption.SnapshotApp to snapshotAppEnabled,
        AccountOption.AmazonAccountLinking to amazonAccountLinking,
        AccountOption.CameraToSyncModuleLocalStorage to camToSmLocalStorageEnabled,
        AccountOption.TrialCancellation to trialCancellationEnabled,
        AccountOption.SubscriptionEligible to subsEligible,
        AccountOption.Breadcrumbs to breadcrumbs,
        AccountOption.AppReviewPrompt to appReviewPrompt
    )
}
