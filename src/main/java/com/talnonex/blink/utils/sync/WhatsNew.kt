/*
 * Gson fills updatedAt from updated_at; both fields start at defaults.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName

class WhatsNew {
    @SerializedName("updated_at")
    var updatedAt: Int = 0
    var url: String? = null
}
