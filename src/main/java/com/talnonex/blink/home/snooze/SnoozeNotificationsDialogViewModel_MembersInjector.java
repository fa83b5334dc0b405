/*
 * Injects the single KeyValuePairRepository field of a SnoozeNotificationsDialogViewModel. create
 * and the constructor only keep the provider. injectMembers pulls one value from it on each call
 * and assigns it through the static setter, which can also be used on its own.
 */
package com.talnonex.blink.home.snooze;

import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SnoozeNotificationsDialogViewModel_MembersInjector implements MembersInjector<SnoozeNotificationsDialogViewModel> {
  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  public SnoozeNotificationsDialogViewModel_MembersInjector(
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  public static MembersInjector<SnoozeNotificationsDialogViewModel> create(
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new SnoozeNotificationsDialogViewModel_MembersInjector(keyValuePairRepositoryProvider);
  }

  @Override
  public void injectMembers(SnoozeNotificationsDialogViewModel instance) {
    // Each call fetches again, so injecting the same instance twice overwrites the field with
    // whatever the provider returns the second time.
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
  }

  public static void injectKeyValuePairRepository(
      SnoozeNotificationsDialogViewModel instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }
}
