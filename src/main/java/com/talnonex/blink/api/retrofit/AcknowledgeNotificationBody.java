/*
 * Immutable body that acknowledges a notification by transaction id; Gson writes the status
 * constants as "received" or "unwanted" through their SerializedName annotations.
 */
package com.talnonex.blink.api.retrofit;

import com.google.gson.annotations.SerializedName;

public class AcknowledgeNotificationBody {
    public enum Status {
        @SerializedName("received") RECEIVED,
        @SerializedName("unwanted") UNWANTED,
    }
    private final String transactionId;
    private final Status status;

    public AcknowledgeNotificationBody(String transactionId, Status status) {
        this.transactionId = transactionId;
        this.status = status;
    }
}
