package com.talnonex.blink.support.scanner.qrcode

/**
 * Receives scanner results and requests to switch to manual entry.
 */
interface OnBarcodeReadListener {
    /**
     * Callback for when a barcode has been read
     */
    fun onBarcodeRead(rawValue: String)

    /**
     * Callback for when the user should enter the serial number manually
     */
    fun onRequestEnterSerialNumberManually()

    /**
     * Returns whether the result of the scan is a valid Serial Number
     */
    fun isSerialNumberValid(rawValue: String): Boolean
}
