/*
 * Builds EntitlementRepository objects from providers of an EntitlementDao, a SyncModuleDao, a
 * CameraDao and a SharedPrefsWrapper. create stores the providers. Each get() reads all four and
 * constructs a fresh repository through newInstance, keeping no instance between calls.
 */
package com.talnonex.blink.db;

import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EntitlementRepository_Factory implements Factory<EntitlementRepository> {
  private final Provider<EntitlementDao> daoProvider;

  private final Provider<SyncModuleDao> syncModuleDaoProvider;

  private final Provider<CameraDao> cameraDaoProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  /**
   * Private, so factories are obtained only through create.
   */
  private EntitlementRepository_Factory(Provider<EntitlementDao> daoProvider,
      Provider<SyncModuleDao> syncModuleDaoProvider, Provider<CameraDao> cameraDaoProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.daoProvider = daoProvider;
    this.syncModuleDaoProvider = syncModuleDaoProvider;
    this.cameraDaoProvider = cameraDaoProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  @Override
  public EntitlementRepository get() {
    // Reads each provider once per call, in constructor argument order, so each provider is
    // queried again on every later get().
    return newInstance(daoProvider.get(), syncModuleDaoProvider.get(), cameraDaoProvider.get(), sharedPrefsWrapperProvider.get());
  }

  public static EntitlementRepository_Factory create(Provider<EntitlementDao> daoProvider,
      Provider<SyncModuleDao> syncModuleDaoProvider, Provider<CameraDao> cameraDaoProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new EntitlementRepository_Factory(daoProvider, syncModuleDaoProvider, cameraDaoProvider, sharedPrefsWrapperProvider);
  }

  /**
   * Constructs directly from ready dependencies, with no providers involved.
   */
  public static EntitlementRepository newInstance(EntitlementDao dao, SyncModuleDao syncModuleDao,
      CameraDao cameraDao, SharedPrefsWrapper sharedPrefsWrapper) {
    return new EntitlementRepository(dao, syncModuleDao, cameraDao, sharedPrefsWrapper);
  }
}
