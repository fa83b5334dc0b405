/*
 * Callbacks a QR scanner uses to check, deliver or abandon scanned codes.
 */
package com.talnonex.blink.qr

interface OnBarcodeReadListener {

    fun onBarcodeRead(rawValue: String)

    fun isSerialNumberValid(rawValue: String): Boolean

    fun onRequestEnterSerialNumberManually()
}
