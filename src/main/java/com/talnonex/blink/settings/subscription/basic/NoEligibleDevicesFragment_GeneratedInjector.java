package com.talnonex.blink.settings.subscription.basic;

/**
 * The component implements this to set NoEligibleDevicesFragment's injected members.
 */
public interface NoEligibleDevicesFragment_GeneratedInjector {
  /**
   * Injects dependencies into the {@link NoEligibleDevicesFragment}.
   */
  void injectNoEligibleDevicesFragment(NoEligibleDevicesFragment noEligibleDevicesFragment);
}
