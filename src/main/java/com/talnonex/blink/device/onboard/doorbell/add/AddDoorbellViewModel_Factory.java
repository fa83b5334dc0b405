/*
 * Builds AddDoorbellViewModel objects from three providers. get() asks each provider for a value
 * and passes the three values to newInstance. newInstance calls the constructor with the sync
 * manager, the onboarding repository and the IO dispatcher, in that order.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

import com.talnonex.blink.device.onboard.OnboardingRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddDoorbellViewModel_Factory implements Factory<AddDoorbellViewModel> {
  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // The constructor is private, so instances come only from create, which just stores the three
  // providers.
  private AddDoorbellViewModel_Factory(Provider<SyncManager> syncManagerProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AddDoorbellViewModel get() {
    // The providers are resolved on every call, not when the factory is built. Each new view model
    // therefore gets whatever instance each provider supplies at that moment.
    return newInstance(syncManagerProvider.get(), onboardingRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static AddDoorbellViewModel_Factory create(
      Provider<SyncManager> syncManagerProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddDoorbellViewModel_Factory(syncManagerProvider, onboardingRepositoryProvider, ioDispatcherProvider);
  }

  // Lets code that already holds the three dependencies build the view model without going through
  // providers.
  public static AddDoorbellViewModel newInstance(SyncManager syncManager,
      OnboardingRepository onboardingRepository, CoroutineDispatcher ioDispatcher) {
    return new AddDoorbellViewModel(syncManager, onboardingRepository, ioDispatcher);
  }
}
