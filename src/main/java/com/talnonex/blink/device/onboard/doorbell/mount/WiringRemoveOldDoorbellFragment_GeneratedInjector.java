/*
 * Declares the member-injection method used for a WiringRemoveOldDoorbellFragment instance.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public interface WiringRemoveOldDoorbellFragment_GeneratedInjector {
  void injectWiringRemoveOldDoorbellFragment(
      WiringRemoveOldDoorbellFragment wiringRemoveOldDoorbellFragment);
}
