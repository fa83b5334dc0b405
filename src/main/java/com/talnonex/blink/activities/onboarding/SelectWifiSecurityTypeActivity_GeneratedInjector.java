/*
 * Declares the injection entry point for SelectWifiSecurityTypeActivity's dependencies.
 */
package com.talnonex.blink.activities.onboarding;

public interface SelectWifiSecurityTypeActivity_GeneratedInjector
 {

  public void injectSelectWifiSecurityTypeActivity(SelectWifiSecurityTypeActivity selectWifiSecurityTypeActivity);
}
