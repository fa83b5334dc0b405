/*
 * Fills in a ChangePasswordFragment's injected fields after the fragment is constructed. create
 * stores seven providers. injectMembers draws one value from each provider and assigns it. The
 * event tracker goes first, through the base fragment's injector, followed by the wipe-app-data
 * use case, global navigation, auth API, credential repository, password-change API and
 * password-reset API. The static inject methods each write a single field directly, so they can
 * also be called on their own.
 */
package com.talnonex.blink.settings.password;

import com.talnonex.blink.account.password.PasswordResetApi;
import com.talnonex.blink.common.account.auth.AuthApi;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.common.persistence.WipeAppDataUseCase;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  /**
   * Feeds a field that is declared on the base fragment type, not on ChangePasswordFragment
   * itself.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<WipeAppDataUseCase> wipeAppDataProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<PasswordChangeApi> passwordChangeApiProvider;

  private final Provider<PasswordResetApi> passwordResetApiProvider;

  private ChangePasswordFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<WipeAppDataUseCase> wipeAppDataProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<AuthApi> authApiProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<PasswordChangeApi> passwordChangeApiProvider,
      Provider<PasswordResetApi> passwordResetApiProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.wipeAppDataProvider = wipeAppDataProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.authApiProvider = authApiProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.passwordChangeApiProvider = passwordChangeApiProvider;
    this.passwordResetApiProvider = passwordResetApiProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers are passed to the
   * constructor in the order of its parameters.
   */
  public static MembersInjector<ChangePasswordFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<WipeAppDataUseCase> wipeAppDataProvider,
      Provider<GlobalNavigation> globalNavigationProvider, Provider<AuthApi> authApiProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<PasswordChangeApi> passwordChangeApiProvider,
      Provider<PasswordResetApi> passwordResetApiProvider) {
    return new ChangePasswordFragment_MembersInjector(eventTrackerProvider, wipeAppDataProvider, globalNavigationProvider, authApiProvider, credentialRepositoryProvider, passwordChangeApiProvider, passwordResetApiProvider);
  }

  /**
   * Each provider is queried once per call, so injecting the same fragment twice overwrites every
   * field with newly provided values.
   */
  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The event tracker belongs to the base fragment, so its setter comes from the base class's
    // injector rather than from this class.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectWipeAppData(instance, wipeAppDataProvider.get());
    injectGlobalNavigation(instance, globalNavigationProvider.get());
    injectAuthApi(instance, authApiProvider.get());
    injectCredentialRepository(instance, credentialRepositoryProvider.get());
    injectPasswordChangeApi(instance, passwordChangeApiProvider.get());
    injectPasswordResetApi(instance, passwordResetApiProvider.get());
  }

  /**
   * A plain field assignment: the field must be reachable from this package, and whatever value is
   * passed, null included, is stored as is.
   */
  public static void injectWipeAppData(ChangePasswordFragment instance,
      WipeAppDataUseCase wipeAppData) {
    instance.wipeAppData = wipeAppData;
  }

  public static void injectGlobalNavigation(ChangePasswordFragment instance,
      GlobalNavigation globalNavigation) {
    instance.globalNavigation = globalNavigation;
  }

  public static void injectAuthApi(ChangePasswordFragment instance, AuthApi authApi) {
    instance.authApi = authApi;
  }

  public static void injectCredentialRepository(ChangePasswordFragment instance,
      CredentialRepository credentialRepository) {
    instance.credentialRepository = credentialRepository;
  }

  public static void injectPasswordChangeApi(ChangePasswordFragment instance,
      PasswordChangeApi passwordChangeApi) {
    instance.passwordChangeApi = passwordChangeApi;
  }

  public static void injectPasswordResetApi(ChangePasswordFragment instance,
      PasswordResetApi passwordResetApi) {
    // This is the last assignment; once injectMembers returns, each of the seven fields has been
    // assigned.
    instance.passwordResetApi = passwordResetApi;
  }
}
