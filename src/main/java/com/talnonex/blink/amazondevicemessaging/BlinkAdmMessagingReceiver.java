/*
 * Registers the ADM handlers for the app. BlinkAdmMessagingHandler is always registered, and
 * BlinkAdmMessagingHandlerJob is added under job id 5434 only when the device's ADM library
 * provides the job base class.
 */
package com.talnonex.blink.amazondevicemessaging;

import com.amazon.device.messaging.ADMMessageReceiver;

public class BlinkAdmMessagingReceiver extends ADMMessageReceiver {
    private static final int JOB_ID = 5434;
    public BlinkAdmMessagingReceiver() {
        super(BlinkAdmMessagingHandler.class);

        // Register the job-based handler only when the ADM library on the device provides it
        boolean hasADMMessageHandlerJobBase = false;
        try {
            // If the class is absent, Class.forName throws, the flag stays false, and the job
            // handler is not registered.
            Class.forName("com.amazon.device.messaging.ADMMessageHandlerJobBase");
            hasADMMessageHandlerJobBase = true;
        } catch (ClassNotFoundException e) {
        }

        if(hasADMMessageHandlerJobBase) {
            registerJobServiceClass(BlinkAdmMessagingHandlerJob.class, JOB_ID);
        }
    }
}
