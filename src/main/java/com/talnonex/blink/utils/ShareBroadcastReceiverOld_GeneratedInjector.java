package com.talnonex.blink.utils;

/**
 * Injects the correct children for {@link ShareBroadcastReceiverOld}
 */
public interface ShareBroadcastReceiverOld_GeneratedInjector {
  /**
   * Hilt calls this to set the receiver's analyticsLogger field.
   */
  void injectShareBroadcastReceiverOld(ShareBroadcastReceiverOld shareBroadcastReceiverOld);
}
