/*
 * Fills the six injected fields of a BaseActivity from providers held by this injector. create
 * captures one provider per dependency. injectMembers asks each provider for a value and writes it
 * through a static setter for each field, and those setters can also be called on their own.
 * Injection must finish before BaseActivity.onCreate reads biometricRepository and
 * globalNavigation, or those reads hit null fields.
 */
package com.talnonex.blink.core.view;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Holds one provider for each injected field; whether get returns a new or a shared object
   * depends on the binding.
   */
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  private BaseActivity_MembersInjector(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain an injector, and it is returned
   * as the MembersInjector interface.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider) {
    return new BaseActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider is asked exactly once per injection. No setter depends on another, so the
    // order only decides which provider runs first.
    injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectCredentialRepository(instance, credentialRepositoryProvider.get());
    injectGlobalNavigation(instance, globalNavigationProvider.get());
    injectBiometricRepository(instance, biometricRepositoryProvider.get());
    injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
  }

  public static void injectBiometricLockUtil(BaseActivity instance,
      BiometricLockUtil biometricLockUtil) {
    // Writes the protected field directly, which works only because this class sits in
    // BaseActivity's package.
    instance.biometricLockUtil = biometricLockUtil;
  }

  public static void injectSyncManager(BaseActivity instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectCredentialRepository(BaseActivity instance,
      CredentialRepository credentialRepository) {
    instance.credentialRepository = credentialRepository;
  }

  public static void injectGlobalNavigation(BaseActivity instance,
      GlobalNavigation globalNavigation) {
    instance.globalNavigation = globalNavigation;
  }

  public static void injectBiometricRepository(BaseActivity instance,
      BiometricRepository biometricRepository) {
    instance.biometricRepository = biometricRepository;
  }

  public static void injectSessionAnalytics(BaseActivity instance,
      SessionAnalytics sessionAnalytics) {
    instance.sessionAnalytics = sessionAnalytics;
  }
}
