/*
 * Logs which kind of content was shared once a share target has been chosen, using the intent's
 * "type" extra to pick between snapshot and video. Any other type logs nothing.
 */
package com.talnonex.blink.utils;

import android.content.Context;
import android.content.Intent;

import com.talnonex.blink.analytics.AnalyticsLogger;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class ShareBroadcastReceiver extends Hilt_ShareBroadcastReceiver {

    @Inject AnalyticsLogger analyticsLogger;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call must come first: on a Hilt entry point it performs field injection,
        // so analyticsLogger is null until it returns.
        super.onReceive(context, intent);

        // Keys in the extras set are distinct, so each broadcast logs at most once, and only when
        // EXTRA_CHOSEN_COMPONENT is among them. Extras and a "type" string must be present,
        // because both are dereferenced without checks.
        for (String key: intent.getExtras().keySet()) {
            if (intent.getExtras().getString("type").equals("snapshot")) {
                if (key.equals(Intent.EXTRA_CHOSEN_COMPONENT)) analyticsLogger.logShareSnapshot();
            } else if (intent.getExtras().getString("type").equals("video")) {
                if (key.equals(Intent.EXTRA_CHOSEN_COMPONENT)) analyticsLogger.logShareVideoFromIntent();
            }
        }
    }
}
