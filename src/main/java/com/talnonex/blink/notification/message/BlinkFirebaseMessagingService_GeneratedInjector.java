/*
 * Declares the single hook through which a dependency component fills the injected fields of the
 * messaging service.
 */
package com.talnonex.blink.notification.message;

public interface BlinkFirebaseMessagingService_GeneratedInjector {
  public abstract void injectBlinkFirebaseMessagingService(
      BlinkFirebaseMessagingService blinkFirebaseMessagingService);
}
