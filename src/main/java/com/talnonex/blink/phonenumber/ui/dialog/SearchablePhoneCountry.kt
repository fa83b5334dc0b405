/*
 * Wraps a Country as a list entry that is searched by its name and shown as flag, tab, name and
 * plus-prefixed calling code.
 */
package com.talnonex.blink.phonenumber.ui.dialog

import androidx.compose.runtime.Immutable
import com.talnonex.blink.common.country.Country
import com.talnonex.blink.views.searchablelist.SearchableListEntry

@Immutable
class SearchablePhoneCountry(val country: Country) : SearchableListEntry {

    override val searchableText: String = country.name
    override val displayText: String =
        "${country.flagEmoji}\t${country.name} +${country.callingCode}"
}
