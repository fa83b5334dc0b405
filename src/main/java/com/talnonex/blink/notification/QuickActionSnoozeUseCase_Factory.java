/*
 * Builds QuickActionSnoozeUseCase from device modules, a ShowQuickActionResultUseCase and a
 * CameraRepository. The create method stores one provider per dependency. The get method resolves
 * them in constructor order, and newInstance constructs the use case.
 */
package com.talnonex.blink.notification;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuickActionSnoozeUseCase_Factory implements Factory<QuickActionSnoozeUseCase> {
  private final Provider<DeviceModules> deviceModulesProvider;

  /**
   * This use case is handed to the snooze use case, which can therefore report the outcome of a
   * quick action through it.
   */
  private final Provider<ShowQuickActionResultUseCase> showQuickActionResultUseCaseProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private QuickActionSnoozeUseCase_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<ShowQuickActionResultUseCase> showQuickActionResultUseCaseProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.showQuickActionResultUseCaseProvider = showQuickActionResultUseCaseProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  @Override
  public QuickActionSnoozeUseCase get() {
    // Each call resolves all three providers and yields a new use case. The order matches the
    // constructor: device modules, then result display, then camera repository.
    return newInstance(deviceModulesProvider.get(), showQuickActionResultUseCaseProvider.get(), cameraRepositoryProvider.get());
  }

  public static QuickActionSnoozeUseCase_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<ShowQuickActionResultUseCase> showQuickActionResultUseCaseProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    return new QuickActionSnoozeUseCase_Factory(deviceModulesProvider, showQuickActionResultUseCaseProvider, cameraRepositoryProvider);
  }

  /**
   * This constructs the use case directly from values already resolved.
   */
  public static QuickActionSnoozeUseCase newInstance(DeviceModules deviceModules,
      ShowQuickActionResultUseCase showQuickActionResultUseCase,
      CameraRepository cameraRepository) {
    return new QuickActionSnoozeUseCase(deviceModules, showQuickActionResultUseCase, cameraRepository);
  }
}
