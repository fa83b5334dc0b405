/*
 * Defines a closed set of option keys, each a singleton that fixes T to the type of value stored
 * under that key; the keys themselves hold no values.
 */
package com.talnonex.blink.common.account

/**
 * Because the class is sealed, the keys are limited to the objects declared here, so a when over
 * AccountOption can be exhaustive without an else branch.
 */
sealed class AccountOption<T> {
    data object AppReviewPrompt : AccountOption<Boolean>()

    data object LegacyAccountMini : AccountOption<Boolean>()

    data object Debug : AccountOption<Boolean>()

    data object HideWhatsNew: AccountOption<Boolean>()

    /**
     * Breadcrumbs is the only key whose value is a set of strings rather than a single value.
     */
    data object Breadcrumbs : AccountOption<Set<String>>()

    data object MediaTable : AccountOption<Boolean>()

    data object CameraToSyncModuleLocalStorage : AccountOption<Boolean>()
    data object SyncModuleFirmwareUpdate : AccountOption<Boolean>()
    data object OwlFirmwareUpdate : AccountOption<Boolean>()
    data object LotusFirmwareUpdate : AccountOption<Boolean>()
    data object TrialCancellation : AccountOption<Boolean>()
    data object AdditionalTrialEligible : AccountOption<Boolean>()
    /**
     * AdditionalTrialLength is the only Int-typed key.
     */
    data object AdditionalTrialLength : AccountOption<Int>()
    data object HideAds : AccountOption<Boolean>()
    data object SnapshotApp : AccountOption<Boolean>()
    data object SubscriptionEligible : AccountOption<Boolean>()
    /**
     * AmazonAccountLinking is the only String-typed key.
     */
    data object AmazonAccountLinking : AccountOption<String>()
}
