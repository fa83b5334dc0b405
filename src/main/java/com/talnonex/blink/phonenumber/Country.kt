/*
 * Holds one country for a searchable list. Search matches the name alone, and displayType only
 * fixes the shown text at construction.
 */
package com.talnonex.blink.phonenumber

import com.talnonex.blink.views.searchablelist.SearchableListEntry

class Country(
    val name: String,
    val flagEmoji: String,
    val countryCode: String,
    val countryPhoneCode: String,
    displayType: DisplayType
) : SearchableListEntry {

    enum class DisplayType {
        PHONE_CODE,
        NAME
    }

    override val searchableText: String = name

    /**
     * With PHONE_CODE, name "Canada" and code "1" give the flag, a tab, then "Canada +1".
     */
    override val displayText: String =
        if (displayType == DisplayType.PHONE_CODE) {
            "$flagEmoji\t$name +$countryPhoneCode"
        } else {
            "$flagEmoji\t$name"
        }
}
