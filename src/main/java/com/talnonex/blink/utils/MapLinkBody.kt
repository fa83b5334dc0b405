/*
 * Gson request body with a map token, a marketplace and optional profile fields under snake_case
 * JSON names; by default Gson omits null fields.
 */
package com.talnonex.blink.utils

import com.google.gson.annotations.SerializedName

class MapLinkBody(@SerializedName("amazon_map_token") var amazonMapToken: String?, var marketplace: String?) {
    @SerializedName("full_name")
    var fullName: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("country_of_residence")
    var countryOfResidence: String? = null

    @SerializedName ("account_pool")
    var accountPool: String? = null
}
