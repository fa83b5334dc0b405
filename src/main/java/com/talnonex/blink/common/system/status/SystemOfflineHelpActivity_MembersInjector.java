/*
 * Fills the injectable fields of a SystemOfflineHelpActivity after the activity has been
 * constructed. create stores nine providers. injectMembers reads each provider once and hands the
 * six inherited dependencies to BaseActivity's injector helpers. It then sets the three fields
 * declared on this activity through its own static inject methods. Code that already holds a
 * dependency can also call those static methods on their own.
 */
package com.talnonex.blink.common.system.status;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.NetworkDao;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.device.network.NetworkApi;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SystemOfflineHelpActivity_MembersInjector implements MembersInjector<SystemOfflineHelpActivity> {
  /**
   * The first six providers serve fields declared on the base activity, and the last three serve
   * this activity's own fields.
   */
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  private final Provider<NetworkDao> networkDaoProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private SystemOfflineHelpActivity_MembersInjector(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider, Provider<NetworkDao> networkDaoProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<NetworkApi> networkApiProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.networkApiProvider = networkApiProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<SystemOfflineHelpActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider, Provider<NetworkDao> networkDaoProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<NetworkApi> networkApiProvider) {
    return new SystemOfflineHelpActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, networkDaoProvider, syncModuleRepositoryProvider, networkApiProvider);
  }

  /**
   * This must run before the activity reads any of these fields, or the activity sees whatever the
   * fields held before injection.
   */
  @Override
  public void injectMembers(SystemOfflineHelpActivity instance) {
    // Inherited fields are set first, from base class to subclass, so base state is in place
    // before this class's own fields are assigned. Each provider's get is called exactly once per
    // injectMembers call.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
    // Every injectMembers call asks the providers again, so injecting the same activity twice
    // replaces the field values with whatever the providers return then.
    injectNetworkDao(instance, networkDaoProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
  }

  /**
   * This assigns the field directly, so networkDao must be visible within this package and must
   * not be private, or this line stops compiling.
   */
  public static void injectNetworkDao(SystemOfflineHelpActivity instance, NetworkDao networkDao) {
    instance.networkDao = networkDao;
  }

  /**
   * There is no null check, so whatever is passed in is stored as is.
   */
  public static void injectSyncModuleRepository(SystemOfflineHelpActivity instance,
      SyncModuleTableRepository syncModuleRepository) {
    instance.syncModuleRepository = syncModuleRepository;
  }

  /**
   * This is the same direct assignment, so networkApi also needs package-level access.
   */
  public static void injectNetworkApi(SystemOfflineHelpActivity instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
