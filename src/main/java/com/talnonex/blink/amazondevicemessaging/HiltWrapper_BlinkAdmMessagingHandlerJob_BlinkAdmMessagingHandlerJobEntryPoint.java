package com.talnonex.blink.amazondevicemessaging;

/**
 * Wrapper interface for
 * {@link com.talnonex.blink.amazondevicemessaging.BlinkAdmMessagingHandlerJob.BlinkAdmMessagingHandlerJobEntryPoint}.
 */
@SuppressWarnings({"KotlinInternalInJava", "deprecation"})
public interface HiltWrapper_BlinkAdmMessagingHandlerJob_BlinkAdmMessagingHandlerJobEntryPoint extends BlinkAdmMessagingHandlerJob.BlinkAdmMessagingHandlerJobEntryPoint {
}
