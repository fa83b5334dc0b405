/*
 * Builds RoomSyncModuleTableRepository objects from a single SyncModuleDao provider. Each get()
 * reads the provider and constructs a new repository through newInstance, caching nothing.
 */
package com.talnonex.blink.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoomSyncModuleTableRepository_Factory implements Factory<RoomSyncModuleTableRepository> {
  private final Provider<SyncModuleDao> syncModuleDaoProvider;

  private RoomSyncModuleTableRepository_Factory(Provider<SyncModuleDao> syncModuleDaoProvider) {
    this.syncModuleDaoProvider = syncModuleDaoProvider;
  }

  @Override
  public RoomSyncModuleTableRepository get() {
    // The provider is queried again on every call.
    return newInstance(syncModuleDaoProvider.get());
  }

  public static RoomSyncModuleTableRepository_Factory create(
      Provider<SyncModuleDao> syncModuleDaoProvider) {
    return new RoomSyncModuleTableRepository_Factory(syncModuleDaoProvider);
  }

  public static RoomSyncModuleTableRepository newInstance(SyncModuleDao syncModuleDao) {
    return new RoomSyncModuleTableRepository(syncModuleDao);
  }
}
