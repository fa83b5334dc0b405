/*
 * Renders a string as material text with links: each TextLink's value is searched for in the text,
 * and its first occurrence becomes a URL link in the annotated string that is drawn.
 */
package com.quarolor.android.safex.base.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString

object Text {

    /**
     * Shows [text] with its [annotations] applied; an annotation whose value does not occur in
     * the text adds nothing.
     */
    @Composable
    fun Rich(
        text: String,
        modifier: Modifier = Modifier,
        annotations: Map<String, TextAnnotation> = emptyMap(),
    ) {
        val annotated = buildAnnotatedString {
            append(text)
            annotations.values.forEach { annotation ->
                when (annotation) {
                    is TextAnnotation.TextLink -> {
                        val start = text.indexOf(annotation.value)
                        // indexOf gives -1 when the value is absent, so no link is added; for
                        // value "here" in "Tap here", start is 4 and the link spans 4 to 8.
                        if (annotation.value.isNotEmpty() && start >= 0) {
                            addLink(LinkAnnotation.Url(annotation.url), start, start + annotation.value.length)
                        }
                    }
                }
            }
        }
        androidx.compose.material3.Text(annotated, modifier)
    }
}
