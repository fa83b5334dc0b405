// Stand-in for MAPAccountManager of the retail-account identity SDK (not public, no Maven artifact): the
// account service, absent here. It holds no account: sign-in (which says so in a dialog, as the service's UI would)
// and link-code calls are refused, and signing out reports that there is no account.
package com.amazon.identity.auth.device.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class MAPAccountManager {

    public MAPAccountManager(Context context) {
    }

    /** The signed-in account's id: always null. */
    public String getAccount() {
        return null;
    }

    public void registerAccountWithUI(Activity activity, SigninOption option, Bundle options, Callback callback) {
        // The service's own sign-in UI tells the user it is not there; a plain dialog on the calling activity says so.
        activity.runOnUiThread(() -> new android.app.AlertDialog.Builder(activity).setMessage(AccountServiceErrors.NOT_AVAILABLE)
                .setPositiveButton(android.R.string.ok, null).show());
        callback.onError(AccountServiceErrors.notAvailable());
    }

    public void authenticateAccountWithUI(Activity activity, SigninOption option, Bundle options, Callback callback) {
        callback.onError(AccountServiceErrors.noAccount());
    }

    public void deregisterAccount(String account, Callback callback) {
        callback.onError(AccountServiceErrors.noAccount());
    }

    public void authorizeLinkCode(Bundle data, Callback callback) {
        callback.onError(AccountServiceErrors.noAccount());
    }

    /** Why an account call failed; the int is what error bundles carry. */
    public enum RegistrationError {
        ACCOUNT_ALREADY_EXISTS(1),
        DEVICE_ALREADY_REGISTERED(2),
        ALREADY_DEREGISTERED(3),
        DELEGATEE_ACCOUNT_ALREADY_DEREGISTERED(4),
        CUSTOMER_NOT_FOUND(5),
        NO_ACCOUNT(6);

        private final int value;

        RegistrationError(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        public String getName() {
            return name();
        }

        /** The error with this value, or null for a value no error has. */
        public static RegistrationError fromValue(int value) {
            for (RegistrationError error : values()) {
                if (error.value == value) {
                    return error;
                }
            }
            return null;
        }
    }

    /** How the sign-in UI shows its progress. */
    public static final class AuthPortalActivityUIOptions {
        private AuthPortalActivityUIOptions() {
        }

        public enum ProgressBarState {
            SPINNER_MEDIUM
        }

        public enum ScreenPosition {
            CENTER_CENTER
        }
    }
}
