/*
 * Maps an integer close code to one of five error constants, each of which carries two name
 * strings, blinkName and ringName.
 */
package com.talnonex.blink.video.live.tracking

/** Blink errors corresponding to internal errors reported by Walnut */
internal enum class WalnutError(val blinkName: String, val ringName: String) {
    PROTOCOL_ERROR("protocol_error", "unsupportedMediaFormat"),
    NETWORK_FAILURE("network_failure", "networkConnection"),
    NON_WALNUT_ERROR("cloud_error", "webSocketFailed"),
    SOCKET_CLOSED_UNEXPECTEDLY("socket_closed_unexpectedly", "endedAbruptly"),

    UNKNOWN("unknown", "otherError");

    companion object {
        /**
         * Only codes -2 through 1 get a specific constant, and any other value falls back to
         * UNKNOWN. For example, fromCode(1) gives SOCKET_CLOSED_UNEXPECTEDLY and fromCode(5) gives
         * UNKNOWN.
         */
        fun fromCode(closeCode: Int): WalnutError {
            return when (closeCode) {
                -2 -> PROTOCOL_ERROR
                -1 -> NETWORK_FAILURE

                0 -> NON_WALNUT_ERROR
                1 -> SOCKET_CLOSED_UNEXPECTEDLY

                else -> UNKNOWN
            }
        }
    }
}
