/*
 * Fills the injectable fields of a DeleteSyncModuleActivity from the six providers it receives at
 * construction. injectMembers draws one value from five of those providers. It hands four of them
 * to the shared base-activity setters and then writes the activity's own sync module repository
 * field directly.
 */
package com.talnonex.blink.activities.home;

import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.activities.BaseActivity_MembersInjector;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteSyncModuleActivity_MembersInjector implements MembersInjector<DeleteSyncModuleActivity> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  public DeleteSyncModuleActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; callers must pass the
   * providers in exactly this order, since several share no type that would catch a swap.
   */
  public static MembersInjector<DeleteSyncModuleActivity> create(Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider) {
    return new DeleteSyncModuleActivity_MembersInjector(webServiceProvider, biometricLockUtilProvider, syncManagerProvider, crashlyticsManagerProvider, credentialRepositoryProvider, syncModuleRepositoryProvider);
  }

  @Override
  public void injectMembers(DeleteSyncModuleActivity instance) {
    // Values are fetched from the providers at the moment of injection rather than when the
    // injector is built, so each call to injectMembers asks every provider anew.
    BaseActivity_MembersInjector.injectWebService(instance, webServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it assigns the field directly, which
   * works only while syncModuleRepository stays visible to this package.
   */
  public static void injectSyncModuleRepository(DeleteSyncModuleActivity instance,
      SyncModuleTableRepository syncModuleRepository) {
    instance.syncModuleRepository = syncModuleRepository;
  }
}
