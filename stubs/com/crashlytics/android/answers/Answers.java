// Stand-in for Fabric's com.crashlytics.sdk.android:answers Answers (not served, service retired): a
// plain analytics sink that only writes each custom event's name to the log.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        Log.d("Answers", "custom event: " + event.getEventName());
    }
}
