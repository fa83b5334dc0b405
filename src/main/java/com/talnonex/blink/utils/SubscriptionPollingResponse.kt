/*
 * Mutable holder for a polling result in which every field may be null.
 */
package com.talnonex.blink.utils

data class SubscriptionPollingResponse(
  var message: String?,
  var state: String?,
  var code: Int?
)
