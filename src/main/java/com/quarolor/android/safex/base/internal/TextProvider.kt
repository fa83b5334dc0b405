package com.quarolor.android.safex.base.internal

/**
 * Forwards text to a callback.
 *
 * @param onTextReceived A custom callback to receive the text from the UI layer.
 */
class TextProvider(
    private val onTextReceived: (String) -> Unit
) {
    /**
     * Sends the text to the provided callback.
     *
     * @param text The text to be sent.
     */
    fun sendText(text: String) {
        // Every text, including an empty one, is forwarded unchanged on the calling thread.
        onTextReceived(text)
    }
}
