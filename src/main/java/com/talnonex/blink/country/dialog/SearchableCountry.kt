/*
 * Adapts a Country to a searchable list entry: search matches the name alone, while the list shows
 * flag and name.
 */
package com.talnonex.blink.country.dialog

import com.talnonex.blink.views.searchablelist.SearchableListEntry

class SearchableCountry(val country: Country) : SearchableListEntry {
    override val searchableText = country.name

    override val displayText = country.toString()

    override val isSelected: Boolean?
        get() = country.isSelected
}
