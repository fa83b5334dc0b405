// Stand-in for CustomerAttributeStore of the retail-account identity SDK (not public, no Maven artifact):
// the account's attributes (name, country, ...), absent here: every lookup reports that there is no account.
package com.amazon.identity.auth.device.api;

import android.content.Context;
import android.os.Bundle;

public final class CustomerAttributeStore {
    private static final CustomerAttributeStore INSTANCE = new CustomerAttributeStore();

    private CustomerAttributeStore() {
    }

    public static CustomerAttributeStore getInstance(Context context) {
        return INSTANCE;
    }

    public void getAttribute(String account, String key, Callback callback) {
        callback.onError(AccountServiceErrors.noAccount());
    }

    /** The attribute value that a successful lookup's bundle carries, or null. */
    public static String getValueOrAttributeDefault(Bundle result) {
        return result == null ? null : result.getString("value_key");
    }
}
