/*
 * Serializable, but its one field is static, so serialization stores nothing.
 */
package com.talnonex.blink.models;

import java.io.Serializable;

public class BlinkData implements Serializable {
    private static final long serialVersionUID = 183655015222169800L;
    public static String mRawResponse;
}
