/*
 * Carries the optional pin resend delay, which may be null.
 */
package com.talnonex.blink.api.retrofit;

import javax.annotation.Nullable;

public class ResendPinEmailResponse {
    @Nullable
    public Integer allow_pin_resend_seconds;
}
