/*
 * Country record; callingCode defaults to null when not given.
 */
package com.talnonex.blink.common.country

data class Country(
    val countryCode: String,
    val name: String,
    val flagEmoji: String,
    val callingCode: Int? = null
) {

    /**
     * The pair's first value becomes countryCode and its second becomes callingCode, which may be
     * null.
     */
    constructor(
        countryCallingCode: Pair<String, Int?>,
        name: String,
        flagEmoji: String
    ) : this(
        countryCallingCode.first,
        name,
        flagEmoji,
        countryCallingCode.second
    )
}
