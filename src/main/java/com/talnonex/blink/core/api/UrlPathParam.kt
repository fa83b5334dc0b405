package com.talnonex.blink.core.api

/**
 * These are placeholder values to replace in url path segments
 */
object UrlPathParam {
    /**
     * Braces are percent-encoded (%7B, %7D), as they appear inside an already encoded URL path.
     */
    const val ACCOUNT_ID = "%7Binjected_account_id%7D"
    const val CLIENT_ID = "%7Binjected_client_id%7D"
}
