/*
 * Names the OAuth environments and the subdomain prefix each adds; PRODUCTION adds none.
 */
package com.talnonex.blink.core.network

enum class OauthEnvironment(val env: String, val subdomain: String?) {
    PRODUCTION("production", null),
    STAGING("staging", "qa."),
    DEVELOPMENT("development", "dev.");

    override fun toString(): String {
        return env
    }

    companion object {
        /**
         * Null or unknown names fall back to PRODUCTION; matching is case-sensitive, so "Staging"
         * also yields PRODUCTION.
         */
        fun get(env: String?): OauthEnvironment {
            return entries.firstOrNull { it.env == env } ?: PRODUCTION
        }
    }
}
