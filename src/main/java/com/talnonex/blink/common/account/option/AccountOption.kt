package com.talnonex.blink.common.account.option

/**
 * T appears in no member; it only records the value type each option carries. Being sealed, all
 * options are declared here, so a when over them can be exhaustive.
 */
sealed class AccountOption<T> {

    /**
     * The value is a Set, so a repeated string is kept only once.
     */
    data object Breadcrumbs :  AccountOption<Set<String>>()

    data object Debug :  AccountOption<Boolean>()


    /**
     * Whether subscription services are enabled
     */
    data object SubscriptionEligible : AccountOption<Boolean>()

    /**
     * Whether app reviews/ratings prompt is enabled
     */
    data object AppReviewPrompt: AccountOption<Boolean>()

    /**
     * Whether database table for media entities is available
     */
    data object MediaTable: AccountOption<Boolean>()

    /**
     * Whether lotus devices should receive firmware updates or not
     */
    data object LotusFirmwareUpdate: AccountOption<Boolean>()

    /**
     * Whether sync module devices should receive firmware updates or not
     */
    data object SyncModuleFirmwareUpdate: AccountOption<Boolean>()

    /**
     * Whether cameras attached to a sync module should use local storage or cloud storage
     */
    data object CameraToSyncModuleLocalStorage: AccountOption<Boolean>()

    /**
     * Whether the trial cancellation feature is available
     */
    data object TrialCancellation: AccountOption<Boolean>()

    /**
     * Length of trial period to show if trial not already started
     */
    data object AdditionalTrialLength: AccountOption<Int>()

    data object HideAds: AccountOption<Boolean>() // true, do not show ads;


    data object OwlFirmwareUpdate: AccountOption<Boolean>()

    data object HideWhatsNew: AccountOption<Boolean>()

    /**
     * Unlike the flags around it, this option carries a String.
     */
    data object AmazonAccountLinking: AccountOption<String>()

    data object SnapshotApp:  AccountOption<Boolean>()

    data object LegacyAccountMini:  AccountOption<Boolean>()
}
