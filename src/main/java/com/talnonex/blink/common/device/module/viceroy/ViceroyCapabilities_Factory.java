/*
 * Builds ViceroyCapabilities objects for Dagger, each given the CameraRepository that the stored
 * provider yields at the moment of the call. create wraps a provider in a new factory, get
 * resolves the provider and delegates to newInstance, and newInstance takes a repository directly.
 */
package com.talnonex.blink.common.device.module.viceroy;

import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViceroyCapabilities_Factory implements Factory<ViceroyCapabilities> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  public ViceroyCapabilities_Factory(Provider<CameraRepository> cameraRepositoryProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  @Override
  public ViceroyCapabilities get() {
    // The provider is asked again on every get, so the repository is fetched per call rather than
    // once when the factory is built.
    return newInstance(cameraRepositoryProvider.get());
  }

  public static ViceroyCapabilities_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider) {
    return new ViceroyCapabilities_Factory(cameraRepositoryProvider);
  }

  public static ViceroyCapabilities newInstance(CameraRepository cameraRepository) {
    return new ViceroyCapabilities(cameraRepository);
  }
}
