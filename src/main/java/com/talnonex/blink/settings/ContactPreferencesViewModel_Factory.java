/*
 * Builds ContactPreferencesViewModel instances from three injected dependencies: an
 * account-preference repository, an event tracker and an IO dispatcher. The providers are stored
 * without being called. Each get() resolves all three and hands them to newInstance(), which calls
 * the view model constructor in the same order.
 */
package com.talnonex.blink.settings;

import com.talnonex.blink.common.account.preference.AccountPreferenceRepository;
import com.talnonex.blink.common.track.event.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactPreferencesViewModel_Factory implements Factory<ContactPreferencesViewModel> {
  // Held as a provider so the repository is resolved per view model at get() time, not when the
  // factory is built.
  private final Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ContactPreferencesViewModel_Factory(
      Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountPreferenceRepositoryProvider = accountPreferenceRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ContactPreferencesViewModel get() {
    // Resolves the providers left to right. An exception from any one stops creation before the
    // constructor runs.
    return newInstance(accountPreferenceRepositoryProvider.get(), eventTrackerProvider.get(), ioDispatcherProvider.get());
  }

  public static ContactPreferencesViewModel_Factory create(
      Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ContactPreferencesViewModel_Factory(accountPreferenceRepositoryProvider, eventTrackerProvider, ioDispatcherProvider);
  }

  // Builds the view model from values that are already resolved. Its argument order must match
  // both get() and the constructor.
  public static ContactPreferencesViewModel newInstance(
      AccountPreferenceRepository accountPreferenceRepository, EventTracker eventTracker,
      CoroutineDispatcher ioDispatcher) {
    return new ContactPreferencesViewModel(accountPreferenceRepository, eventTracker, ioDispatcher);
  }
}
