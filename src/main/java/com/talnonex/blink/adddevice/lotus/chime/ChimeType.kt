/*
 * Lists the chime kinds; each pairs a wire string, matching its Gson serialized name, with a
 * string resource id for its title.
 */
package com.talnonex.blink.adddevice.lotus.chime

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.talnonex.blink.R

enum class ChimeType(
   val type: String,
   @StringRes val title: Int,
) {
   @SerializedName("mechanical")
   MECHANICAL("mechanical", R.string.mechanical),

   @SerializedName("digital")
   DIGITAL("digital", R.string.digital),

   @SerializedName("disabled")
   DISABLED("disabled", R.string.disabled),
}
