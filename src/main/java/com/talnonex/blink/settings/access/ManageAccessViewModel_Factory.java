/*
 * Builds ManageAccessViewModel instances for Dagger from three providers: an access repository, a
 * breadcrumb repository and a coroutine dispatcher. Each get() call asks all three providers for a
 * value and passes them to newInstance(), which calls the view model constructor directly.
 * create() is how a component wraps its providers in this factory. Callers that already hold the
 * dependencies can call newInstance() without the providers.
 */
package com.talnonex.blink.settings.access;

import com.talnonex.blink.common.account.AccessRepository;
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageAccessViewModel_Factory implements Factory<ManageAccessViewModel> {
  private final Provider<AccessRepository> accessRepositoryProvider;

  private final Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ManageAccessViewModel_Factory(Provider<AccessRepository> accessRepositoryProvider,
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accessRepositoryProvider = accessRepositoryProvider;
    this.breadcrumbRepositoryProvider = breadcrumbRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ManageAccessViewModel get() {
    // The providers are asked again on every call, so whether dependencies are shared depends on
    // how each provider is scoped. The view model itself is new each time, because nothing is
    // cached here.
    return newInstance(accessRepositoryProvider.get(), breadcrumbRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ManageAccessViewModel_Factory create(
      Provider<AccessRepository> accessRepositoryProvider,
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ManageAccessViewModel_Factory(accessRepositoryProvider, breadcrumbRepositoryProvider, ioDispatcherProvider);
  }

  public static ManageAccessViewModel newInstance(AccessRepository accessRepository,
      BreadcrumbRepository breadcrumbRepository, CoroutineDispatcher ioDispatcher) {
    return new ManageAccessViewModel(accessRepository, breadcrumbRepository, ioDispatcher);
  }
}
