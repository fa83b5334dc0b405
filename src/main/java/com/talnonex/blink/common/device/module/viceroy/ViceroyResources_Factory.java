/*
 * Builds ViceroyResources objects for Dagger, each given the CameraRepository that the stored
 * provider yields at call time. create wraps a provider in a new factory, get resolves it and
 * delegates to newInstance, and newInstance accepts a repository directly.
 */
package com.talnonex.blink.common.device.module.viceroy;

import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViceroyResources_Factory implements Factory<ViceroyResources> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  public ViceroyResources_Factory(Provider<CameraRepository> cameraRepositoryProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  @Override
  public ViceroyResources get() {
    // The provider is queried on each call, not once when the factory is built.
    return newInstance(cameraRepositoryProvider.get());
  }

  public static ViceroyResources_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider) {
    return new ViceroyResources_Factory(cameraRepositoryProvider);
  }

  public static ViceroyResources newInstance(CameraRepository cameraRepository) {
    return new ViceroyResources(cameraRepository);
  }
}
