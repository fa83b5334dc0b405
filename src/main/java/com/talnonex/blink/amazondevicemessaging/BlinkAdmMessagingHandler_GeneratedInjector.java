/*
 * Hilt's hook, implemented by the generated component, for injecting a BlinkAdmMessagingHandler's
 * fields.
 */
package com.talnonex.blink.amazondevicemessaging;

public interface BlinkAdmMessagingHandler_GeneratedInjector {
    void injectBlinkAdmMessagingHandler(BlinkAdmMessagingHandler barHandler);
 }
