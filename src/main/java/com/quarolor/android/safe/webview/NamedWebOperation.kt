/*
 * Exposes an operation's name as a string property.
 */
package com.quarolor.android.safe.webview

interface NamedWebOperation {
    val operationName: String
}
