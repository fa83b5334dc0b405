package com.talnonex.walnut.internal;

import android.util.Log;

public class LibraryHelper {
    private static boolean libraryLoaded = false;

    /**
     * @return true if the library has been loaded successfully
     */
    public static boolean isLibraryLoaded() {
        return libraryLoaded;
    }

    static {
        // Runs once, when the class is first initialized. Load failures are logged and not
        // rethrown, so callers must check isLibraryLoaded() before calling the native methods.
        try {
            System.loadLibrary("walnut");
            // Set as soon as loading succeeds, before the version query runs.
            libraryLoaded = true;
            Log.v("Walnut", "Walnut library loaded successfully");
            final String version = libraryVersionString();
            Log.v("Walnut", "Version: " + version);
        } catch (SecurityException e) {
            Log.e("Walnut", "SecurityException while loading Walnut library: " + e);
        } catch (UnsatisfiedLinkError e) {
            Log.e("Walnut", "UnsatisifiedLinkError while loading Walnut library: " + e);
        }
    }

    /**
     * @return long version string reported by the native library
     */
    public native static String libraryVersionString();

    /**
     * @return short version string reported by the native library
     */
    public native static String shortLibraryVersionString();

}
