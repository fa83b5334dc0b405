/*
 * Creates LotusOnboardingRepository instances for Dagger. It takes a DoorbellApi from its provider
 * on each get call and passes it to the constructor through newInstance. create stores the
 * provider once, and newInstance also serves callers that already hold a DoorbellApi.
 */
package com.talnonex.blink.adddevice.lotus;

import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LotusOnboardingRepository_Factory implements Factory<LotusOnboardingRepository> {
  private final Provider<DoorbellApi> doorbellApiProvider;

  private LotusOnboardingRepository_Factory(Provider<DoorbellApi> doorbellApiProvider) {
    this.doorbellApiProvider = doorbellApiProvider;
  }

  @Override
  public LotusOnboardingRepository get() {
    // Each call builds a new repository; whether the DoorbellApi is shared depends on the
    // provider.
    return newInstance(doorbellApiProvider.get());
  }

  public static LotusOnboardingRepository_Factory create(
      Provider<DoorbellApi> doorbellApiProvider) {
    return new LotusOnboardingRepository_Factory(doorbellApiProvider);
  }

  public static LotusOnboardingRepository newInstance(DoorbellApi doorbellApi) {
    return new LotusOnboardingRepository(doorbellApi);
  }
}
