/*
 * Supplies BusinessLogicObserverManager instances to Dagger: get pulls one
 * SyncModuleStatusObserver and one CameraUsageObserver from the stored providers and passes them
 * to newInstance, which calls the two-argument constructor in that order.
 */
package com.talnonex.blink.core.observer;

import com.talnonex.blink.observer.CameraUsageObserver;
import com.talnonex.blink.observer.SyncModuleStatusObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessLogicObserverManager_Factory implements Factory<BusinessLogicObserverManager> {
  private final Provider<SyncModuleStatusObserver> syncModuleStatusObserverProvider;

  private final Provider<CameraUsageObserver> cameraHighUsageObserverProvider;

  public BusinessLogicObserverManager_Factory(
      Provider<SyncModuleStatusObserver> syncModuleStatusObserverProvider,
      Provider<CameraUsageObserver> cameraHighUsageObserverProvider) {
    this.syncModuleStatusObserverProvider = syncModuleStatusObserverProvider;
    this.cameraHighUsageObserverProvider = cameraHighUsageObserverProvider;
  }

  @Override
  public BusinessLogicObserverManager get() {
    // Each call asks both providers again, so whether observers are shared between managers
    // depends on how those providers are scoped; the manager itself is always a new object.
    return newInstance(syncModuleStatusObserverProvider.get(), cameraHighUsageObserverProvider.get());
  }

  public static BusinessLogicObserverManager_Factory create(
      Provider<SyncModuleStatusObserver> syncModuleStatusObserverProvider,
      Provider<CameraUsageObserver> cameraHighUsageObserverProvider) {
    return new BusinessLogicObserverManager_Factory(syncModuleStatusObserverProvider, cameraHighUsageObserverProvider);
  }

  /**
   * Takes ready observers rather than providers, so it builds a manager without any provider
   * lookup.
   */
  public static BusinessLogicObserverManager newInstance(SyncModuleStatusObserver syncModuleStatusObserver,
      CameraUsageObserver cameraHighUsageObserver) {
    return new BusinessLogicObserverManager(syncModuleStatusObserver, cameraHighUsageObserver);
  }
}
