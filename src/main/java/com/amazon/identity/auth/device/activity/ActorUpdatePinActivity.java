/*
 * Runs an embedded web page where a customer updates an actor's PIN, then reports the outcome
 * through a remote callback. initializeSelfParams reads the load URL, return URL and account and
 * actor ids from the extras bundle. onCreate attaches the JS bridge, gets the TokenManager and
 * loads the page, or reports INVALID_RESPONSE when the URL is missing. The WebViewClient ends the
 * activity through finishOnError on a cancel URI, a main-frame load error or a failing SSL check.
 * It starts an actor access-token request, answered to UpdatePinTokenCallback, when navigation
 * reaches the landing path on the return host or the path "/a/c/404".
 */
package com.amazon.identity.auth.device.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;
import com.amazon.identity.auth.device.UriUtils;
import com.amazon.identity.auth.device.ThreadUtils;
import com.amazon.identity.auth.device.SslErrorChecker;
import com.amazon.identity.auth.device.WebViewJsBridge;
import com.amazon.identity.auth.device.AuthRequestContext;
import com.amazon.identity.auth.device.token.TokenManager;
import com.amazon.identity.auth.device.FeatureUtils;
import com.amazon.identity.auth.device.AppLogger;

import java.net.URI;
import java.util.Locale;

public class ActorUpdatePinActivity extends MAPWebviewActivityTemplate
{
    private WebViewJsBridge javascriptBridge;
    /**
     * Assigned in onCreate before the page loads; startTokenRequest reads it when a landing
     * navigation occurs.
     */
    private TokenManager tokenManager;
    /**
     * Only its host is compared, in isMapLandingUri.
     */
    private String returnToUrl;

    /**
     * Set from the "load_url" extra; null or empty makes onCreate fail with INVALID_RESPONSE
     * instead of loading.
     */
    private String urlToLoad;
    private String accountId;
    private String actorId;

    public ActorUpdatePinActivity()
    {
    }

    @Override
    protected final String getAPIName()
    {
        return "ActorUpdatePinActivity";
    }

    @Override
    protected final String getAccountToUse()
    {
        return accountId;
    }

    @Override
    protected final String[] getAuthCookies()
    {
        // The cookie names are read from a nested bundle under "actor_cookies_for_request".
        final Bundle actorCookiesBundle = this.mExtraBundle.getBundle("actor_cookies_for_request");
        return actorCookiesBundle.getStringArray("com.amazon.identity.auth.device.api.cookiekeys.all");
    }

    @Override
    protected final String getMetricsPrefix()
    {
        return "ActorUpdatePinActivity_";
    }

    @Override
    protected final RemoteCallbackWrapper getRemoteCallback()
    {
        return (RemoteCallbackWrapper) this.mExtraBundle.getParcelable("callback");
    }

    @Override
    protected final String getURLToLoad()
    {
        return this.urlToLoad;
    }

    @Override
    protected final String getWebviewId()
    {
        return "updatepinwebview";
    }

    @Override
    protected final String getWebviewLayoutId()
    {
        return "updatepinwebviewlayout";
    }

    @Override
    protected final void initializeSelfParams()
    {
        AppLogger.debug("ActorUpdatePinActivity", "Initializing params for update pin UI Activity");

        urlToLoad = this.mExtraBundle.getString("load_url");
        accountId = this.mExtraBundle.getString("account_id");
        returnToUrl = this.mExtraBundle.getString("return_to_url");
        actorId = this.mExtraBundle.getString("actor_id");
        // Built around the same WebView and SMS retriever manager; it is attached as
        // "MAPAndroidJSBridge" in onCreate only when FeatureUtils reports support.
        javascriptBridge = new WebViewJsBridge(this.mWebView, this.mSmsRetrieverManager);
    }

    @Override
    protected final void setupWebViewClient()
    {
        AppLogger.debug("ActorUpdatePinActivity", "Setting up webview client for update pin activity.");

        final WebViewClient client = new WebViewClient()
        {
            @Override
            public final void onPageStarted(final WebView view, final String url, final Bitmap favicon)
            {
                AppLogger.trace("ActorUpdatePinActivity");

                final URI requestedUri = UriUtils.parseUri(url);

                // The cancel URI is caught when the page starts loading, ending the flow with
                // OPERATION_CANCELLED.
                if (UriUtils.isCancelUri(requestedUri))
                {
                    AppLogger.error("ActorUpdatePinActivity", "Customer cancelled the update pin flow");
                    finishOnError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(
                            MAPError.CommonError.OPERATION_CANCELLED,
                            "Customer cancelled the update pin flow", true));
                }
            }

            @Override
            public final void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error)
            {
                // Iframe and subresource failures are skipped. A main-frame failure, or a call
                // with a null request, aborts with NETWORK_ERROR.
                if (request != null && !request.isForMainFrame())
                {
                    return;
                }
                AppLogger.error("ActorUpdatePinActivity",
                        "Got an error from the update pin webview. Aborting...");
                finishOnError(MAPErrorCallbackHelper
                        .getErrorBundleForActorAPI(MAPError.CommonError.NETWORK_ERROR,
                                "Got an error from the update pin webview. Aborting...", true));
            }

            @Override
            public final void onReceivedSslError(final WebView view, final SslErrorHandler handler,
                                                 final SslError error)
            {
                // A false result from SslErrorChecker stops here. Otherwise the flow fails with
                // NETWORK_ERROR, and the message embeds the primary error code; for example, code
                // 3 yields "SSL Error code 3.".
                if (! SslErrorChecker.handleSslError(view, handler, error))
                {
                    return;
                }

                final String msg = String.format(Locale.ENGLISH, "SSL Failure in update pin. SSL Error code %d.",
                        error.getPrimaryError());
                finishOnError(MAPErrorCallbackHelper
                        .getErrorBundleForActorAPI(MAPError.CommonError.NETWORK_ERROR, msg, false));
            }

            // this is getting called for all requests (including iframes requests)
            // plain http requests lose the JS bridges
            @Override
            public final WebResourceResponse shouldInterceptRequest(final WebView view, final String url)
            {
                // This method runs off the UI thread while WebView interface calls need the UI
                // thread, hence the post to the main thread. Only the exact scheme "http" triggers
                // removal, and the bridges are never re-added by this class.
                final boolean isHttpRequest = "http".equals(Uri.parse(url).getScheme());
                if (isHttpRequest)
                {
                    // remove jsbridges
                    ThreadUtils.runOnMainThread(new Runnable()
                    {
                        @Override
                        public final void run()
                        {
                            view.removeJavascriptInterface("MAPAndroidJSBridge");
                            view.removeJavascriptInterface("FidoAuthenticatorJSBridge");
                        }
                    });
                }
                // Nothing is intercepted; the base implementation's response is always returned.
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public final boolean shouldOverrideUrlLoading(final WebView view, final String url)
            {
                // Set FRC cookies.
                setupFrcCookie(url);

                final URI uri = UriUtils.parseUri(url);
                // Besides the landing path on the return host, any URL whose path is exactly
                // "/a/c/404" also starts the token request, whatever its host. A URL that fails to
                // parse matches neither test.
                final boolean isMapLandingPageUri = isMapLandingUri(ActorUpdatePinActivity.this, uri) || (uri != null && "/a/c/404".equals(uri.getPath()));
                // Returning true keeps the WebView from loading the matched URL; every other URL
                // returns false and loads normally.
                if (isMapLandingPageUri)
                {
                    startTokenRequest(ActorUpdatePinActivity.this,
                            mRemoteCallback, accountId, actorId, mTracer);
                    return true;
                }
                return false;
            }
        };

        this.mWebView.setWebViewClient(client);
    }

    @Override
    protected final void finishOnError(final Bundle errorBundle)
    {
        // Posted to the main thread because WebView callbacks may come from other threads; the
        // error is reported before finish is called.
        ThreadUtils.runOnMainThread(new Runnable()
        {
            @Override
            public final void run()
            {
                // A null bundle becomes an OPERATION_CANCELLED bundle, so onError never receives
                // null from here.
                if (null != errorBundle)
                {
                    ActorUpdatePinActivity.this.mRemoteCallback.onError(errorBundle);
                }
                else
                {
                    ActorUpdatePinActivity.this.mRemoteCallback.onError(MAPErrorCallbackHelper
                            .getErrorBundleForActorAPI(MAPError.CommonError.OPERATION_CANCELLED,
                                    "Operation cancelled by customer", true));
                }
                ActorUpdatePinActivity.this.finish();
            }
        });

    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState)
    {
        AppLogger.debug("ActorUpdatePinActivity",
                String.format("Update pin webview called in package %s by package %s",
                        this.getPackageName(), this.getCallingPackage()));
        // mWebView and javascriptBridge are used only after the base onCreate has returned.
        super.onCreate(savedInstanceState);

        if (FeatureUtils.isJsBridgeSupported())
        {
            this.mWebView.addJavascriptInterface(javascriptBridge, "MAPAndroidJSBridge");
        }
        tokenManager = TokenManager.getInstance(this.mContext);

        runOnUiThread(new Runnable()
        {
            @Override
            public final void run()
            {
                // Both a null and an empty "load_url" count as empty here, ending the activity
                // with INVALID_RESPONSE before any load.
                if (TextUtils.isEmpty(ActorUpdatePinActivity.this.urlToLoad))
                {
                    ActorUpdatePinActivity.this.mRemoteCallback.onError(
                            MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.INVALID_RESPONSE,
                                    "Received an empty URL from Panda for the update pin flow", true));
                    finish();
                    return;
                }
                mWebView.loadUrl(ActorUpdatePinActivity.this.urlToLoad);
            }
        });
    }

    /**
     * True only when both URIs parse, the requested host exactly equals the host of returnToUrl,
     * and the path is exactly "/ap/maplanding". Scheme and query are ignored, so
     * "/ap/maplanding?x=1" matches while "/ap/maplanding/" does not.
     */
    static boolean isMapLandingUri(final ActorUpdatePinActivity activity, final URI requestedUri)
    {
        final URI endUri = UriUtils.parseUri(activity.returnToUrl);
        return (requestedUri != null && endUri != null && requestedUri.getHost() != null
                && requestedUri.getHost().equals(endUri.getHost())
                && "/ap/maplanding".equals(requestedUri.getPath()));
    }

    /**
     * Requests the actor access-token type for the account and actor from TokenManager, with an
     * UpdatePinTokenCallback holding the activity and the remote callback as the receiver.
     */
    static void startTokenRequest(final ActorUpdatePinActivity activity,
            final RemoteCallbackWrapper theRemoteCallback,
            final String dcpAccountId,
            final String actorId,
            final AuthRequestContext myAuthRequestContextRawr)
    {
        final UpdatePinTokenCallback l = new UpdatePinTokenCallback(activity, theRemoteCallback);
        activity.tokenManager.getToken(null, dcpAccountId, actorId,
                "com.amazon.dcp.sso.token.oauth.amazon.actor.access_token", null, null, l, myAuthRequestContextRawr);
    }
}
