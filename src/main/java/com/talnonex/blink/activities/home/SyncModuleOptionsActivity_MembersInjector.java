/*
 * Fills the injectable fields of a SyncModuleOptionsActivity from eight providers held in final
 * fields. Each injectMembers call asks every provider once and assigns the result. The first six
 * values go through BaseActivity_MembersInjector setters into fields of the base activity. The
 * last two go through this class's own static setters, which write the activity's package-visible
 * fields directly. Base fields are set before the activity's own, and all eight are in place once
 * injectMembers returns normally.
 */
package com.talnonex.blink.activities.home;

import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncModuleOptionsActivity_MembersInjector implements MembersInjector<SyncModuleOptionsActivity> {
  /**
   * One provider per dependency, in the same order as the constructor and create parameters.
   */
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  /**
   * Each argument is only stored; nothing is resolved until injectMembers runs.
   */
  public SyncModuleOptionsActivity_MembersInjector(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same eight providers in the same
   * order.
   */
  public static MembersInjector<SyncModuleOptionsActivity> create(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider) {
    return new SyncModuleOptionsActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, entitlementRepositoryProvider, syncModuleRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncModuleOptionsActivity instance) {
    // Each get() can return a new or a shared instance depending on how the dependency is bound;
    // if a provider throws, the assignments made before it stay in place.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    // Supplies the syncManager that the activity uses in onResume.
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
    // The two activity-level fields, read by updateLocalStorageBar and updateSmValuesFromDatabase.
    injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
  }

  /**
   * Public and static so a single field can be set without a full injectMembers pass.
   */
  public static void injectEntitlementRepository(SyncModuleOptionsActivity instance,
      EntitlementRepository entitlementRepository) {
    instance.entitlementRepository = entitlementRepository;
  }

  /**
   * Writes the field directly, so the field has to stay visible to this package.
   */
  public static void injectSyncModuleRepository(SyncModuleOptionsActivity instance,
      SyncModuleTableRepository syncModuleRepository) {
    instance.syncModuleRepository = syncModuleRepository;
  }
}
