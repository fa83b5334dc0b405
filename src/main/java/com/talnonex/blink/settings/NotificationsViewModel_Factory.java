/*
 * Supplies NotificationsViewModel instances from a key-value repository provider and a shared
 * preferences wrapper provider. create stores the providers without calling them. get reads one
 * value from each provider when it is called and passes the values to newInstance, which invokes
 * the constructor in the same order.
 */
package com.talnonex.blink.settings;

import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private NotificationsViewModel_Factory(
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Both providers are queried on every call. So two get calls yield two separate view models,
    // each built from whatever the providers return at that moment.
    return newInstance(keyValuePairRepositoryProvider.get(), sharedPrefsWrapperProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new NotificationsViewModel_Factory(keyValuePairRepositoryProvider, sharedPrefsWrapperProvider);
  }

  public static NotificationsViewModel newInstance(
      KeyValuePairRepository keyValuePairRepository, SharedPrefsWrapper sharedPrefsWrapper) {
    return new NotificationsViewModel(keyValuePairRepository, sharedPrefsWrapper);
  }
}
