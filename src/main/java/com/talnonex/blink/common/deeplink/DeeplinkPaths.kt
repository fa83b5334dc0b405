/*
 * Maps the path part of a deep link URL to a known destination, with NONE for anything
 * unrecognised.
 */
package com.talnonex.blink.common.deeplink

enum class DeeplinkPaths(
    val path: String
) {
    HOME("/app/home"),
    RESET_PASSWORD("/app/login/reset-password"),
    ADDITIONAL_TRIAL("/app/home/additional-trial"),
    CLIP_LIST("/app/clip-list"),
    CONTACT_PREFERENCES("/app/settings/account-and-privacy/contact-preferences"),
    SETTINGS("/app/settings"),
    NONE("");

    companion object {
        /**
         * Matching is exact string equality, so null, a trailing slash or different case all yield
         * NONE.
         */
        fun from(path: String?): DeeplinkPaths =
            entries.firstOrNull {
                it.path == path
            } ?: NONE
    }
}
