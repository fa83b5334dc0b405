/*
 * Declares the method that injects dependencies into a ConnectToBlinkNetworkActivity.
 */
package com.talnonex.blink.activities.onboarding;

public interface ConnectToBlinkNetworkActivity_GeneratedInjector {
  void injectConnectToBlinkNetworkActivity(ConnectToBlinkNetworkActivity arg0);
}
