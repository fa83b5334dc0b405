/*
 * Home-screen trial popup as sent by the server; ends_at stays a raw String here and is not
 * parsed.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class HomescreenTrialPopup(
    @SerializedName("type") val popupStyle: HomescreenTrialPopupType,
    @SerializedName("ends_at") val endsAt: String,
    @SerializedName("granting_device_target") val deviceTarget: String,
)
