/*
 * Static helpers that read Cursor columns by name. They return null, not a default value, when a
 * column holds SQL NULL, and they treat a null cursor as empty.
 */
package com.talnonex.blink.utils;

import android.database.Cursor;

public class CursorUtil {
    private CursorUtil(){}

    public static String getString(Cursor data, String columnName) {
        // getColumnIndexOrThrow throws IllegalArgumentException for an absent column, so a
        // misspelled name fails at once instead of giving -1.
        int columnIndex = data.getColumnIndexOrThrow(columnName);
        if (data.isNull(columnIndex)) {
            return null;
        } else {
            return data.getString(columnIndex);
        }
    }

    /**
     * Returns a boxed Long so that NULL stays distinct from 0.
     */
    public static Long getLong(Cursor data, String columnName) {
        int columnIndex = data.getColumnIndexOrThrow(columnName);
        if (data.isNull(columnIndex)) {
            return null;
        } else {
            return data.getLong(columnIndex);
        }
    }

    public static boolean isEmpty(Cursor data) {
        return data == null || data.getCount() == 0;
    }

    public static boolean isNull(Cursor data, String networkId) {
        return data.isNull(data.getColumnIndexOrThrow(networkId));
    }
}
