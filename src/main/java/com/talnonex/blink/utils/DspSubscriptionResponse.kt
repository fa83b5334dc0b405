package com.talnonex.blink.utils

/**
 * Reply of the subscription link, unlink and attach-plan calls. The Amazon link and unlink replies
 * carry the uuid of the request that AmazonLinkingViewModel then polls; a reply without one ends
 * the progress at once.
 */
class DspSubscriptionResponse(
    val uuid: String? = null,
)
