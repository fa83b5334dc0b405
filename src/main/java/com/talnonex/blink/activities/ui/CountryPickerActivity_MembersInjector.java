package com.talnonex.blink.activities.ui;

import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CountryPickerActivity's own KeyValuePairRepository (its base, AppCompatActivity, injects
 * nothing).
 */
public final class CountryPickerActivity_MembersInjector implements MembersInjector<CountryPickerActivity> {
  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  /**
   * Providers are stored, not resolved. Each injectMembers call asks them again, so whether
   * instances are shared depends on each binding's scope.
   */
  public CountryPickerActivity_MembersInjector(Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  public static MembersInjector<CountryPickerActivity> create(Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new CountryPickerActivity_MembersInjector(keyValuePairRepositoryProvider);
  }

  /**
   * Every provider is resolved at inject time. If one throws, the fields set before it stay set
   * and the rest stay unset.
   */
  @Override
  public void injectMembers(CountryPickerActivity instance) {
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private in CountryPickerActivity.
   */
  public static void injectKeyValuePairRepository(CountryPickerActivity instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }
}
