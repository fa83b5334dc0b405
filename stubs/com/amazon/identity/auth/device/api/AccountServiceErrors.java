// Part of the stand-in for the retail-account identity SDK (not public, no Maven artifact): the error
// bundles its stand-in classes return. There is no account service here: every account call reports
// that there is no account, and no sign-in, token or link is ever granted.
package com.amazon.identity.auth.device.api;

import android.os.Bundle;

final class AccountServiceErrors {
    static final String KEY_ERROR_CODE = "com.amazon.dcp.sso.ErrorCode";
    static final String KEY_ERROR_MESSAGE = "com.amazon.dcp.sso.ErrorMessage";
    static final String NOT_AVAILABLE = "The account service is not available on this device";

    private AccountServiceErrors() {
    }

    static Bundle noAccount() {
        Bundle error = new Bundle();
        error.putInt(KEY_ERROR_CODE, MAPAccountManager.RegistrationError.NO_ACCOUNT.value());
        error.putString(KEY_ERROR_MESSAGE, NOT_AVAILABLE);
        return error;
    }

    static Bundle notAvailable() {
        Bundle error = new Bundle();
        error.putString(KEY_ERROR_MESSAGE, NOT_AVAILABLE);
        return error;
    }
}
