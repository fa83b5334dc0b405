/*
 * Declares the single method that injects a LotusOfflineFragment's fields.
 */
package com.talnonex.blink.activities.camera;

public interface LotusOfflineFragment_GeneratedInjector {
  void injectLotusOfflineFragment(LotusOfflineFragment lotusOfflineFragment);
}
