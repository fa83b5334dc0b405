// Stand-in for Log of the native live-view player library "walnut" (not in the tree, not served): where
// the player's own log lines go. The stand-in player writes none.
package com.talnonex.walnut;

public final class Log {
    private static volatile Callback callback;

    private Log() {
    }

    public enum LogLevel {
        Error,
        Critical
    }

    public interface Callback {
        void walnutLogCallback(LogLevel level, String message);
    }

    public static void setLogCallback(Callback logCallback) {
        callback = logCallback;
    }
}
