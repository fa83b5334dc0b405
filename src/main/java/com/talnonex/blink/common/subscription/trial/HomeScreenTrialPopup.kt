/*
 * A kotlinx.serialization model whose keys fall back to their defaults when absent: a missing type
 * gives "none", and the other fields give null.
 */
package com.talnonex.blink.common.subscription.trial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeScreenTrialPopup(
    @SerialName("type")
    val popupStyle: String = HomeScreenTrialPopupType.NONE.type,
    @SerialName("ends_at")
    val endsAt: String? = null,
    @SerialName("granting_device_target")
    val deviceTarget: String? = null
)
