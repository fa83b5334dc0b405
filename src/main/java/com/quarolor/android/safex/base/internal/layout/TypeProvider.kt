/*
 * Wraps a callback so modifiers can pass a content type, possibly null, to its creator.
 */
package com.quarolor.android.safex.base.internal.layout

internal class TypeProvider(private val onTypeReceived: (ContentType?) -> Unit) {
    fun sendType(type: ContentType?) = onTypeReceived(type)
}
