/*
 * Declares the single hook for field injection into DigitalAdjustLengthFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public interface DigitalAdjustLengthFragment_GeneratedInjector {
  void injectDigitalAdjustLengthFragment(DigitalAdjustLengthFragment digitalAdjustLengthFragment);
}
