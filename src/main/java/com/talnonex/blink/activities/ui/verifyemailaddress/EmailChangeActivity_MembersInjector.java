/*
 * Fills an EmailChangeActivity's fields from five providers that the constructor stores.
 * injectMembers first sets the three fields declared on the base activity through
 * BaseActivity_MembersInjector. It then sets authApi and emailChangeApi through this class's
 * static helpers. Each provider's get runs once per injectMembers call, so whether activities
 * share objects depends on how those providers are scoped.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

import com.talnonex.blink.account.auth.AuthApi;
import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.account.email.EmailChangeApi;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailChangeActivity_MembersInjector implements MembersInjector<EmailChangeActivity> {
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  // Supplies the activity's own authApi field, kept separate from the base-activity dependencies.
  private final Provider<AuthApi> activityAuthApiProvider;

  private final Provider<EmailChangeApi> emailChangeApiProvider;

  public EmailChangeActivity_MembersInjector(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<AuthApi> activityAuthApiProvider,
      Provider<EmailChangeApi> emailChangeApiProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.activityAuthApiProvider = activityAuthApiProvider;
    this.emailChangeApiProvider = emailChangeApiProvider;
  }

  // Works the same as the constructor: the providers are only stored and are not invoked until
  // injectMembers runs.
  public static MembersInjector<EmailChangeActivity> create(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<AuthApi> activityAuthApiProvider,
      Provider<EmailChangeApi> emailChangeApiProvider) {
    return new EmailChangeActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, biometricRepositoryProvider, activityAuthApiProvider, emailChangeApiProvider);
  }

  // Base-activity fields are set before the subclass's own fields. Every value is fetched from its
  // provider now, not when the injector was built.
  @Override
  public void injectMembers(EmailChangeActivity instance) {
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    injectAuthApi(instance, activityAuthApiProvider.get());
    injectEmailChangeApi(instance, emailChangeApiProvider.get());
  }

  // These static setters write the package-visible fields directly, so code in this package can
  // inject a single field without a full injector.
  public static void injectAuthApi(EmailChangeActivity instance, AuthApi authApi) {
    instance.authApi = authApi;
  }

  public static void injectEmailChangeApi(EmailChangeActivity instance,
      EmailChangeApi emailChangeApi) {
    instance.emailChangeApi = emailChangeApi;
  }
}
