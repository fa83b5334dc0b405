/*
 * Hands the data map of each incoming Firebase push message, not its notification part, to one
 * UjetPushHandler, which is created in onCreate before any message can arrive.
 */
package co.lorbemex.android.fcm;

import co.lorbemex.android.UjetPushHandler;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class UjetFirebaseMessagingService extends FirebaseMessagingService {

    private UjetPushHandler pushHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        this.pushHandler = new UjetPushHandler(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        this.pushHandler.handle(remoteMessage.getData());
    }
}
