/*
 * Builds TrialCarouselPageListViewModel instances for Dagger. The factory holds two providers.
 * Each get call draws one value from each provider and passes them to newInstance, which calls the
 * view model constructor. Because the constructor is private, factories come only from create,
 * while newInstance can also be called directly with ready values.
 */
package com.talnonex.blink.home.trial;

import com.talnonex.blink.db.EntitlementRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrialCarouselPageListViewModel_Factory implements Factory<TrialCarouselPageListViewModel> {
  // Both providers are final and set once in the constructor.
  private final Provider<EntitlementRepository> entitlementsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private TrialCarouselPageListViewModel_Factory(
      Provider<EntitlementRepository> entitlementsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.entitlementsRepositoryProvider = entitlementsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TrialCarouselPageListViewModel get() {
    // Each call builds a new view model and queries each provider once, repository first and
    // dispatcher second, matching the constructor's order.
    return newInstance(entitlementsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static TrialCarouselPageListViewModel_Factory create(
      Provider<EntitlementRepository> entitlementsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TrialCarouselPageListViewModel_Factory(entitlementsRepositoryProvider, ioDispatcherProvider);
  }

  public static TrialCarouselPageListViewModel newInstance(
      EntitlementRepository entitlementsRepository, CoroutineDispatcher ioDispatcher) {
    return new TrialCarouselPageListViewModel(entitlementsRepository, ioDispatcher);
  }
}
