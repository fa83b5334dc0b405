/*
 * A Hilt component contract that injects fields into a BlinkInstanceIDService.
 */
package com.talnonex.blink.fcm;

public interface BlinkInstanceIDService_GeneratedInjector {
  void injectBlinkInstanceIDService(BlinkInstanceIDService arg0);
}
