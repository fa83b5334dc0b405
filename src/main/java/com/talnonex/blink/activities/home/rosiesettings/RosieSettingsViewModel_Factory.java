/*
 * Supplies RosieSettingsViewModel instances to the dependency graph. On every call, get asks the
 * held provider for a CameraWebServiceProvider and passes it to the constructor, so each call
 * yields a new view model. create wraps a provider in a factory, while newInstance builds a view
 * model directly from a dependency that is already available.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import com.talnonex.blink.api.routing.CameraWebServiceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RosieSettingsViewModel_Factory implements Factory<RosieSettingsViewModel> {
  /**
   * The provider is resolved at each get call, not when the factory is created.
   */
  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  public RosieSettingsViewModel_Factory(
      Provider<CameraWebServiceProvider> cameraWebServiceProvider) {
    this.cameraWebServiceProvider = cameraWebServiceProvider;
  }

  @Override
  public RosieSettingsViewModel get() {
    return newInstance(cameraWebServiceProvider.get());
  }

  public static RosieSettingsViewModel_Factory create(
      Provider<CameraWebServiceProvider> cameraWebServiceProvider) {
    return new RosieSettingsViewModel_Factory(cameraWebServiceProvider);
  }

  public static RosieSettingsViewModel newInstance(
      CameraWebServiceProvider cameraWebServiceProvider) {
    return new RosieSettingsViewModel(cameraWebServiceProvider);
  }
}
