/*
 * Options in the live view command reply; poor_connection maps to poorConnection.
 */
package com.talnonex.blink.activities.ui.liveview

import com.google.gson.annotations.SerializedName

data class PollOptions(
    @SerializedName("poor_connection")
    val poorConnection: Boolean
)
