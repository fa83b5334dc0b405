/*
 * Connects incoming device messages to this app's handlers: always to the service handler, and
 * also to the job handler when the runtime library includes the job base class.
 */
package com.talnonex.blink.support.amazon.device.message;

import com.amazon.device.messaging.ADMMessageReceiver;

public class BlinkAdmMessagingReceiver extends ADMMessageReceiver {

    private static final int JOB_ID = 5434;

    public BlinkAdmMessagingReceiver() {
        super(BlinkAdmMessagingHandler.class);
        try {
            // Probing for the class by name avoids linking against a class the library may lack.
            // If it is missing, the constructor returns with only the service handler registered.
            Class.forName("com.amazon.device.messaging.ADMMessageHandlerJobBase");
        } catch (ClassNotFoundException e) {
            return;
        }
        registerJobServiceClass(BlinkAdmMessagingHandlerJob.class, JOB_ID);
    }

}
