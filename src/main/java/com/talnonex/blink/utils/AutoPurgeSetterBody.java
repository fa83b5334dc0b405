package com.talnonex.blink.utils;

/**
 * Wraps a single day count in a public field named auto_purge_days.
 */
public class AutoPurgeSetterBody {
    public int auto_purge_days;
    public AutoPurgeSetterBody(int days) {
        auto_purge_days = days;
    }
}
