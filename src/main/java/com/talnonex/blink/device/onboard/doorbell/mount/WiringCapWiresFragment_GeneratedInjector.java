/*
 * Declares one method that injects dependencies into a WiringCapWiresFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public interface WiringCapWiresFragment_GeneratedInjector {
  void injectWiringCapWiresFragment(WiringCapWiresFragment wiringCapWiresFragment);
}
