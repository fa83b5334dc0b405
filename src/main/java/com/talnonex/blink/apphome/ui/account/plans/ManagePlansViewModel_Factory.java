/*
 * Builds ManagePlansViewModel objects from six providers: five repositories and a coroutine
 * dispatcher. The constructor and create only store the providers. Each get call then fetches one
 * value from every provider and passes them, in constructor order, to newInstance, which calls the
 * view model's constructor.
 */
package com.talnonex.blink.apphome.ui.account.plans;

import com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlansRepository;
import com.talnonex.blink.common.account.option.AccountOptionRepository;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ManagePlansViewModel_Factory implements Factory<ManagePlansViewModel> {
  /**
   * Providers are kept rather than values, so each get call fetches its dependencies again.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<AccountOptionRepository> accountOptionRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<AttachPlansRepository> attachPlansRepositoryProvider;

  /**
   * Supplies the CoroutineDispatcher handed to the view model as its ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ManagePlansViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.accountOptionRepositoryProvider = accountOptionRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.attachPlansRepositoryProvider = attachPlansRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ManagePlansViewModel get() {
    // Arguments follow newInstance's parameter order; all six parameter types differ, so a swapped
    // argument would not compile.
    return newInstance(subscriptionRepositoryProvider.get(), cameraRepositoryProvider.get(), accountOptionRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), attachPlansRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Same result as calling the constructor; the factory keeps the providers, and nothing is
   * fetched until get.
   */
  public static ManagePlansViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ManagePlansViewModel_Factory(subscriptionRepositoryProvider, cameraRepositoryProvider, accountOptionRepositoryProvider, keyValuePairRepositoryProvider, attachPlansRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build the view model without providers.
   */
  public static ManagePlansViewModel newInstance(SubscriptionRepository subscriptionRepository,
      CameraRepository cameraRepository, AccountOptionRepository accountOptionRepository,
      KeyValuePairRepository keyValuePairRepository, AttachPlansRepository attachPlansRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ManagePlansViewModel(subscriptionRepository, cameraRepository, accountOptionRepository, keyValuePairRepository, attachPlansRepository, ioDispatcher);
  }
}
