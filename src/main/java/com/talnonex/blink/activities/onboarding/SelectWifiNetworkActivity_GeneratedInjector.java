/*
 * Declares the injection entry point for SelectWifiNetworkActivity's dependencies.
 */
package com.talnonex.blink.activities.onboarding;

public interface SelectWifiNetworkActivity_GeneratedInjector
 {

  public void injectSelectWifiNetworkActivity(SelectWifiNetworkActivity selectWifiNetworkActivity);
}
