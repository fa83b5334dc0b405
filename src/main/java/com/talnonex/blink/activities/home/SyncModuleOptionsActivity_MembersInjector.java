package com.talnonex.blink.activities.home;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected fields: the four inherited from BaseActivity, then the two
 * declared on the activity itself.
 */
public final class SyncModuleOptionsActivity_MembersInjector implements MembersInjector<SyncModuleOptionsActivity> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  /**
   * Holds providers rather than instances. Each injectMembers call asks them again, so the
   * binding's scope decides whether instances are shared.
   */
  public SyncModuleOptionsActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
  }

  public static MembersInjector<SyncModuleOptionsActivity> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider) {
    return new SyncModuleOptionsActivity_MembersInjector(webServiceProvider, biometricLockUtilProvider, syncManagerProvider, crashlyticsManagerProvider, entitlementRepositoryProvider, syncModuleRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncModuleOptionsActivity instance) {
    // Base class fields are set first, then the subclass's own, following the class hierarchy.
    BaseActivity_MembersInjector.injectWebService(instance, webServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be visible from this package.
   */
  public static void injectEntitlementRepository(SyncModuleOptionsActivity instance,
      EntitlementRepository entitlementRepository) {
    instance.entitlementRepository = entitlementRepository;
  }

  /**
   * Public and static, so a single field can be set without running the full injection.
   */
  public static void injectSyncModuleRepository(SyncModuleOptionsActivity instance,
      SyncModuleTableRepository syncModuleRepository) {
    instance.syncModuleRepository = syncModuleRepository;
  }
}
