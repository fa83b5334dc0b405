/*
 * Declares the method a Dagger component uses to inject a WiringSettingsReminderFragment.
 */
package com.talnonex.blink.adddevice.lotus;

public interface WiringSettingsReminderFragment_GeneratedInjector {
  void injectWiringSettingsReminderFragment(
      WiringSettingsReminderFragment wiringSettingsReminderFragment);
}
