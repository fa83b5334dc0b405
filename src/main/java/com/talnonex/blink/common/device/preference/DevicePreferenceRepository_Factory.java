/*
 * Creates a DevicePreferenceRepository backed by a PreferencesRepository. get asks the provider
 * for the preferences store on every call and passes it to newInstance, so each call yields a new
 * repository.
 */
package com.talnonex.blink.common.device.preference;

import com.talnonex.blink.common.persistence.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DevicePreferenceRepository_Factory implements Factory<DevicePreferenceRepository> {
  private final Provider<PreferencesRepository> devicePreferencesProvider;

  private DevicePreferenceRepository_Factory(
      Provider<PreferencesRepository> devicePreferencesProvider) {
    this.devicePreferencesProvider = devicePreferencesProvider;
  }

  @Override
  public DevicePreferenceRepository get() {
    return newInstance(devicePreferencesProvider.get());
  }

  public static DevicePreferenceRepository_Factory create(
      Provider<PreferencesRepository> devicePreferencesProvider) {
    // Each create call wraps the provider in a new factory, and nothing is cached.
    return new DevicePreferenceRepository_Factory(devicePreferencesProvider);
  }

  public static DevicePreferenceRepository newInstance(PreferencesRepository devicePreferences) {
    return new DevicePreferenceRepository(devicePreferences);
  }
}
