/*
 * Declares the single method that injects dependencies into a NotFindingDoorbellFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

public interface NotFindingDoorbellFragment_GeneratedInjector {
  void injectNotFindingDoorbellFragment(
      NotFindingDoorbellFragment notFindingDoorbellFragment);
}
