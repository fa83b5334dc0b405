/*
 * Builds ActivePlanViewModel for Dagger from five providers. create or the constructor stores the
 * providers. get asks each provider for a value at call time and passes the values to newInstance,
 * which calls the view model's constructor, so every get() returns a new view model.
 */
package com.talnonex.blink.apphome.ui.account.plans.active;

import com.talnonex.blink.apphome.ui.account.plans.ManagePlansRepository;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivePlanViewModel_Factory implements Factory<ActivePlanViewModel> {
  // Providers are kept instead of values, so dependencies are resolved on each get() rather than
  // when the factory is built.
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<ManagePlansRepository> managePlansRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ActivePlanViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<ManagePlansRepository> managePlansRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.managePlansRepositoryProvider = managePlansRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ActivePlanViewModel get() {
    // The provider order matches the ActivePlanViewModel constructor's parameter order. A change
    // to that constructor needs matching changes here, in newInstance, in create and in the
    // constructor above.
    return newInstance(deviceModulesProvider.get(), managePlansRepositoryProvider.get(), subscriptionRepositoryProvider.get(), cameraRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  // Static counterpart of the constructor, with the same parameter order.
  public static ActivePlanViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<ManagePlansRepository> managePlansRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ActivePlanViewModel_Factory(deviceModulesProvider, managePlansRepositoryProvider, subscriptionRepositoryProvider, cameraRepositoryProvider, ioDispatcherProvider);
  }

  // Builds the view model from ready values without going through providers. get() delegates here.
  public static ActivePlanViewModel newInstance(DeviceModules deviceModules,
      ManagePlansRepository managePlansRepository,
      SubscriptionRepository subscriptionRepository, CameraRepository cameraRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ActivePlanViewModel(deviceModules, managePlansRepository, subscriptionRepository, cameraRepository, ioDispatcher);
  }
}
