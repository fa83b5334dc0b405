/*
 * Holds a link's list of string maps plus its open-externally flag, which is true by default.
 */
package com.talnonex.blink.common.url

data class LocaleUrlMap(
    var map: List<Map<String, String>> = listOf(),
    var external: Boolean = true
)
