/*
 * Creates SnoozeNotificationsDialogViewModel instances for Dagger. On every get() call it fetches
 * a KeyValuePairRepository from its provider and hands it to the view model's constructor.
 */
package com.talnonex.blink.home.snooze;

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
    return newInstance(keyValuePairRepositoryProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory, unlike the key factory, which reuses a
   * single holder instance.
   */
  public static SnoozeNotificationsDialogViewModel_Factory create(
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new SnoozeNotificationsDialogViewModel_Factory(keyValuePairRepositoryProvider);
  }

  public static SnoozeNotificationsDialogViewModel newInstance(
      KeyValuePairRepository keyValuePairRepository) {
    return new SnoozeNotificationsDialogViewModel(keyValuePairRepository);
  }
}
