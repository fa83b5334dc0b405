/*
 * Shows the badge unless the stored value parses as true, so a null pair, a null value or any text
 * other than "true" gives true.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import com.talnonex.blink.db.KeyValuePair

internal object SirenIsNewBadgeMapper : (KeyValuePair?) -> Boolean {
    override fun invoke(
        pair: KeyValuePair?
    ): Boolean {
        return pair?.value?.toBoolean()?.not() ?: true
    }
}
