/*
 * Creates SnoozeNotificationsDialogViewModel instances for Dagger from a single
 * KeyValuePairRepository provider. get reads the provider on each call and delegates to
 * newInstance. create is the static entry point that wraps a provider, and newInstance builds the
 * view model directly from a repository the caller already holds.
 */
package com.talnonex.blink.common.device.camera.snooze.notification;

import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnoozeNotificationsDialogViewModel_Factory implements Factory<SnoozeNotificationsDialogViewModel> {
  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  public SnoozeNotificationsDialogViewModel_Factory(
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  @Override
  public SnoozeNotificationsDialogViewModel get() {
    // A new view model is built on every call, because this factory keeps no instance.
    return newInstance(keyValuePairRepositoryProvider.get());
  }

  public static SnoozeNotificationsDialogViewModel_Factory create(
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new SnoozeNotificationsDialogViewModel_Factory(keyValuePairRepositoryProvider);
  }

  public static SnoozeNotificationsDialogViewModel newInstance(
      KeyValuePairRepository keyValuePairRepository) {
    return new SnoozeNotificationsDialogViewModel(keyValuePairRepository);
  }
}
