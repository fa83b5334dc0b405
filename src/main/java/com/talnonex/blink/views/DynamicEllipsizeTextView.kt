package com.talnonex.blink.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.talnonex.blink.utils.BlinkTextUtils

/**
 * ellipsize <string> tag is the only way to ellipsize TextView automatically,
 * but there are some limitations to this:
 * 1. it only works with single line text
 * 2. it can only ellipsize at the end of string
 *
 * we would like to use multi-lines text with "see more" footer so only the user
 * can choose to see more events, for now we implement our own
 *
 * TextView supports LinkMovementMethod for URLSpan, below is example usage:
 *
 * val textWithLinkTag ="...<a href=\"https://www.google.com\">Google Link</a>..."
 * dynamicEllipsizeTextView.setAutoEllipseTextHtml(textWithLinkTag) {
 *      // do something on link click
 * }
 */

class DynamicEllipsizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * The untruncated text. Every resize sets it again before ellipsizing, so text cut off at a
     * small size comes back when the view grows.
     */
    private var fullText: CharSequence = ""

    /**
     * Receives (true, shown text) when the text was cut or emptied, and (false, full text) when
     * everything fits.
     */
    var onTextEllipsized: ((Boolean, String) -> Unit)? = null

    private companion object {
        /**
         * Three characters are dropped from the end of the last visible line to make room for one
         * ellipsis. If that line ends at index 40, characters 0 to 36 are kept and followed by the
         * ellipsis.
         */
        const val ROOM_NEEDED_FOR_ELLIPSIS = 3
        const val ELLIPSIS = "\u2026"
    }

    fun setAutoEllipseText(@StringRes text: Int) {
        val textString = context.resources.getString(text)
        setAutoEllipseText(textString)
    }

    /**
     * The full text must be laid out first, because the line count and line ends are read from
     * that layout.
     */
    fun setAutoEllipseText(fullText: CharSequence) {
        this.fullText = fullText
        setText(fullText)
        ellipsizeText()
    }

    fun setAutoEllipseTextHtml(textWithHtml: String, clickListener: (URLSpan) -> Unit) {
        val fullTextWithHtml = HtmlCompat.fromHtml(
            /* source = */ textWithHtml,
            /* flags = */ HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        val spanText = SpannableStringBuilder(fullTextWithHtml)
        spanText.getSpans(
            /* start = */ 0,
            /* end = */ fullTextWithHtml.length,
            /* kind = */ URLSpan::class.java
        ).forEach { span ->
            BlinkTextUtils.makeLinkClickable(spanText, span, clickListener)
        }
        setAutoEllipseText(spanText)
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The number of lines that fit depends on the height, so the text is rebuilt from the full
     * text on every resize.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setText(fullText)
        ellipsizeText()
    }

    /**
     * Did not use MaxLines, because [subSequence] is unicode safe.
     * getLineEnd() preserves line breaks from the text we set, subSequence does not
     */
    private fun ellipsizeText() {
        val doOnLayout: () -> Unit = doOnLayout@ {

            // in case the textview is currently in gone state or has height set to 0
            if (layout == null || lineHeight == 0) return@doOnLayout

            val heightAvailable = height - paddingTop - paddingBottom

            // Integer division drops a partial line. For example, 100px of space with a 30px line
            // height gives 3 lines.
            val maxLines = heightAvailable / lineHeight

            if (maxLines == 0) {
                text = ""
                onTextEllipsized?.invoke(true, "")
                return@doOnLayout
            }

            if (maxLines >= layout.lineCount) {
                onTextEllipsized?.invoke(false, fullText.toString())
                return@doOnLayout
            }

            // This is the index just past the last line that fits, including that line's break.
            val lastDisplayIndex = layout.getLineEnd(maxLines - 1)
            val ellipsizedText: CharSequence = if (lastDisplayIndex >= ROOM_NEEDED_FOR_ELLIPSIS) {
                SpannableStringBuilder(fullText.subSequence(0, lastDisplayIndex - ROOM_NEEDED_FOR_ELLIPSIS))
                    .append(ELLIPSIS)
            } else {
                fullText
            }
            text = ellipsizedText

            onTextEllipsized?.invoke(true, ellipsizedText.toString())
        }

        // The layout can be read only after a completed layout pass. Otherwise the work waits for
        // the next one, and it runs once.
        if (!(isLaidOut && !isLayoutRequested)) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener is removed before the text changes. The new text can start
                    // another layout, which would otherwise call this again.
                    v.removeOnLayoutChangeListener(this)
                    doOnLayout()
                }
            })
        } else {
            doOnLayout()
        }
    }
}
