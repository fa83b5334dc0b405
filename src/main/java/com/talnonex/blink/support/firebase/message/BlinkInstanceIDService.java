/*
 * Handles Firebase Cloud Messaging token refreshes. onNewToken runs the base handling first, then
 * saves the new token in the injected repository tagged FIREBASE_CLOUD_MESSAGING.
 */
package com.talnonex.blink.support.firebase.message;

import com.talnonex.blink.notification.NotificationTokenRepository;
import com.talnonex.blink.notification.NotificationTokenType;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class BlinkInstanceIDService extends Hilt_BlinkInstanceIDService {
    /**
     * Assigned by BlinkInstanceIDService_MembersInjector.injectTokenRepo.
     */
    @Inject
    NotificationTokenRepository tokenRepo;
    private static final String TAG = "BlinkInstanceIDService";

    @Override public void onNewToken(String refreshToken) {
        super.onNewToken(refreshToken);
        tokenRepo.setToken(refreshToken, NotificationTokenType.FIREBASE_CLOUD_MESSAGING);
    }
}
