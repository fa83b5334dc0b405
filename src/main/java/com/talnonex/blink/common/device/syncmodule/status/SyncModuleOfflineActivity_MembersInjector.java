/*
 * Fills a SyncModuleOfflineActivity's dependency fields from eight providers that are held from
 * construction onward. Each injectMembers call takes one value from every provider. The first six
 * values go through BaseActivity_MembersInjector's static setters for inherited fields, and the
 * last two are assigned by the two static helpers in this class. Instances come only from create,
 * because the constructor is private, and the providers never change after that.
 */
package com.talnonex.blink.common.device.syncmodule.status;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The suppressed warnings cover unchecked and raw generic use, casts and Kotlin internal access,
 * so none of these are reported anywhere in this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SyncModuleOfflineActivity_MembersInjector implements MembersInjector<SyncModuleOfflineActivity> {
  // Each provider is final and set once in the constructor. The first six feed base-activity
  // fields, and the last two feed fields declared on SyncModuleOfflineActivity itself.
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  // Private, so instances are built only through create. It only stores the providers and calls
  // none of them, so no dependency is resolved until injectMembers runs.
  private SyncModuleOfflineActivity_MembersInjector(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
  }

  // Passes the eight providers through unchanged and in the same order. Every parameter has a
  // distinct type, so a misordered call fails to compile.
  public static MembersInjector<SyncModuleOfflineActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider) {
    return new SyncModuleOfflineActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, networkRepositoryProvider, syncModuleRepositoryProvider);
  }

  // Calls get() on each provider every time it runs, so injecting the same activity twice requests
  // every value twice. If any get() throws, the fields already assigned stay set and the later
  // ones stay unset.
  @Override
  public void injectMembers(SyncModuleOfflineActivity instance) {
    // Inherited fields are filled first, through the base class's static setters, before the two
    // fields specific to this activity.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
    // The activity's own fields are set last through the public static helpers below, which can
    // also be called on their own.
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
  }

  // Assigns the field directly, so networkRepository must be visible from this package. A null
  // argument is stored as it is, with no check.
  public static void injectNetworkRepository(SyncModuleOfflineActivity instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  // Uses the same direct assignment for syncModuleRepository, and calling it again overwrites the
  // previous value.
  public static void injectSyncModuleRepository(SyncModuleOfflineActivity instance,
      SyncModuleTableRepository syncModuleRepository) {
    instance.syncModuleRepository = syncModuleRepository;
  }
}
