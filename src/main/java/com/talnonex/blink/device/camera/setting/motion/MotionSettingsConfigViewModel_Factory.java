/*
 * Builds MotionSettingsConfigViewModel instances for Dagger from eight Providers, one for each
 * constructor parameter. They cover web service access, the camera and subscription repositories,
 * plan attachment, power source lookup, two coroutine dispatchers and the SavedStateHandle. The
 * providers sit in final fields set once by the constructor, which create wraps. Each get call
 * resolves all of them and hands the results to newInstance, the only place that calls the
 * ViewModel constructor. newInstance can also be called directly with ready-made dependencies,
 * bypassing the providers.
 */
package com.talnonex.blink.device.camera.setting.motion;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlansRepository;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.SubscriptionRepository;
import com.talnonex.blink.device.powersource.GetPowerSourceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MotionSettingsConfigViewModel_Factory implements Factory<MotionSettingsConfigViewModel> {
  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AttachPlansRepository> attachPlansRepositoryProvider;

  private final Provider<GetPowerSourceUseCase> getPowerSourceUseCaseProvider;

  // ioDispatcherProvider and mainDispatcherProvider share a type, so only their position tells
  // them apart; the io one comes first in every parameter list here.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MotionSettingsConfigViewModel_Factory(
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<GetPowerSourceUseCase> getPowerSourceUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.attachPlansRepositoryProvider = attachPlansRepositoryProvider;
    this.getPowerSourceUseCaseProvider = getPowerSourceUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MotionSettingsConfigViewModel get() {
    // Every call asks each provider again and builds a new ViewModel; this factory caches nothing,
    // and whether a provider hands back a shared object depends on how that type is bound.
    return newInstance(cameraWebServiceProvider.get(), cameraRepositoryProvider.get(), subscriptionRepositoryProvider.get(), attachPlansRepositoryProvider.get(), getPowerSourceUseCaseProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static MotionSettingsConfigViewModel_Factory create(
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<GetPowerSourceUseCase> getPowerSourceUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // create does nothing beyond calling the constructor; it gives callers a static entry point.
    return new MotionSettingsConfigViewModel_Factory(cameraWebServiceProvider, cameraRepositoryProvider, subscriptionRepositoryProvider, attachPlansRepositoryProvider, getPowerSourceUseCaseProvider, ioDispatcherProvider, mainDispatcherProvider, savedStateHandleProvider);
  }

  public static MotionSettingsConfigViewModel newInstance(
      CameraWebServiceProvider cameraWebServiceProvider, CameraRepository cameraRepository,
      SubscriptionRepository subscriptionRepository, AttachPlansRepository attachPlansRepository,
      GetPowerSourceUseCase getPowerSourceUseCase, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher, SavedStateHandle savedStateHandle) {
    // Argument order must match the ViewModel constructor; the two CoroutineDispatcher values
    // would still compile if swapped, exchanging io and main work.
    return new MotionSettingsConfigViewModel(cameraWebServiceProvider, cameraRepository, subscriptionRepository, attachPlansRepository, getPowerSourceUseCase, ioDispatcher, mainDispatcher, savedStateHandle);
  }
}
