/*
 * Declares the method a Hilt component uses to inject a TimeZonePickerActivity.
 */
package com.talnonex.blink.scheduling;

public interface TimeZonePickerActivity_GeneratedInjector {
  void injectTimeZonePickerActivity(TimeZonePickerActivity timeZonePickerActivity);
}
