/*
 * Declares the method a Dagger component uses to inject an EnterWifiCredentialsActivity.
 */
package com.talnonex.blink.activities.onboarding;

public interface EnterWifiCredentialsActivity_GeneratedInjector {
  void injectEnterWifiCredentialsActivity(EnterWifiCredentialsActivity Activity);
}
