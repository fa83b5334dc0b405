package com.talnonex.blink.utils

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.talnonex.blink.prefs.SharedPrefsWrapper
import java.util.Locale
import kotlin.jvm.JvmStatic

object BlinkTextUtils {

    /**
     * Makes a span within a larger string clickable. Be sure you call a Spanned string's
     * getSpans(int start, int end, Class<T> type) method to work with specific spans such as Url links.
     * (i.e., activeText.getSpans(0, 6, URLSpan.class) would yield a string such as "http://www.google.com")
     * Use this method to overwrite the given URL link in TextView to perform an action on a string other
     * than a URL link or use this method to create additional click event links.
     * @param strBuilder - The spannable string builder holding the span
     * @param span - Span within a spannable string that will be made clickable
     * @param clickListener - The function that will be executed when onClick is called (i.e., onLinkClick(span))
     */
    @JvmStatic
    fun makeLinkClickable(
        strBuilder: SpannableStringBuilder,
        span: URLSpan,
        clickListener: (span: URLSpan) -> Unit
    ) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                clickListener.invoke(span)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * Determines if the user is from a European country.
     * @return - true if the user is european
     */
    @JvmStatic
    fun isUserFromEuropeanCountry(): Boolean {
        val country = Locale.getDefault().country
        val language = Locale.getDefault().language
        return when {
            country.equals("GB", ignoreCase = true) -> true
            language.equals("fr", ignoreCase = true) -> true
            language.equals("de", ignoreCase = true) -> true
            language.equals("it", ignoreCase = true) -> true
            language.equals("es", ignoreCase = true) -> true
            else -> false
        }
    }

    /**
     * Retrieves the last 4 characters of a string, generally used to get the last 4 characters of a Blink
     * Module serial number.
     * @param string - The string from which to retrieve the last 4 characters.
     * @return - The last 4 characters of the string.
     */
    @JvmStatic
    fun getLastFourChars(string: String?): String {
        return string?.takeLast(4) ?: ""
    }

    @JvmStatic
    fun getBlinkDeviceBroadcastedSsidName(sharedPrefsWrapper: SharedPrefsWrapper): String {
        return "${sharedPrefsWrapper.getOnboardingSyncModuleName()}-${getLastFourChars(sharedPrefsWrapper.getOnboardingSyncModuleNumber())}"
    }

    fun maskEmail(email: String): String {
        val s = email.split("@")
        if (s.size >= 2) {

            val firstLetters = s[0].take(2)
            val ss = s[1].split(".")
            if (ss.size >= 2) {
                val firstDomainLetters = ss[0].take(2)
                val domainLastHalf = ss.last()
                return "$firstLetters•••@$firstDomainLetters•••.$domainLastHalf"
            }
        }
        return email
    }
}
