package com.talnonex.blink.adddevice.lotus;

/**
 * Hilt calls this to inject the hardware setup opt-in fragment.
 */
public interface HardwareSetupOptInFragment_GeneratedInjector {
  void injectHardwareSetupOptInFragment(HardwareSetupOptInFragment hardwareSetupOptInFragment);
}
