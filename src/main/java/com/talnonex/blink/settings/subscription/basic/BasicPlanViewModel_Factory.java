/*
 * Creates BasicPlanViewModel instances for the Dagger graph. It keeps five providers and, on each
 * get(), asks every provider for a value in constructor order and passes the values to the
 * ViewModel constructor. The constructor is private, so create is the only way to obtain a
 * factory. The static newInstance skips the providers and lets a caller that already holds the
 * dependencies build the ViewModel directly.
 */
package com.talnonex.blink.settings.subscription.basic;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasicPlanViewModel_Factory implements Factory<BasicPlanViewModel> {
  // One provider for each ViewModel constructor parameter. Each is kept for the factory's lifetime
  // and read only in get().
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private BasicPlanViewModel_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BasicPlanViewModel get() {
    // Each call builds a new ViewModel; whether its dependencies are shared between calls depends
    // on what each provider returns.
    return newInstance(subscriptionRepositoryProvider.get(), cameraRepositoryProvider.get(), featureResolverProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static BasicPlanViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BasicPlanViewModel_Factory(subscriptionRepositoryProvider, cameraRepositoryProvider, featureResolverProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  public static BasicPlanViewModel newInstance(SubscriptionRepository subscriptionRepository,
      CameraRepository cameraRepository, FeatureResolver featureResolver,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    // The argument order must match the BasicPlanViewModel constructor's parameter order.
    return new BasicPlanViewModel(subscriptionRepository, cameraRepository, featureResolver, ioDispatcher, savedStateHandle);
  }
}
