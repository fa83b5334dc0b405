/*
 * Holds a possibly null URL and whether to open it externally.
 */
package com.talnonex.blink.common.util.url

data class BlinkUrl(val url: String?, val openExternally: Boolean)
