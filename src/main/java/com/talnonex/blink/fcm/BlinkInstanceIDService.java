/*
 * Saves each refreshed push token in the notification token repository, tagged as a Firebase Cloud
 * Messaging token.
 */
package com.talnonex.blink.fcm;

import com.talnonex.blink.notification.NotificationTokenRepository;
import com.talnonex.blink.notification.NotificationTokenType;

import javax.inject.Inject;

public class BlinkInstanceIDService extends Hilt_BlinkInstanceIDService {
    private static final String TAG = "BlinkInstanceIDService";

    @Inject NotificationTokenRepository tokenRepo;

    @Override
    public void onNewToken(String refreshToken) {
        // The superclass handler runs before the token is saved. tokenRepo is set by field
        // injection, not in this class.
        super.onNewToken(refreshToken);
        tokenRepo.setToken(refreshToken, NotificationTokenType.FIREBASE_CLOUD_MESSAGING);
    }
}
