/*
 * Holds one country for the picker; toString gives the flag, a tab, then the name.
 */
package com.talnonex.blink.country.dialog

class Country(val name: String, val flagEmoji: String, val countryCode: String, var isSelected: Boolean = false) {

    override fun toString(): String {
        return "$flagEmoji\t$name"
    }
}
