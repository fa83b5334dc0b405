package com.talnonex.blink.settings.subscription.basic;

/**
 * The component implements this to set SelectDeviceFragment's injected members.
 */
public interface SelectDeviceFragment_GeneratedInjector {
  /**
   * Injects dependencies into the {@link com.talnonex.blink.settings.subscription.basic.SelectDeviceFragment}.
   */
  void injectSelectDeviceFragment(SelectDeviceFragment selectDeviceFragment);
}
