package com.talnonex.blink.utils.keystore;

/**
 * Injects the correct children for {@link BlinkAccountService}
 */
public interface BlinkAccountService_GeneratedInjector {
  /**
   * Hilt calls this to set BlinkAccountService's injected fields.
   */
  void injectBlinkAccountService(BlinkAccountService blinkAccountService);
}
