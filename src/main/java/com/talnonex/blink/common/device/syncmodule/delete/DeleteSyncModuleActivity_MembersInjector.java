/*
 * Fills the @Inject fields of a DeleteSyncModuleActivity from eight providers. injectMembers pulls
 * one value from each provider at call time. It hands the first six to
 * BaseActivity_MembersInjector's static inject methods, then assigns the repository and the API
 * client itself. The two static inject methods below can also be called on their own to set a
 * single field.
 */
package com.talnonex.blink.common.device.syncmodule.delete;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.device.sync.SyncModuleApi;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeleteSyncModuleActivity_MembersInjector implements MembersInjector<DeleteSyncModuleActivity> {
  /**
   * Each provider field is read only inside injectMembers, once per injection.
   */
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<SyncModuleApi> syncModuleApiProvider;

  /**
   * The constructor is private, so instances come only through create, which passes the eight
   * providers in this same order.
   */
  private DeleteSyncModuleActivity_MembersInjector(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<SyncModuleApi> syncModuleApiProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.syncModuleApiProvider = syncModuleApiProvider;
  }

  public static MembersInjector<DeleteSyncModuleActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<SyncModuleApi> syncModuleApiProvider) {
    // A new injector is built on each call. The providers are stored here and not resolved until
    // injectMembers runs.
    return new DeleteSyncModuleActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, syncModuleRepositoryProvider, syncModuleApiProvider);
  }

  @Override
  public void injectMembers(DeleteSyncModuleActivity instance) {
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
    injectSyncModuleApi(instance, syncModuleApiProvider.get());
  }

  public static void injectSyncModuleRepository(DeleteSyncModuleActivity instance,
      SyncModuleTableRepository syncModuleRepository) {
    // Writes the package-private field directly, which works because this injector sits in the
    // activity's own package.
    instance.syncModuleRepository = syncModuleRepository;
  }

  public static void injectSyncModuleApi(DeleteSyncModuleActivity instance,
      SyncModuleApi syncModuleApi) {
    // The same direct assignment sets the API client that the delete request uses.
    instance.syncModuleApi = syncModuleApi;
  }
}
