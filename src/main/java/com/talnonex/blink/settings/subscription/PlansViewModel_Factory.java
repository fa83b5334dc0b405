/*
 * Builds PlansViewModel instances for dependency injection. The factory keeps one Provider per
 * constructor dependency. Each get() call asks every provider for a value and passes the values to
 * newInstance, so each call makes a new view model, while the providers decide whether the
 * dependencies are shared. create wires up the providers, and newInstance lets other code build
 * the view model from ready-made dependencies.
 */
package com.talnonex.blink.settings.subscription;

import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PlansViewModel_Factory implements Factory<PlansViewModel> {
  /**
   * The providers are resolved only inside get(), not when the factory is built, so each view
   * model gets whatever its providers return at that moment.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private PlansViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.breadcrumbRepositoryProvider = breadcrumbRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PlansViewModel get() {
    // The argument order must match the PlansViewModel constructor: subscription, camera,
    // breadcrumb, then the IO dispatcher.
    return newInstance(subscriptionRepositoryProvider.get(), cameraRepositoryProvider.get(), breadcrumbRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static PlansViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PlansViewModel_Factory(subscriptionRepositoryProvider, cameraRepositoryProvider, breadcrumbRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Skips the providers altogether, which lets callers that already hold the dependencies build a
   * view model directly.
   */
  public static PlansViewModel newInstance(SubscriptionRepository subscriptionRepository,
      CameraRepository cameraRepository, BreadcrumbRepository breadcrumbRepository,
      CoroutineDispatcher ioDispatcher) {
    return new PlansViewModel(subscriptionRepository, cameraRepository, breadcrumbRepository, ioDispatcher);
  }
}
