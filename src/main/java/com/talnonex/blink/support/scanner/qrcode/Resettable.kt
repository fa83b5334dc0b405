package com.talnonex.blink.support.scanner.qrcode

/**
 * Something that can be reset to its initial state
 */
interface Resettable {
    /**
     * Must be safe to call whether or not the implementer's view exists.
     */
    fun reset()
}
