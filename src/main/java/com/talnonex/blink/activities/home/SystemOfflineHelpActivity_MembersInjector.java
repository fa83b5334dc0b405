/*
 * Fills the injectable fields of a SystemOfflineHelpActivity, the help screen opened from the
 * sync-module options. Six providers are kept, and injectMembers asks each of them once per call.
 * Four results go to BaseActivity_MembersInjector setters for base-activity fields, and the
 * network DAO and sync-module repository are assigned straight to the activity's own fields. The
 * static setters can also be called alone to set one field.
 */
package com.talnonex.blink.activities.home;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.NetworkDao;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers, not instances, so nothing is created until injectMembers runs.
 */
public final class SystemOfflineHelpActivity_MembersInjector implements MembersInjector<SystemOfflineHelpActivity> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<NetworkDao> networkDaoProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  /**
   * Providers are stored in parameter order; create builds the same object statically.
   */
  public SystemOfflineHelpActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<NetworkDao> networkDaoProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
  }

  public static MembersInjector<SystemOfflineHelpActivity> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<NetworkDao> networkDaoProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider) {
    return new SystemOfflineHelpActivity_MembersInjector(webServiceProvider, biometricLockUtilProvider, syncManagerProvider, crashlyticsManagerProvider, networkDaoProvider, syncModuleRepositoryProvider);
  }

  @Override
  public void injectMembers(SystemOfflineHelpActivity instance) {
    // Base-activity fields first: web service, biometric lock, sync manager and crash-report
    // manager.
    BaseActivity_MembersInjector.injectWebService(instance, webServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    // Then the activity's own fields; an exception from a provider stops the remaining
    // assignments.
    injectNetworkDao(instance, networkDaoProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
  }

  /**
   * Direct field write, so networkDao must stay visible to this package.
   */
  public static void injectNetworkDao(SystemOfflineHelpActivity instance, NetworkDao networkDao) {
    instance.networkDao = networkDao;
  }

  public static void injectSyncModuleRepository(SystemOfflineHelpActivity instance,
      SyncModuleTableRepository syncModuleRepository) {
    instance.syncModuleRepository = syncModuleRepository;
  }
}
