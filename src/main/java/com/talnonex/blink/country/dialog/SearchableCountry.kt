package com.talnonex.blink.country.dialog

import com.talnonex.blink.views.searchablelist.SearchableListEntry

class SearchableCountry(val country: Country) : SearchableListEntry {
    /**
     * Search matches the name only, and both texts are fixed when the entry is built.
     */
    private val searchableText = country.name

    private val displayText = country.toString()

    override fun getSearchableText(): String {
        return searchableText
    }

    override fun getDisplayText(): String {
        return displayText
    }

    /**
     * Read live from country, so selection changes show without rebuilding.
     */
    override fun isSelected(): Boolean? {
        return country.isSelected
    }
}
