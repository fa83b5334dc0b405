/*
 * Wraps a Braze in-app message as plain nullable fields for display, reading image, header and
 * buttons only when the message is of the matching subtype, and passes impression and tap logging
 * back to it.
 */
package com.talnonex.blink.home.popup

import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageImmersiveBase
import com.braze.models.inappmessage.InAppMessageWithImageBase

private const val TYPE = "type"

data class BrazePopup(
    private val inAppMessage: IInAppMessage
) {
    /**
     * A missing or unmatched "type" extra gives UNKNOWN.
     */
    val type: BrazePopupType = BrazePopupType.get(inAppMessage.extras[TYPE])
    val imageUrl: String? = (inAppMessage as? InAppMessageWithImageBase)?.remoteImageUrl
    val title: String? = (inAppMessage as? InAppMessageImmersiveBase)?.header
    val description: String? = inAppMessage.message
    val primaryButtonText: String? = (inAppMessage as? InAppMessageImmersiveBase)?.messageButtons?.getOrNull(0)?.text
    val secondaryButtonText: String? = (inAppMessage as? InAppMessageImmersiveBase)?.messageButtons?.getOrNull(1)?.text
    /**
     * The link is the first button's URI, the same button that supplies primaryButtonText.
     */
    val linkUrl: String? = (inAppMessage as? InAppMessageImmersiveBase)?.messageButtons?.getOrNull(0)?.uri?.toString()

    fun logImpression() = inAppMessage.logImpression()

    fun logTap() = inAppMessage.logClick()
}
