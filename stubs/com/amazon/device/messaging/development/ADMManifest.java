// Stand-in for ADMManifest of the Amazon Device Messaging SDK (no Maven artifact): the manifest check
// that the SDK runs in development builds; there is no service to check against, so it accepts.
package com.amazon.device.messaging.development;

import android.content.Context;

public final class ADMManifest {
    private ADMManifest() {
    }

    public static void checkManifestAuthoredProperly(Context context) {
    }
}
