/*
 * Resolves UrlKey values into LocalizedUrl records through the UrlRepository from the Hilt entry
 * point, then opens them either with a plain ACTION_VIEW intent or in a Custom Tab. The
 * setTextWithUrls variants and LinkText fill a string resource's format arguments with resolved
 * urls. A clicked URLSpan is routed back to the LocalizedUrl whose url equals it, so that record's
 * openExternally flag decides how it opens. The Fragment and Activity openers run the suspending
 * lookup in the owner's lifecycleScope. The last two functions turn a LocaleUrlMap into
 * LocalizedUrl entries and pick one for a Locale, with "*" as a wildcard.
 */
package com.talnonex.blink.common.url

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html
import android.util.Log
import android.text.style.URLSpan
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talnonex.blink.MainActivity
import com.talnonex.blink.R
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.home.card.ContentCard
import com.talnonex.blink.home.popup.BrazePopup
import com.talnonex.blink.inject.UrlEntryPoint
import com.talnonex.blink.utils.setTextWithLinks
import com.talnonex.blink.views.DynamicEllipsizeTextView
import com.quarolor.android.safe.cell.HintCell
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.SafeTheme

/**
 * Any popup link containing this string anywhere in the url is treated as a deeplink and handed to
 * MainActivity instead of a browser.
 */
private const val DEEPLINK_BASE_URL = "applinks.vendor.example"

/**
 * Falls back to an empty url if the lookup fails.
 */
suspend fun Context.getLocalizedUrl(urlKey: UrlKey): LocalizedUrl {

    // Any failure other than cancellation, including entry point lookup, is logged and yields empty strings.
    try {
        val urlEntryPoint = EntryPointAccessors.fromApplication(applicationContext, UrlEntryPoint::class.java)
        return urlEntryPoint.urlRepository.getUrl(urlKey)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops; the Exception catch below
        // would otherwise swallow it.
        throw e
    } catch (e: Exception) {
        Log.w("LocalizedUrl", "Url lookup failed for $urlKey", e)
    }
    return LocalizedUrl("", "", "")
}

/**
 * Returns null and does nothing when the fragment has no context; the fragment serves as lifecycle
 * owner for the lookup.
 */
fun Fragment.openUrl(urlKey: UrlKey): Unit? {
    return context?.openUrl(urlKey, this)
}

/**
 * Card links always go to the external browser path, never a Custom Tab; null when the card has no
 * link or the fragment has no context.
 */
fun Fragment.openUrl(contentCard: ContentCard): Unit? {
    return contentCard.linkUrl?.let {
        context?.openInBrowser(it)
    }
}

fun AppCompatActivity.openUrl(urlKey: UrlKey) {
    openUrl(urlKey, this)
}

/**
 * Returns null when the popup carries no link.
 */
fun AppCompatActivity.openUrl(brazePopup: BrazePopup): Unit? {
    return brazePopup.linkUrl?.let {
        // For deeplinks we pass the url to the MainActivity
        if (it.contains(DEEPLINK_BASE_URL)) {
            startActivity(Intent(this, MainActivity::class.java).apply {
                data = Uri.parse(it)
            })
        } else {
            openInBrowser(it)
        }
    }
}

/**
 * Unlike getLocalizedUrl, neither the entry point lookup nor getUrl is caught here, so a failure
 * propagates instead of yielding an empty url.
 */
private fun Context.openUrl(urlKey: UrlKey, lifecycleOwner: LifecycleOwner) {
    val entryPoint = EntryPointAccessors.fromApplication(applicationContext, UrlEntryPoint::class.java)
    val urlRepository = entryPoint.urlRepository

    lifecycleOwner.lifecycleScope.launch {
        urlRepository.getUrl(urlKey).also {
            openUrl(it)
        }
    }
}

private fun Context.openUrl(localizedUrl: LocalizedUrl) {
    // Devices flagged by BuildUtils.isAmazonDevice always take the browser path, whatever
    // openExternally says.
    if (localizedUrl.openExternally || BuildUtils.isAmazonDevice) {
        openInBrowser(localizedUrl.url)
    } else {
        openInTab(localizedUrl.url)
    }
}

private fun Context.openInBrowser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
        // NEW_TASK is required when starting an activity from a non-activity Context such as the
        // application context.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // Either check finding a handler is enough; when both find none, a dialog shows the url
    // instead of startActivity throwing ActivityNotFoundException.
    if (intent.resolveActivity(this.packageManager) != null
        || this.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL).isNotEmpty()
    ) {
        startActivity(intent)
    } else {
        AlertDialog.Builder(this)
            .setMessage("Please visit $url")
            .setPositiveButton(R.string.ok) { _, _ -> }
            .show()
    }
}

private fun Context.openInTab(url: String) {
    CustomTabsIntent.Builder().build().apply {
        intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + applicationContext.packageName))
    }.launchUrl(this@openInTab, Uri.parse(url))
}

/**
 * Must be called from a coroutine; the view keeps its old text until every key has been resolved.
 */
suspend fun TextView.setTextWithUrls(@StringRes stringId: Int, vararg urlKeys: UrlKey) {
    context.getStringWithClickableLinks(stringId, *urlKeys).also { (text, onUrlClick) ->
        setTextWithLinks(text, onUrlClick)
    }
}

suspend fun HintCell.setTextWithUrls(@StringRes stringId: Int, vararg urlKeys: UrlKey) {
    context.getStringWithClickableLinks(stringId, *urlKeys).also { (text, onUrlClick) ->
        setTextWithLinks(text, onUrlClick)
    }
}

suspend fun DynamicEllipsizeTextView.setTextWithUrls(@StringRes stringId: Int, vararg urlKeys: UrlKey) {
    context.getStringWithClickableLinks(stringId, *urlKeys).also { (html, onClick) ->
        setAutoEllipseTextHtml(html, onClick)
    }
}

/**
 * Urls are resolved one after another in key order and passed positionally as format arguments, so
 * %1$s, %2$s and so on must follow the order of urlKeys: keys (A, B) resolving to x and y fill
 * %1$s with x and %2$s with y. The returned handler matches a span by exact url equality and picks
 * the first resolved match, so clicks on an unmatched url do nothing.
 */
private suspend fun Context.getStringWithClickableLinks(@StringRes stringId: Int, vararg urlKeys: UrlKey): Pair<String, (URLSpan) -> Unit> {
    val urls = urlKeys.map {
        getLocalizedUrl(it)
    }
    val text = getString(
        stringId,
        *urls.map { it.url }.toTypedArray(),
    )
    return Pair(text, { urlSpan: URLSpan ->
        urls.firstOrNull { it.url == urlSpan.url }?.let { openUrl(it) }
    })
}

@Composable
fun LinkText(context: Context, @StringRes stringId: Int, vararg urlKeys: UrlKey, modifier: Modifier = Modifier) {
    // Starts with the raw resource text and a no-op handler, so links render inert until the
    // resolved pair replaces both; it restarts when stringId or any url key changes.
    val stringWithUrls by produceState(stringResource(id = stringId) to remember<(URLSpan) -> Unit> { {} }, stringId, *urlKeys) {
        value = context.getStringWithClickableLinks(stringId, *urlKeys)
    }

    // Newlines become <br> because HTML parsing would otherwise collapse them into spaces.
    val html = Html.fromHtml(
        stringWithUrls.first.replace("\n", "<br>"),
        Html.FROM_HTML_MODE_LEGACY
    )

    // Span offsets in the parsed Spanned match html.toString(), so they serve directly as
    // AnnotatedString ranges.
    val urlSpans = html.getSpans(0, html.length, URLSpan::class.java)
    val annotatedString = buildAnnotatedString {
        append(html.toString())
        urlSpans.forEach { urlSpan ->
            val spanStart = html.getSpanStart(urlSpan)
            val spanEnd = html.getSpanEnd(urlSpan)
            addStyle(SpanStyle(color = SafeTheme.colors.primaryBase, textDecoration = TextDecoration.Underline), spanStart, spanEnd)
            // The url is both tag and value, letting the click handler query annotations by each
            // span's own url.
            addStringAnnotation(urlSpan.url, urlSpan.url, spanStart, spanEnd)
        }
    }

    val currentTextStyle = LocalTextStyle.current
    // The ambient content colour overrides whatever colour the current text style carries.
    val textColor = LocalContentColor.current
    val newTextStyle = currentTextStyle.copy(
        color = textColor
    )

    // For a tap offset, each URLSpan is checked for an annotation tagged with its url covering
    // that offset, and a hit passes the span to the produceState handler, which opens the
    // LocalizedUrl with that url.
    val onClick = remember(urlSpans, annotatedString, stringWithUrls) {
        { offset: Int ->
            urlSpans.forEach { urlSpan ->
                annotatedString.getStringAnnotations(urlSpan.url, offset, offset).firstOrNull()?.let {
                    stringWithUrls.second(urlSpan)
                }
            }
        }
    }

    ClickableText(
        text = annotatedString,
        style = newTextStyle,
        onClick = onClick,
        modifier = modifier,
    )
}

/**
 * Only the first entry of each map is kept and empty maps are skipped. Keys split at the first
 * dash: "en-US" gives language "en" and country "US". Every resulting entry takes the map's
 * external flag.
 */
fun LocaleUrlMap.toLocalizedUrls(): List<LocalizedUrl> {
    return this.map
        .mapNotNull { it.entries.firstOrNull() }
        .map { entry ->
            entry.key.split("-", limit = 2).let {
                LocalizedUrl(
                    language = it[0],
                    country = it[1],
                    url = entry.value,
                    openExternally = external
                )
            }
        }
}

/**
 * Country filtering runs first, then the first language match in collection order wins; "*"
 * matches anything. For Locale de_AT, entries [(en,*), (de,*)] give (de,*). Returns null when
 * nothing matches.
 */
fun Collection<LocalizedUrl>.find(locale: Locale): LocalizedUrl? {
    return this
        .filter { it.country == locale.country || it.country == "*" }
        .firstOrNull { it.language == locale.language || it.language == "*" }
}
