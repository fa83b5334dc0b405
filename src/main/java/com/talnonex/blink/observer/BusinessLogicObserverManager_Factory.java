/*
 * Builds BusinessLogicObserverManager from a SyncModuleStatusObserver and a CameraUsageObserver.
 * create wraps the two providers, and get() draws one value from each on every call. get() then
 * passes them to newInstance, which calls the constructor directly and can also be used with
 * observers already in hand.
 */
package com.talnonex.blink.observer;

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
    // Every get() builds a new manager and asks both providers again; nothing is cached here.
    return newInstance(syncModuleStatusObserverProvider.get(), cameraHighUsageObserverProvider.get());
  }

  public static BusinessLogicObserverManager_Factory create(
      Provider<SyncModuleStatusObserver> syncModuleStatusObserverProvider,
      Provider<CameraUsageObserver> cameraHighUsageObserverProvider) {
    return new BusinessLogicObserverManager_Factory(syncModuleStatusObserverProvider, cameraHighUsageObserverProvider);
  }

  public static BusinessLogicObserverManager newInstance(
      SyncModuleStatusObserver syncModuleStatusObserver,
      CameraUsageObserver cameraHighUsageObserver) {
    // Argument order must match the manager's constructor: the sync-module observer first, then
    // the camera usage observer.
    return new BusinessLogicObserverManager(syncModuleStatusObserver, cameraHighUsageObserver);
  }
}
