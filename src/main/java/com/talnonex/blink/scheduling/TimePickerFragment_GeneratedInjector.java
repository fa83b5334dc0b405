/*
 * Declares the method a Hilt component uses to inject a TimePickerFragment.
 */
package com.talnonex.blink.scheduling;

public interface TimePickerFragment_GeneratedInjector {
  void injectTimePickerFragment(TimePickerFragment timePickerFragment);
}
