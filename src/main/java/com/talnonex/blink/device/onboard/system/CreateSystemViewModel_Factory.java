/*
 * Constructs CreateSystemViewModel for dependency injection from three providers: the time zone
 * use case, the add-device repository and the sync manager. create only stores the providers.
 * Every get() pulls one value from each provider and forwards the values through newInstance to
 * the constructor, so each call yields a new view model.
 */
package com.talnonex.blink.device.onboard.system;

import com.talnonex.blink.adddevice.AddDeviceRepository;
import com.talnonex.blink.common.system.GetTimeZoneUseCase;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateSystemViewModel_Factory implements Factory<CreateSystemViewModel> {
  private final Provider<GetTimeZoneUseCase> getTimeZoneUseCaseProvider;

  private final Provider<AddDeviceRepository> addDeviceRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private CreateSystemViewModel_Factory(Provider<GetTimeZoneUseCase> getTimeZoneUseCaseProvider,
      Provider<AddDeviceRepository> addDeviceRepositoryProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.getTimeZoneUseCaseProvider = getTimeZoneUseCaseProvider;
    this.addDeviceRepositoryProvider = addDeviceRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public CreateSystemViewModel get() {
    // The values are fetched when get() is called, not when the factory is created, so the
    // providers are first touched only when a view model is requested.
    return newInstance(getTimeZoneUseCaseProvider.get(), addDeviceRepositoryProvider.get(), syncManagerProvider.get());
  }

  public static CreateSystemViewModel_Factory create(
      Provider<GetTimeZoneUseCase> getTimeZoneUseCaseProvider,
      Provider<AddDeviceRepository> addDeviceRepositoryProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new CreateSystemViewModel_Factory(getTimeZoneUseCaseProvider, addDeviceRepositoryProvider, syncManagerProvider);
  }

  // An entry point for callers that already hold the dependencies; the parameter order matches the
  // constructor.
  public static CreateSystemViewModel newInstance(GetTimeZoneUseCase getTimeZoneUseCase,
      AddDeviceRepository addDeviceRepository, SyncManager syncManager) {
    return new CreateSystemViewModel(getTimeZoneUseCase, addDeviceRepository, syncManager);
  }
}
