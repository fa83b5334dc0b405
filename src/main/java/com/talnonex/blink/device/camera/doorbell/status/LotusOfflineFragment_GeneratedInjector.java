/*
 * Declares the single method through which a LotusOfflineFragment instance receives injection.
 */
package com.talnonex.blink.device.camera.doorbell.status;

public interface LotusOfflineFragment_GeneratedInjector {
  void injectLotusOfflineFragment(LotusOfflineFragment lotusOfflineFragment);
}
