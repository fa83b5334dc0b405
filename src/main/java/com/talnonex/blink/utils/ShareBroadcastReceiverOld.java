/*
 * Logs which kind of content was shared once a share chooser reports the picked target, choosing
 * snapshot or video from the intent's "type" extra.
 */
package com.talnonex.blink.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talnonex.blink.analytics.AnalyticsLogger;

import javax.inject.Inject;

public class ShareBroadcastReceiverOld extends Hilt_ShareBroadcastReceiverOld {
    @Inject
    AnalyticsLogger analyticsLogger;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Hilt base class injects analyticsLogger in its onReceive, so this call must come
        // before the logger is used.
        super.onReceive(context, intent);
        Bundle extras = intent.getExtras();
        // Bundle keys are unique, so at most one event is logged per broadcast; a type other than
        // snapshot or video logs nothing.
        for (String key : extras.keySet()) {
            if (intent.getExtras().getString("type").equals("snapshot")) {
                if (key.equals("android.intent.extra.CHOSEN_COMPONENT")) {
                    analyticsLogger.logShareSnapshot();
                }
            } else if (intent.getExtras().getString("type").equals("video")) {
                if (key.equals("android.intent.extra.CHOSEN_COMPONENT")) {
                    analyticsLogger.logShareVideoFromIntent();
                }
            }
        }

    }
}
