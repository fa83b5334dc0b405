/*
 * Pairs a security type's title with a blocked flag that defaults to false.
 */
package com.talnonex.blink.device.wifi

data class SecurityType(val title: String, val isBlocked: Boolean = false)
