/*
 * Runs an embedded web page where a customer updates an actor's phone number, then reports the
 * outcome through a remote callback. initializeSelfParams reads the load URL, return URL and
 * account and actor ids from the extras bundle. onCreate attaches the JS bridge, gets the
 * TokenManager and loads the page, or reports INVALID_RESPONSE if no URL was supplied. The
 * WebViewClient watches every navigation: a cancel URI, a main-frame load error or a failing SSL
 * check ends the activity through finishOnError. Reaching the landing path on the return URL's
 * host instead starts an actor access-token request whose result goes to
 * UpdatePhoneNumberTokenCallback.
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

public class ActorUpdatePhoneNumberActivity extends MAPWebviewActivityTemplate
{
    private WebViewJsBridge javascriptBridge;
    /**
     * Assigned in onCreate before the page is loaded, and read by startTokenRequest, so it is
     * already set when a landing navigation triggers a token request.
     */
    private TokenManager tokenManager;
    /**
     * Only the host of this value is used, by isMapLandingUri, to recognise the end of the flow.
     */
    private String returnToUrl;

    /**
     * Set from the "load_url" extra; if it is null or empty, onCreate reports INVALID_RESPONSE and
     * loads nothing.
     */
    private String urlToLoad;
    private String accountId;
    private String actorId;

    public ActorUpdatePhoneNumberActivity()
    {
    }

    @Override
    protected final String getAPIName()
    {
        return "ActorUpdatePhoneNumberActivity";
    }

    @Override
    protected final String getAccountToUse()
    {
        return accountId;
    }

    @Override
    protected final String[] getAuthCookies()
    {
        // The cookie names come from a nested bundle under "actor_cookies_for_request", not from
        // the top level of the extras.
        final Bundle actorCookiesBundle = this.mExtraBundle.getBundle("actor_cookies_for_request");
        return actorCookiesBundle.getStringArray("com.amazon.identity.auth.device.api.cookiekeys.all");
    }

    @Override
    protected final String getMetricsPrefix()
    {
        return "ActorUpdatePhoneNumberActivity_";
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
        return "updatephonenumberwebview";
    }

    @Override
    protected final String getWebviewLayoutId()
    {
        return "updatephonenumberwebviewlayout";
    }

    @Override
    protected final void initializeSelfParams()
    {
        AppLogger.debug("ActorUpdatePhoneNumberActivity", "Initializing params for update phone number UI Activity");

        urlToLoad = this.mExtraBundle.getString("load_url");
        accountId = this.mExtraBundle.getString("account_id");
        returnToUrl = this.mExtraBundle.getString("return_to_url");
        actorId = this.mExtraBundle.getString("actor_id");
        // Wraps the same WebView and SMS retriever manager; onCreate exposes this object to the
        // page as "MAPAndroidJSBridge" only when FeatureUtils reports JS bridge support.
        javascriptBridge = new WebViewJsBridge(this.mWebView, this.mSmsRetrieverManager);
    }

    @Override
    protected final void setupWebViewClient()
    {
        AppLogger.debug("ActorUpdatePhoneNumberActivity", "Setting up webview client for update phone number activity.");

        final WebViewClient client = new WebViewClient()
        {
            @Override
            public final void onPageStarted(final WebView view, final String url, final Bitmap favicon)
            {
                AppLogger.trace("ActorUpdatePhoneNumberActivity");

                final URI requestedUri = UriUtils.parseUri(url);

                // The cancel URI is caught as soon as loading starts, so the flow ends with
                // OPERATION_CANCELLED before that page is shown.
                if (UriUtils.isCancelUri(requestedUri))
                {
                    AppLogger.error("ActorUpdatePhoneNumberActivity", "Customer cancelled the update phone number flow");
                    finishOnError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(
                            MAPError.CommonError.OPERATION_CANCELLED,
                            "Customer cancelled the update phone number flow", true));
                }
            }

            @Override
            public final void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error)
            {
                // Failures of subresources and iframes are ignored. Only a main-frame failure, or
                // a call with no request at all, aborts the flow with NETWORK_ERROR.
                if (request != null && !request.isForMainFrame())
                {
                    return;
                }
                AppLogger.error("ActorUpdatePhoneNumberActivity",
                        "Got an error from the update phone number webview. Aborting...");
                finishOnError(MAPErrorCallbackHelper
                        .getErrorBundleForActorAPI(MAPError.CommonError.NETWORK_ERROR,
                                "Got an error from the update phone number webview. Aborting...", true));
            }

            @Override
            public final void onReceivedSslError(final WebView view, final SslErrorHandler handler,
                                                 final SslError error)
            {
                // SslErrorChecker decides first, and a false result ends handling here. Otherwise
                // the flow ends with NETWORK_ERROR and a message naming the primary error code;
                // for example, primary error 3 gives "SSL Error code 3.".
                if (! SslErrorChecker.handleSslError(view, handler, error))
                {
                    return;
                }

                final String msg = String.format(Locale.ENGLISH, "SSL Failure in update phone number. SSL Error code %d.",
                        error.getPrimaryError());
                finishOnError(MAPErrorCallbackHelper
                        .getErrorBundleForActorAPI(MAPError.CommonError.NETWORK_ERROR, msg, false));
            }

            // this is getting called for all requests (including iframes requests)
            // plain http requests lose the JS bridges
            @Override
            public final WebResourceResponse shouldInterceptRequest(final WebView view, final String url)
            {
                // WebView calls this method off the UI thread, but its interface methods must run
                // on the UI thread, so the removal is posted to the main thread. Only the exact
                // scheme "http" matches, so "https" pages keep both bridges, and this class never
                // adds them back once removed.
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
                // No request is actually replaced; the base implementation's response is returned
                // in every case.
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public final boolean shouldOverrideUrlLoading(final WebView view, final String url)
            {
                // Set FRC cookies.
                setupFrcCookie(url);

                // Cookies are set for each navigation before this check, including the landing URL
                // that is then blocked.
                final boolean isMapLandingPageUri = isMapLandingUri(ActorUpdatePhoneNumberActivity.this, UriUtils.parseUri(url));

                // Returning true stops the WebView from loading the landing page and hands control
                // to the token request; any other URL returns false and loads normally.
                if (isMapLandingPageUri)
                {
                    startTokenRequest(ActorUpdatePhoneNumberActivity.this,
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
        // WebView callbacks can arrive off the UI thread, so reporting and finishing are posted to
        // the main thread. The remote callback is told before the activity finishes.
        ThreadUtils.runOnMainThread(new Runnable()
        {
            @Override
            public final void run()
            {
                // A null bundle is treated as a customer cancel and replaced with
                // OPERATION_CANCELLED, so the remote callback always gets an error bundle.
                if (null != errorBundle)
                {
                    ActorUpdatePhoneNumberActivity.this.mRemoteCallback.onError(errorBundle);
                }
                else
                {
                    ActorUpdatePhoneNumberActivity.this.mRemoteCallback.onError(MAPErrorCallbackHelper
                            .getErrorBundleForActorAPI(MAPError.CommonError.OPERATION_CANCELLED,
                                    "Operation cancelled by customer", true));
                }
                ActorUpdatePhoneNumberActivity.this.finish();
            }
        });

    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState)
    {
        AppLogger.debug("ActorUpdatePhoneNumberActivity",
                String.format("Update phone number webview called in package %s by package %s",
                        this.getPackageName(), this.getCallingPackage()));
        // mWebView and javascriptBridge are used only after the base onCreate returns.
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
                // TextUtils.isEmpty treats null and "" alike, so a missing or blank "load_url"
                // ends the activity with INVALID_RESPONSE.
                if (TextUtils.isEmpty(ActorUpdatePhoneNumberActivity.this.urlToLoad))
                {
                    ActorUpdatePhoneNumberActivity.this.mRemoteCallback.onError(
                            MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.INVALID_RESPONSE,
                                    "Received an empty URL from Panda for the update phone number flow", true));
                    finish();
                    return;
                }
                mWebView.loadUrl(ActorUpdatePhoneNumberActivity.this.urlToLoad);
            }
        });
    }

    /**
     * Matches only when the requested host exactly equals the host of returnToUrl (a
     * case-sensitive comparison) and the path is exactly "/ap/maplanding". Scheme and query are
     * not compared, so "/ap/maplanding?x=1" on the same host matches while "/ap/maplanding/" does
     * not. A URI that fails to parse, or has no host, gives false.
     */
    static boolean isMapLandingUri(final ActorUpdatePhoneNumberActivity activity, final URI requestedUri)
    {
        final URI endUri = UriUtils.parseUri(activity.returnToUrl);
        return (requestedUri != null && endUri != null && requestedUri.getHost() != null
                && requestedUri.getHost().equals(endUri.getHost())
                && "/ap/maplanding".equals(requestedUri.getPath()));
    }

    /**
     * Asks TokenManager for the actor access-token type for the given account and actor. The
     * outcome goes to an UpdatePhoneNumberTokenCallback built from the activity and the remote
     * callback.
     */
    static void startTokenRequest(final ActorUpdatePhoneNumberActivity activity,
            final RemoteCallbackWrapper theRemoteCallback,
            final String dcpAccountId,
            final String actorId,
            final AuthRequestContext myAuthRequestContextRawr)
    {
        final UpdatePhoneNumberTokenCallback l = new UpdatePhoneNumberTokenCallback(activity, theRemoteCallback);
        activity.tokenManager.getToken(null, dcpAccountId, actorId,
                "com.amazon.dcp.sso.token.oauth.amazon.actor.access_token", null, null, l, myAuthRequestContextRawr);
    }
}
