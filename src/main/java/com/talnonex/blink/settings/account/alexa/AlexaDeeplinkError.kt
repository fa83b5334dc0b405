/*
 * Describes failures of the Alexa account-linking deeplink flow as throwables, each carrying a
 * short reason code, the source that reported it and a message handed to Throwable.
 */
package com.talnonex.blink.settings.account.alexa

sealed class AlexaDeeplinkError(val reason: String, val source: String, message: String) : Throwable(message) {
    class CodeMissing(source: String, message: String) : AlexaDeeplinkError("code_missing", source, message)
    class InvalidDeeplink(source: String, message: String) : AlexaDeeplinkError("invalid_deeplink", source, message)
    /**
     * The reason is the caller's value instead of a fixed code.
     */
    class AlexaError(value: String, source: String, message: String) : AlexaDeeplinkError(value, source, message)
    class Canceled(source: String, message: String) : AlexaDeeplinkError("canceled", source, message)
    class InvalidUrl(source: String, message: String) : AlexaDeeplinkError("invalid_url", source, message)
    /**
     * The reason doubles as the Throwable message.
     */
    class Other(source: String, reason: String) : AlexaDeeplinkError(reason, source, reason)
    class StateMissing(source: String, message: String) : AlexaDeeplinkError("state_missing", source, message)
    /**
     * A null expected state prints as "null", for example "Expected: null, Actual: abc".
     */
    class StateMismatch(source: String, expectedState: String?, actualState: String) :
        AlexaDeeplinkError("state_mismatch", source, "Expected: $expectedState, Actual: $actualState")
    /**
     * Keeps the numeric code alongside the fixed "grant_code_exchange" reason.
     */
    class GrantCodeExchangeFailed(val code: Int, source: String, message: String) :
        AlexaDeeplinkError("grant_code_exchange", source, message)
}
