/*
 * Describes one URL with its country and language, each "*" by default, and converts to and from a
 * pipe-joined string.
 */
package com.talnonex.blink.common.url

data class LocalizedUrl(
    val country: String = "*",
    val language: String = "*",
    val url: String,
    val openExternally: Boolean = true
) {
    override fun toString(): String {
        return "$country|$language|$url|$openExternally"
    }

    companion object {
        /**
         * Parses the toString form and needs four fields, e.g. "DE|de|path|false" gives
         * openExternally false; any last field other than "true" in any case is read as false.
         */
        operator fun invoke(string: String): LocalizedUrl {
            val strings = string.split('|', limit = 4)
            return LocalizedUrl(
                country = strings[0],
                language = strings[1],
                url = strings[2],
                openExternally = strings[3].toBoolean()
            )
        }
    }
}
