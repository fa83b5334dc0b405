/*
 * Package-private base for stage bodies: each instance stamps its creation time as an ISO-8601 UTC
 * string, replaceable through setTimeStamp.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody;

import org.threeten.bp.Instant;

class StageRequestBody {
    private String timestamp = Instant.now().toString();

    public String getTimeStamp() {
        return timestamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timestamp = timeStamp;
    }
}
