@file:JvmName("AccountOptionsResponseKt")

package com.talnonex.blink.common.account

/**
 * Built anew on each access. Values mix Boolean, String, Set<String> and Int, hence Any. With the
 * defaults, the last pair is AdditionalTrialLength to 30.
 */
val AccountOptionsResponse.asAccountOptions: List<Pair<AccountOption<out Any>, Any>>
    get() = listOf(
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
        AccountOption.Breadcrumbs to breadcrumbs.toSet(),
        AccountOption.AppReviewPrompt to appReviewPrompt,
        AccountOption.AdditionalTrialEligible to additionalTrialAvailable,
        AccountOption.AdditionalTrialLength to additionalTrialLength
    )
