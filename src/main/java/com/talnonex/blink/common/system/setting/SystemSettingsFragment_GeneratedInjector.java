/*
 * Declares the hook through which a SystemSettingsFragment receives its injected dependencies.
 */
package com.talnonex.blink.common.system.setting;

public interface SystemSettingsFragment_GeneratedInjector {
  void injectSystemSettingsFragment(SystemSettingsFragment systemSettingsFragment);
}
