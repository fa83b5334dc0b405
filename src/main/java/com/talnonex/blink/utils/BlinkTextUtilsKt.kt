@file:JvmName("BlinkTextUtilsKt")

package com.talnonex.blink.utils

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat
import androidx.core.util.PatternsCompat
import com.quarolor.android.safe.cell.HintCell

/**
 * Sets the given HTML as text and makes every link in it clickable. Simply append a URLSpan to a string
 * in res/strings.xml to insert a link subject to the URLSpan tag.
 * @param html - The HTML text to show.
 * @param clickListener - The function that will be executed when a link is clicked (i.e., onLinkClick(span)).
 */
fun TextView.setTextWithLinks(
    html: String,
    clickListener: (URLSpan) -> Unit
) {
    text = getSpannable(html, clickListener)
    movementMethod = LinkMovementMethod.getInstance()
}

fun HintCell.setTextWithLinks(
    html: String,
    clickListener: (URLSpan) -> Unit
) {
    enableLinkSupport(true)
    text = getSpannable(html, clickListener)
}

private fun getSpannable(
    html: String,
    clickListener: (URLSpan) -> Unit
): SpannableStringBuilder {
    val sequence: Spanned = Html.fromHtml(html, 0)
    val strBuilder = SpannableStringBuilder(sequence)
    val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
    urls.forEach { span ->
        BlinkTextUtils.makeLinkClickable(strBuilder, span, clickListener)
    }
    return strBuilder
}

/**
 * An extension on the Char Sequence that is similar to adding isNotEmpty() and isNotBlank(), but
 * instead of gate keeping if the string has a non-empty value, it is determining whether the string
 * is a valid email or not
 */
fun CharSequence.isEmailAddress() =
    PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Creates an [AnnotatedString] from a string with HTML tags.
 *
 * Also supports new lines. Replaces all instances of linebreaks
 * (like `\n`) with the html tag `<br>`, because HTML parsing strips
 * out white space characters like `\n` in favour of the HTML `<br>` tag.
 *
 * @param html The HTML text input.
 *
 * @return an instance of [AnnotatedString] with all diverse font styles like: bold, italic, underline, etc.
 */
 fun annotatedStringFromHtml(html: String): AnnotatedString {
    val htmlWithLineBreaks = html.replace("\n", "<br>")
    val spanned = HtmlCompat.fromHtml(htmlWithLineBreaks, HtmlCompat.FROM_HTML_MODE_LEGACY)
    return spanned.toAnnotatedString()
}

fun Spanned.toAnnotatedString(): AnnotatedString {
    val spanned = this
    return buildAnnotatedString {
        append(spanned.toString())
        getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD ->
                        addStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            ), start, end
                        )
                    Typeface.ITALIC ->
                        addStyle(
                            style = SpanStyle(
                                fontStyle = FontStyle.Italic
                            ), start, end
                        )
                    Typeface.BOLD_ITALIC ->
                        addStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold,
                                fontStyle = FontStyle.Italic
                            ), start, end
                        )
                }
                is UnderlineSpan ->
                    addStyle(
                        style = SpanStyle(
                            textDecoration = TextDecoration.Underline
                        ), start, end
                    )
                is ForegroundColorSpan ->
                    addStyle(
                        style = SpanStyle(
                            color = Color(span.foregroundColor)
                        ), start, end
                    )
            }
        }
    }
}
