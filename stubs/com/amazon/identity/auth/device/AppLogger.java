// Stand-in for AppLogger of the retail-account identity SDK (not public, no Maven artifact): its log,
// written to the Android log; the metric names go into the line.
package com.amazon.identity.auth.device;

import android.util.Log;

public final class AppLogger {
    private AppLogger() {
    }

    public static void logWithMetric(String tag, String message, String metric) {
        Log.i(tag, message + " [" + metric + "]");
    }
}
