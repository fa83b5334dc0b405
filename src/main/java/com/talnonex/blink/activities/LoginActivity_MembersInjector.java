/*
 * Fills a LoginActivity's injected fields from eleven providers. The constructor or create()
 * captures the providers. injectMembers() then pulls one value from each and assigns it. It sets
 * the five base-activity fields through BaseActivity_MembersInjector's static setters first, then
 * the six LoginActivity fields through this class's own static setters. Each setter can also be
 * called on its own to assign a single field.
 */
package com.talnonex.blink.activities;

import com.talnonex.blink.account.password.PasswordResetApi;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.auth.LoginUseCase;
import com.talnonex.blink.common.network.tier.TierRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Nothing is fetched when the providers are stored. Each one is asked for a value only inside
   * injectMembers, once per injected activity.
   */
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<LoginUseCase> loginProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PasswordResetApi> passwordResetApiProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  /**
   * The eleven providers are positional. The first five feed fields declared on the base activity,
   * and the last six feed LoginActivity's own fields. Reordering parameters here or in create()
   * silently mismatches same-typed callers.
   */
  public LoginActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<LoginUseCase> loginProvider, Provider<AccountRepository> accountRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PasswordResetApi> passwordResetApiProvider,
      Provider<TierRepository> tierRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.loginProvider = loginProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.passwordResetApiProvider = passwordResetApiProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
  }

  /**
   * Builds the same injector as the constructor with the same positional parameters. It returns
   * the MembersInjector interface type, so callers need not refer to this concrete class.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<LoginUseCase> loginProvider, Provider<AccountRepository> accountRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PasswordResetApi> passwordResetApiProvider,
      Provider<TierRepository> tierRepositoryProvider) {
    return new LoginActivity_MembersInjector(webServiceProvider, biometricLockUtilProvider, syncManagerProvider, crashlyticsManagerProvider, credentialRepositoryProvider, keyValuePairRepositoryProvider, loginProvider, accountRepositoryProvider, networkRepositoryProvider, passwordResetApiProvider, tierRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Values are fetched and assigned one at a time, in parameter order. If a provider's get()
    // throws, injection stops partway: the fields before it are set and every later field stays
    // unassigned.
    BaseActivity_MembersInjector.injectWebService(instance, webServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    // The remaining six fields belong to LoginActivity itself. They are set with the static
    // setters below, in the same order as their constructor parameters.
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
    injectLogin(instance, loginProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectPasswordResetApi(instance, passwordResetApiProvider.get());
    injectTierRepository(instance, tierRepositoryProvider.get());
  }

  /**
   * Each setter writes directly into a LoginActivity field, so that field cannot be private and
   * must be reachable from this package. No null check is made, so passing null leaves the field
   * null.
   */
  public static void injectKeyValuePairRepository(LoginActivity instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }

  /**
   * The target field is named login although its type is LoginUseCase. The setter name follows the
   * field, not the type.
   */
  public static void injectLogin(LoginActivity instance, LoginUseCase login) {
    instance.login = login;
  }

  public static void injectAccountRepository(LoginActivity instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectNetworkRepository(LoginActivity instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  public static void injectPasswordResetApi(LoginActivity instance,
      PasswordResetApi passwordResetApi) {
    instance.passwordResetApi = passwordResetApi;
  }

  /**
   * This is the last assignment injectMembers makes. Once it returns, all eleven injected fields
   * of the activity have been taken from their providers.
   */
  public static void injectTierRepository(LoginActivity instance, TierRepository tierRepository) {
    instance.tierRepository = tierRepository;
  }
}
