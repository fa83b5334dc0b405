// Stand-in for TokenManagement of the retail-account identity SDK (not public, no Maven artifact): the
// token service, absent here. There is no account, so no token is ever given: the callback gets an
// error and the returned future fails.
package com.amazon.identity.auth.device.api;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class TokenManagement {

    public TokenManagement(Context context) {
    }

    public Future<Bundle> getToken(String account, String tokenKey, Bundle options, Callback callback) {
        if (callback != null) {
            callback.onError(AccountServiceErrors.noAccount());
        }
        CompletableFuture<Bundle> result = new CompletableFuture<>();
        result.completeExceptionally(new IllegalStateException(AccountServiceErrors.NOT_AVAILABLE));
        return result;
    }
}
