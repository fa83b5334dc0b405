/*
 * Declares one method through which the injector receives a HardwareSetupIntroFragment to inject.
 */
package com.talnonex.blink.adddevice.lotus;

public interface HardwareSetupIntroFragment_GeneratedInjector {
  void injectHardwareSetupIntroFragment(HardwareSetupIntroFragment hardwareSetupIntroFragment);
}
