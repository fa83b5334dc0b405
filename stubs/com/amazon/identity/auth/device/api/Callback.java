// Stand-in for Callback of the retail-account identity SDK (com.amazon.identity; not public, no Maven
// artifact): the result of an account-service call, as a Bundle.
package com.amazon.identity.auth.device.api;

import android.os.Bundle;

public interface Callback {
    void onSuccess(Bundle result);

    void onError(Bundle error);
}
