/*
 * Supplies the key-set entry for the privacy view model as a Dagger factory; get and the static
 * provide both return KeyModule's constant true.
 */
package com.talnonex.blink.device.setting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSettingsPrivacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceSettingsPrivacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded by this call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSettingsPrivacyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeviceSettingsPrivacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingsPrivacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
