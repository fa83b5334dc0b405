/*
 * Wraps a Callback as the Android account-manager binder response so framework results reach it.
 * Result bundles go to onSuccess or onError depending on whether they carry one of three
 * error-code keys, and framework errors become an internal-error report.
 */
package com.amazon.identity.auth.device;

import android.accounts.IAccountAuthenticatorResponse;
import android.os.Bundle;
import android.os.RemoteException;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPError;

// Implementation of AccountManager's AccountAuthenticatorResponse, which is a way to wrap Callback to work
// with AccountManager framework
final class AuthenticatorResponseCallback extends IAccountAuthenticatorResponse.Stub
{
    final Callback callback;

    AuthenticatorResponseCallback(final Callback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onError(final int errorCode, final String errorMessage) throws RemoteException
    {
        // The framework's numeric code is kept as detail, but the reported category is always
        // internal error.
        CallbackUtils.reportError(callback, MAPError.CommonError.INTERNAL_ERROR, errorMessage, errorCode, errorMessage);
    }

    /**
     * Progress notifications are ignored; only a final result or error reaches the callback.
     */
    @Override
    public final void onRequestContinued() throws RemoteException
    {
    }

    @Override
    public final void onResult(final Bundle bundle) throws RemoteException
    {
        Callback callback = this.callback;
        int i = CallbackUtils.errorFlag;
        // With no wrapped callback the result is dropped.
        if (callback == null)
        {
            return;
        }
        else if ((bundle != null) && ((bundle.containsKey("com.amazon.dcp.sso.ErrorCode")) || (bundle.containsKey("errorCode")) || (bundle.containsKey("com.amazon.map.error.errorCode"))))
        {
            // Any one of the three error keys marks the bundle as a failure, even if it also holds
            // result data; a null bundle falls through to onSuccess.
            callback.onError(bundle);
        }
        else
        {
            callback.onSuccess(bundle);
        }
    }
}
