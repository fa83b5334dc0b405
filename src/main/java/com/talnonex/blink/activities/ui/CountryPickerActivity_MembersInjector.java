/*
 * Fills the injectable fields of a CountryPickerActivity from four providers. The constructor or
 * create captures the providers. injectMembers then asks each provider for a value and passes the
 * first three to BaseActivity_MembersInjector's static setters. The repository field declared on
 * the activity itself is set by this class's own injectKeyValuePairRepository. No value is cached
 * here, so every injectMembers call queries all four providers again.
 */
package com.talnonex.blink.activities.ui;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryPickerActivity_MembersInjector implements MembersInjector<CountryPickerActivity> {
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  public CountryPickerActivity_MembersInjector(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  public static MembersInjector<CountryPickerActivity> create(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new CountryPickerActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, biometricRepositoryProvider, keyValuePairRepositoryProvider);
  }

  /**
   * Provider get calls happen here at injection time, so a provider that fails surfaces while the
   * activity is injected, not when this injector is built.
   */
  @Override
  public void injectMembers(CountryPickerActivity instance) {
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the package-visible
   * field directly and does not check the value for null.
   */
  public static void injectKeyValuePairRepository(CountryPickerActivity instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }
}
