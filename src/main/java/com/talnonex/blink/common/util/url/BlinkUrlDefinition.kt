/*
 * Mutable holder for a list of string maps and an external-open flag.
 */
package com.talnonex.blink.common.util.url

data class BlinkUrlDefinition(
    var map: List<Map<String, String>> = listOf(),
    var external: Boolean = false
)
