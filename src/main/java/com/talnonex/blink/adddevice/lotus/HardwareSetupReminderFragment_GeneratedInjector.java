/*
 * Declares one method through which the injector receives a HardwareSetupReminderFragment to
 * inject.
 */
package com.talnonex.blink.adddevice.lotus;

public interface HardwareSetupReminderFragment_GeneratedInjector {
  void injectHardwareSetupReminderFragment(
      HardwareSetupReminderFragment hardwareSetupReminderFragment);
}
