/*
 * Bundles the trial enabled flag and the optional expiration text into one Pair, passing both
 * through unchanged.
 */
package com.talnonex.blink.settings

internal class PlansSettingsViewModelTrialSummaryEnabled:
        suspend (Boolean, String?) -> Pair<Boolean, String?> {
    override suspend fun invoke(enabled: Boolean, expirationDate: String?): Pair<Boolean, String?> =
        enabled to expirationDate
}
