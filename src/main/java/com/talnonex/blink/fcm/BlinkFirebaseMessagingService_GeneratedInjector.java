/*
 * A Hilt component contract that injects fields into a BlinkFirebaseMessagingService.
 */
package com.talnonex.blink.fcm;

public interface BlinkFirebaseMessagingService_GeneratedInjector {
  void injectBlinkFirebaseMessagingService(BlinkFirebaseMessagingService arg0);
}
