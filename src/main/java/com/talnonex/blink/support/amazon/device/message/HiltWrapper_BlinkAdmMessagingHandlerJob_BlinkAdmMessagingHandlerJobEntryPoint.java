package com.talnonex.blink.support.amazon.device.message;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated wrapper that installs the entry point of {@link BlinkAdmMessagingHandlerJob} in the singleton component.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = BlinkAdmMessagingHandlerJob.class)
public interface HiltWrapper_BlinkAdmMessagingHandlerJob_BlinkAdmMessagingHandlerJobEntryPoint extends BlinkAdmMessagingHandlerJob.BlinkAdmMessagingHandlerJobEntryPoint {
}
