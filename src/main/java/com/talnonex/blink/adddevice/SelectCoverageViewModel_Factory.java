/*
 * Dagger factory that builds a SelectCoverageViewModel from four providers: device modules, a
 * dispatcher for IO work, the screen's SavedStateHandle and the feature resolver. create only
 * stores the providers. Each get call then pulls one value from each provider and passes them to
 * newInstance, which calls the constructor.
 */
package com.talnonex.blink.adddevice;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.flag.FeatureResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SelectCoverageViewModel_Factory implements Factory<SelectCoverageViewModel> {
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private SelectCoverageViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  /**
   * Returns a new view model on each call. Dependencies are fetched in the order the constructor
   * takes them.
   */
  @Override
  public SelectCoverageViewModel get() {
    return newInstance(deviceModulesProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get(), featureResolverProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public static SelectCoverageViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new SelectCoverageViewModel_Factory(deviceModulesProvider, ioDispatcherProvider, savedStateHandleProvider, featureResolverProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without wrapping them in
   * providers.
   */
  public static SelectCoverageViewModel newInstance(DeviceModules deviceModules,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle,
      FeatureResolver featureResolver) {
    return new SelectCoverageViewModel(deviceModules, ioDispatcher, savedStateHandle, featureResolver);
  }
}
