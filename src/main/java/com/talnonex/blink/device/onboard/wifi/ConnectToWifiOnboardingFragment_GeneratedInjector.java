/*
 * Declares the single method through which a ConnectToWifiOnboardingFragment instance receives its
 * injected dependencies.
 */
package com.talnonex.blink.device.onboard.wifi;

public interface ConnectToWifiOnboardingFragment_GeneratedInjector {
  void injectConnectToWifiOnboardingFragment(ConnectToWifiOnboardingFragment connectToWifiOnboardingFragment);
}
