/*
 * Supplies GetTimeZoneUseCase objects to Dagger. create wraps a SharedPreferences provider, and
 * each get passes the provider's value to newInstance, which calls the constructor.
 */
package com.talnonex.blink.common.system;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTimeZoneUseCase_Factory implements Factory<GetTimeZoneUseCase> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private GetTimeZoneUseCase_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetTimeZoneUseCase get() {
    // Builds a new use case on every call; only the provider decides whether the SharedPreferences
    // instance is shared.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetTimeZoneUseCase_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetTimeZoneUseCase_Factory(sharedPreferencesProvider);
  }

  public static GetTimeZoneUseCase newInstance(SharedPreferences sharedPreferences) {
    return new GetTimeZoneUseCase(sharedPreferences);
  }
}
