/*
 * Builds ContactPreferencesViewModel instances for Dagger. The factory holds three providers, and
 * each get() call pulls one value from each of them and passes the values, in constructor order,
 * to newInstance. The constructor is private, so create() is the only way to obtain the factory.
 * Callers that already hold the dependencies can call newInstance directly and skip the providers.
 */
package com.talnonex.blink.settings.privacy;

import com.talnonex.blink.common.account.preference.AccountPreferenceRepository;
import com.talnonex.blink.common.track.event.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactPreferencesViewModel_Factory implements Factory<ContactPreferencesViewModel> {
  private final Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Supplies the coroutine dispatcher that the view model receives as its third constructor
   * argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ContactPreferencesViewModel_Factory(
      Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountPreferenceRepositoryProvider = accountPreferenceRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ContactPreferencesViewModel get() {
    // The providers are queried on every call, so whether instances are shared depends on each
    // provider's scope, not on this factory.
    return newInstance(accountPreferenceRepositoryProvider.get(), eventTrackerProvider.get(), ioDispatcherProvider.get());
  }

  public static ContactPreferencesViewModel_Factory create(
      Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ContactPreferencesViewModel_Factory(accountPreferenceRepositoryProvider, eventTrackerProvider, ioDispatcherProvider);
  }

  public static ContactPreferencesViewModel newInstance(
      AccountPreferenceRepository accountPreferenceRepository, EventTracker eventTracker,
      CoroutineDispatcher ioDispatcher) {
    return new ContactPreferencesViewModel(accountPreferenceRepository, eventTracker, ioDispatcher);
  }
}
