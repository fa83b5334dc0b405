/*
 * Updates an actor's phone number when run. It fetches an actor access token and cookies through
 * ActorManagerLogic, then sends them with the account, phone number and request bundle in one
 * endpoint request. The response is then either reported as an error or its body is handed to
 * ActorWebViewLauncher to continue in a web view. Every outcome, including thrown exceptions, ends
 * at the BundleCallback, with exceptions mapped to parse, network, passed-through or internal
 * error categories. Fields are set once in the constructor and only read afterwards.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPCallbackErrorException;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.framework.AuthEndpointErrorParser;
import com.amazon.identity.auth.device.PandaRequests.EndpointRequestBuilder;
import com.amazon.identity.auth.device.PandaResponses.EndpointResponse;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;

final class UpdateActorPhoneTask implements Runnable
{
    final String accountId;
    final Context context;
    final BundleCallback callback;
    final String phoneNumber;
    final ActorManagerLogic actorManager;
    final String clientId;
    final Bundle requestBundle;
    final String actorId;
    final AuthRequestContext authContext;

    UpdateActorPhoneTask(final Context context, final Bundle requestBundle, final ActorManagerLogic actorManager, final BundleCallback callback, AuthRequestContext authContext, final String accountId, final String clientId, final String actorId, final String phoneNumber)
    {
        this.actorManager = actorManager;
        this.accountId = accountId;
        this.clientId = clientId;
        this.authContext = authContext;
        this.actorId = actorId;
        this.phoneNumber = phoneNumber;
        this.requestBundle = requestBundle;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // Token then cookies; if either lookup throws MAPCallbackErrorException, no request is
            // sent and that error is forwarded below.
            final String accessToken = ActorManagerLogic.getAccessToken(this.actorManager, "com.amazon.dcp.sso.token.oauth.amazon.actor.access_token", this.accountId, this.clientId, this.authContext);
            final Bundle cookies = ActorManagerLogic.getCookies(this.actorManager, this.actorId, this.accountId, this.clientId, authContext);
            final EndpointResponse response = ((EndpointRequestBuilder) null).withParams(actorManager.appContext, this.accountId, this.phoneNumber, accessToken, this.requestBundle, cookies).execute(authContext);
            // verify() runs before any header check; an exception it throws skips both branches
            // and is reported by a handler below.
            response.verify();
            final ActorWebViewLauncher actorWebViewLauncher = new ActorWebViewLauncher(actorManager.storage, context);
            // A true result from the header check takes the error path; otherwise the body,
            // callback and request bundle are passed on to the web view flow.
            if (AuthEndpointErrorParser.a(response.headers)) {
                ActorWebViewLauncher.reportError(this.callback, response);
                AppLogger.error("ActorManagerLogic", "Failed to call Panda for update actor phone number call.");
            }
            else {
                AppLogger.info("ActorManagerLogic", "Handling success response for update actor phone number call. Proceed to webview.");
                actorWebViewLauncher.launch(this.context, this.accountId, this.clientId, this.callback, this.requestBundle, response.body, this.authContext);
            }
        }
        catch (JSONException e) {
            AppLogger.error("ActorManagerLogic", "Received a JSONException when parsing the update actor phone number response.");
            // Each handler logs, then sends one error bundle built with the same trailing true
            // argument; JSON failures map to parse error.
            callback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.PARSE_ERROR, e.getMessage(), true));
        }
        catch (IOException e) {
            AppLogger.error("ActorManagerLogic", "Received an IOException when parsing the update actor phone number response.");
            // Network-level failures from the request map to network error.
            callback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.NETWORK_ERROR, e.getMessage(), true));
        }
        catch (MAPCallbackErrorException e) {
            AppLogger.error("ActorManagerLogic", String.format(Locale.ENGLISH, "Received an error when getting actor token or cookies before sending the update actor phone number request. ErrorCode: %d ErrorMessage: %s ", e.getError().getErrorCode(), e.getError().getErrorMessage()));
            // The error carried by the exception is passed through unchanged rather than remapped.
            callback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(e.getError(), e.getErrorMessage(), true));
        }
        catch (Exception e) {
            // Catch-all placed last so the specific handlers above win; anything else, runtime
            // exceptions included, is reported as internal error.
            AppLogger.error("ActorManagerLogic", String.format(Locale.ENGLISH, "Received an exception before sending the update actor phone number request. ErrorCode: %d ErrorMessage: %s ", MAPError.CommonError.INTERNAL_ERROR.getErrorCode(), e.getMessage()));
            callback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.INTERNAL_ERROR, e.getMessage(), true));
        }
    }
}
