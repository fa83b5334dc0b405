/*
 * Turns ClientOptions and ClientOptionsV2 into lists of the same eight ClientOption-to-value
 * pairs, though in different order, so callers can read either shape alike. The first reads
 * nullable typed fields and fills in defaults; the second reads most flags from a key/value list
 * by fixed key strings.
 */
@file:JvmName("ClientOptionsBodyKt")

package com.talnonex.blink.common.account.client.option

/**
 * Null flags fall back to defaults: crash reporting and breadcrumbs to false, Fahrenheit to true;
 * the pending-invitations value goes through toString, so a null there becomes the text "null".
 */
val ClientOptions.asClientOptions
    get() = listOf(
        ClientOption.ReportCrashes to (reportCrashes ?: false),
        ClientOption.Fahrenheit to (isFahrenheit ?: true),
        ClientOption.AccountLinkingBreadcrumbSeen to (accountLinkingBreadcrumbSeen ?: false),
        ClientOption.UnattachedPlansBreadcrumbSeen to (unattachedPlansBreadcrumbSeen ?: false),
        ClientOption.PendingInvitationBreadcrumbsSeen to pendingInvitationBreadcrumbsSeen.toString(),
        ClientOption.ClipListVisited to clipListVisited,
        ClientOption.MomentsTooltipSeen to momentsTooltipSeen,
        ClientOption.AdditionalTrialDays to additionalTrialDays,
    )

/**
 * Takes the first entry with that exact key; String?.toBoolean makes a missing key, or any value
 * but a case-insensitive "true", give false, e.g. "TRUE" gives true and "yes" false.
 */
val ClientOptionsV2.asClientOptions
    get() = listOf(
        ClientOption.Fahrenheit to isFahrenheit,
        ClientOption.ReportCrashes to (keyValuePairMap.firstOrNull { it.key == "CRASH_REPORTING_ENABLED" }?.value.toBoolean()),
        ClientOption.AccountLinkingBreadcrumbSeen to (keyValuePairMap.firstOrNull { it.key == "SEEN_AMAZON_ACCOUNT_LINKING_BREADCRUMB" }?.value.toBoolean()),
        ClientOption.UnattachedPlansBreadcrumbSeen to (keyValuePairMap.firstOrNull { it.key == "SEEN_UNATTACHED_PLANS_BREADCRUMB" }?.value.toBoolean()),
        ClientOption.PendingInvitationBreadcrumbsSeen to (keyValuePairMap.firstOrNull { it.key == "SEEN_PENDING_INVITATIONS_BREADCRUMB" }?.value.toString()),
        ClientOption.ClipListVisited to clipListVisited,
        ClientOption.MomentsTooltipSeen to momentsTooltipSeen,
        ClientOption.AdditionalTrialDays to additionalTrialDays,
    )
