/*
 * Fills the five @Inject fields of BaseActivity. It holds one Provider per field, and
 * injectMembers pulls a value from each and assigns it through the static inject methods, which
 * can also set a single field on their own. Injection has to happen before onStart and onResume,
 * which read biometricLockUtil, syncManager and crashlyticsManager.
 */
package com.talnonex.blink.activities;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * One provider per injected field; none of them is read until injectMembers runs.
   */
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  public BaseActivity_MembersInjector(
      Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider) {
    // Factory with the same arguments as the constructor, so callers can build the injector
    // through a static method.
    return new BaseActivity_MembersInjector(webServiceProvider, biometricLockUtilProvider, syncManagerProvider, crashlyticsManagerProvider, credentialRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get() is called at injection time, so every activity instance receives whatever its
    // provider returns then; fields are set in declaration order.
    injectWebService(instance, webServiceProvider.get());
    injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    injectCredentialRepository(instance, credentialRepositoryProvider.get());
  }

  /**
   * These static setters write the fields directly, which works because the fields are public or
   * protected and this class is in the same package.
   */
  public static void injectWebService(BaseActivity instance, BlinkWebService webService) {
    instance.webService = webService;
  }

  public static void injectBiometricLockUtil(BaseActivity instance,
      BiometricLockUtil biometricLockUtil) {
    instance.biometricLockUtil = biometricLockUtil;
  }

  public static void injectSyncManager(BaseActivity instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectCrashlyticsManager(BaseActivity instance,
      CrashlyticsManager crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }

  public static void injectCredentialRepository(BaseActivity instance,
      CredentialRepository credentialRepository) {
    instance.credentialRepository = credentialRepository;
  }
}
