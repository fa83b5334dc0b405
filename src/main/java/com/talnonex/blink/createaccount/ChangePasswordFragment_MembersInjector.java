/*
 * Fills the injectable fields of a ChangePasswordFragment from seven Dagger providers held since
 * construction. injectMembers takes one value from each provider when it runs and writes it into
 * the fragment. The event tracker goes first, through BaseFragment_MembersInjector, and then the
 * six fields the fragment declares itself are assigned. The static inject methods each set one
 * field directly, so they work without any provider.
 */
package com.talnonex.blink.createaccount;

import com.talnonex.blink.account.password.PasswordChangeApi;
import com.talnonex.blink.account.password.PasswordResetApi;
import com.talnonex.blink.common.account.auth.AuthApi;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.common.persistence.WipeAppDataUseCase;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so one injectMembers call completes an instance that
 * already exists; nothing here constructs the fragment.
 */
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  /**
   * The providers are stored rather than their values, so each injectMembers call asks them again.
   * Whether that yields a new object or a shared one depends on how each binding is scoped.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<WipeAppDataUseCase> wipeAppDataProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<PasswordChangeApi> passwordChangeApiProvider;

  private final Provider<PasswordResetApi> passwordResetApiProvider;

  public ChangePasswordFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<WipeAppDataUseCase> wipeAppDataProvider,
      Provider<GlobalNavigation> globalNavigationProvider, Provider<AuthApi> authApiProvider,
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
   * Does the same as the constructor, but returns the MembersInjector interface, so callers see
   * only injectMembers.
   */
  public static MembersInjector<ChangePasswordFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<WipeAppDataUseCase> wipeAppDataProvider,
      Provider<GlobalNavigation> globalNavigationProvider, Provider<AuthApi> authApiProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<PasswordChangeApi> passwordChangeApiProvider,
      Provider<PasswordResetApi> passwordResetApiProvider) {
    return new ChangePasswordFragment_MembersInjector(eventTrackerProvider, wipeAppDataProvider, globalNavigationProvider, authApiProvider, credentialRepositoryProvider, passwordChangeApiProvider, passwordResetApiProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The base class's tracker is set first, through that class's own injector, before any field
    // declared on ChangePasswordFragment. Every provider's get() runs once per call, in this
    // order.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectWipeAppData(instance, wipeAppDataProvider.get());
    injectGlobalNavigation(instance, globalNavigationProvider.get());
    injectAuthApi(instance, authApiProvider.get());
    injectCredentialRepository(instance, credentialRepositoryProvider.get());
    injectPasswordChangeApi(instance, passwordChangeApiProvider.get());
    injectPasswordResetApi(instance, passwordResetApiProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be visible within this package; a null
   * argument is simply stored as null.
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
    instance.passwordResetApi = passwordResetApi;
  }
}
