/*
 * Declares the single hook for field injection into RemoveBatteryCoverFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.battery;

public interface RemoveBatteryCoverFragment_GeneratedInjector {
  void injectRemoveBatteryCoverFragment(RemoveBatteryCoverFragment removeBatteryCoverFragment);
}
