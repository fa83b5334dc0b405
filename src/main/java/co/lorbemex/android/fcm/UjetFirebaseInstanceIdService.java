/*
 * Reacts to a Firebase instance-ID token refresh by fetching the current token and reporting only
 * whether it is null; the token is neither kept nor forwarded here.
 */
package co.lorbemex.android.fcm;

import co.lorbemex.android.libs.b.e;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class UjetFirebaseInstanceIdService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        // The token itself is not written to the log
        e.c("FCM token update: %s", token == null ? "null" : "[hidden]");
    }
}
