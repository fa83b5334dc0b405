/*
 * Routes a link by its URI scheme: "tel" links open a dial screen, the other three listed schemes
 * open with a view intent, and any other scheme is declined by returning false.
 */
package com.quarolor.android.safe.webview

import android.content.Context
import android.content.Intent
import android.net.Uri

class WebViewLinkDispatcher : LinkDispatcher {

    override fun handle(link: Uri, context: Context): Boolean {
        // A null scheme falls to the else branch, so it also returns false.
        return when (link.scheme) {
            SCHEME_TEL -> handleTel(context, link)
            SCHEME_RING,
            SCHEME_NH,
            SCHEME_EMAIL,
            -> tryOpenWithActionView(context, link)
            else -> false
        }
    }

    private fun tryOpenWithActionView(context: Context, link: Uri): Boolean {
        // Do nothing if cannot open this link.
        val intent = Intent(Intent.ACTION_VIEW, link).takeIf { it.resolveActivity(context.packageManager) != null }
        intent?.let { context.startActivity(it) }
        // Reports the link as handled even when no app resolves and nothing starts.
        return true
    }

    private fun handleTel(context: Context, link: Uri): Boolean {
        getDialIntent(context, link)?.let { context.startActivity(it) }
        return true
    }

    /**
     * Yields null when no activity can handle the dial intent, so handleTel starts nothing.
     */
    private fun getDialIntent(context: Context, uri: Uri) =
        Intent(Intent.ACTION_DIAL, uri).takeIf { it.resolveActivity(context.packageManager) != null }

    private companion object {
        const val SCHEME_RING = "ring"
        const val SCHEME_NH = "neighborhoods"
        const val SCHEME_TEL = "tel"
        const val SCHEME_EMAIL = "mailto"
    }
}
