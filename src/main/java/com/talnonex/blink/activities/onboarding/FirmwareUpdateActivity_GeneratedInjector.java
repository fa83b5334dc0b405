/*
 * Declares the method a Dagger component uses to inject a FirmwareUpdateActivity.
 */
package com.talnonex.blink.activities.onboarding;

public interface FirmwareUpdateActivity_GeneratedInjector {
  void injectFirmwareUpdateActivity(FirmwareUpdateActivity Activity);
}
