/*
 * Holds video storage figures read by Gson, with auto_delete_days matched by its property name.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName

data class VideoStats(val storage: Float,
                      val auto_delete_days: Int,
                      @SerializedName("auto_delete_day_options") val autoDeleteDayOptions: List<Int>?)
