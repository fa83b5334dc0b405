/*
 * Declares the injection method that the singleton component exposes, so that
 * BlinkAdmMessagingHandler's annotated fields can be filled in one call.
 */
package com.talnonex.blink.support.amazon.device.message;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BlinkAdmMessagingHandler_GeneratedInjector {
  void injectBlinkAdmMessagingHandler(BlinkAdmMessagingHandler blinkAdmMessagingHandler);
}
