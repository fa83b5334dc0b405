/*
 * Battery levels that Gson maps from lower-case JSON strings such as "low" or "alkaline".
 */
package com.talnonex.blink.db.accessories

import com.google.gson.annotations.SerializedName

enum class BatteryStatus {
    @SerializedName("dead")
    DEAD,

    @SerializedName("low")
    LOW,

    @SerializedName("ok")
    OK,

    @SerializedName("new")
    NEW,

    @SerializedName("unknown")
    UNKNOWN,

    @SerializedName("alkaline")
    ALKALINE,
}
