/*
 * Builds a PairCamerasRepository from a CameraApi supplied by a Dagger provider. The provider is
 * read only when get runs, so every get call yields a new repository. newInstance constructs one
 * directly from a CameraApi the caller already holds.
 */
package com.talnonex.blink.device.group;

import com.talnonex.blink.common.device.camera.CameraApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PairCamerasRepository_Factory implements Factory<PairCamerasRepository> {
  private final Provider<CameraApi> cameraApiProvider;

  private PairCamerasRepository_Factory(Provider<CameraApi> cameraApiProvider) {
    this.cameraApiProvider = cameraApiProvider;
  }

  @Override
  public PairCamerasRepository get() {
    return newInstance(cameraApiProvider.get());
  }

  public static PairCamerasRepository_Factory create(Provider<CameraApi> cameraApiProvider) {
    return new PairCamerasRepository_Factory(cameraApiProvider);
  }

  public static PairCamerasRepository newInstance(CameraApi cameraApi) {
    return new PairCamerasRepository(cameraApi);
  }
}
