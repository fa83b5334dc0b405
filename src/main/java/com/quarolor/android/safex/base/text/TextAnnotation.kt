package com.quarolor.android.safex.base.text

/**
 * A span of a [Text.Rich] text: [TextLink] turns the first occurrence of [TextLink.value] into a
 * link to [TextLink.url].
 */
sealed class TextAnnotation {
    data class TextLink(val tag: String, val value: String, val url: String) : TextAnnotation()
}
