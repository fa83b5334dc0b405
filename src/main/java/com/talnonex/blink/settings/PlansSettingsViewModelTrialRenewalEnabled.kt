/*
 * Converts a stored pair's value to a flag; null or anything but case-insensitive "true" gives
 * false.
 */
package com.talnonex.blink.settings

import com.talnonex.blink.db.KeyValuePair

internal object PlansSettingsViewModelTrialRenewalEnabled: Function1<KeyValuePair?, Boolean> {
    override fun invoke(pair: KeyValuePair?): Boolean =
        java.lang.Boolean.parseBoolean(pair?.value)
}
