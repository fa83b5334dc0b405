/*
 * Classifies an incoming deeplink by the last path segment of its URL. A link ending in alexa
 * carries the parameters for an authorization request, and one ending in blink carries the reply
 * after linking. getSource recovers the source suffix that AlexaLinkingRepository appends to the
 * state.
 */
package com.talnonex.blink.settings.account.alexa

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

sealed interface AlexaLinkingOrigin {
    @Parcelize
    data class Alexa(
        val clientId: String?,
        val redirectUri: String?,
        val scope: String?,
        val state: String?
    ) : AlexaLinkingOrigin, Parcelable

    data class Blink(
        val source: String
    ) : AlexaLinkingOrigin

    companion object {

        // State can be appended with SOURCE_MARKER followed by the source; the last one is used.
        const val SOURCE_MARKER = "-src-"

        fun fromDeeplink(deeplink: String?): AlexaLinkingOrigin? {
            val url = deeplink?.toHttpUrlOrNull() ?: return null
            // Only the final path segment decides the case, so /a2a/blink and /blink both give
            // Blink, and any other segment yields null.
            val origin = url.pathSegments.lastOrNull()
            return when (origin) {
                "alexa" -> {
                    Alexa(
                        clientId = url.queryParameter("client_id"),
                        redirectUri = url.queryParameter("redirect_uri"),
                        scope = url.queryParameter("scope"),
                        state = url.queryParameter("state")
                    )
                }

                "blink" -> {
                    Blink(source = getSource(url.queryParameter("state")))
                }

                else -> null
            }
        }

        fun getSource(source: String?): String {
            // Example: "x-src-a-src-b" gives "b", while null or a state without the marker (one
            // split part) gives "unknown".
            return source?.split(SOURCE_MARKER)?.takeIf { it.size > 1 }?.lastOrNull() ?: "unknown"
        }
    }
}
