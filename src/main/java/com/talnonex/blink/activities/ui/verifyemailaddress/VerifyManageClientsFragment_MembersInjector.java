/*
 * Fills the injectable fields of a VerifyManageClientsFragment from eight Dagger providers. The
 * providers are stored once at construction, and each injectMembers call asks every provider for a
 * value and writes it into the instance. Fields from the fragment's base classes are set through
 * BaseFragment_MembersInjector and BaseVerifyFragment_MembersInjector. The last two fields are set
 * by this class's own static helpers.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

import com.talnonex.blink.account.client.manage.ClientDeviceManagementApi;
import com.talnonex.blink.common.account.AccountApi;
import com.talnonex.blink.common.account.auth.LogoutUseCase;
import com.talnonex.blink.common.account.client.ClientApi;
import com.talnonex.blink.common.account.phone.PhoneNumberRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyManageClientsFragment_MembersInjector implements MembersInjector<VerifyManageClientsFragment> {
  /**
   * Providers are held rather than values, so each injection asks them again. Whether that returns
   * a shared object or a new one depends on the provider's binding scope.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<ClientDeviceManagementApi> clientDeviceManagementApiProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  public VerifyManageClientsFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<AccountApi> accountApiProvider, Provider<ClientApi> clientApiProvider,
      Provider<ClientDeviceManagementApi> clientDeviceManagementApiProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.logoutProvider = logoutProvider;
    this.accountApiProvider = accountApiProvider;
    this.clientApiProvider = clientApiProvider;
    this.clientDeviceManagementApiProvider = clientDeviceManagementApiProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  /**
   * Only wraps the providers, so no provider's get is called until injectMembers runs.
   */
  public static MembersInjector<VerifyManageClientsFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<AccountApi> accountApiProvider, Provider<ClientApi> clientApiProvider,
      Provider<ClientDeviceManagementApi> clientDeviceManagementApiProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new VerifyManageClientsFragment_MembersInjector(eventTrackerProvider, phoneNumberRepositoryProvider, featureResolverProvider, logoutProvider, accountApiProvider, clientApiProvider, clientDeviceManagementApiProvider, sharedPrefsWrapperProvider);
  }

  @Override
  public void injectMembers(VerifyManageClientsFragment instance) {
    // The base-class field is written first, then the BaseVerifyFragment fields, then this
    // fragment's own fields. Each get happens just before its write, so a provider that throws
    // leaves every later field unset.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseVerifyFragment_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    BaseVerifyFragment_MembersInjector.injectFeatureResolver(instance, featureResolverProvider.get());
    BaseVerifyFragment_MembersInjector.injectLogout(instance, logoutProvider.get());
    BaseVerifyFragment_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    BaseVerifyFragment_MembersInjector.injectClientApi(instance, clientApiProvider.get());
    // These two fields are written through this class's static helpers rather than a base
    // injector.
    injectClientDeviceManagementApi(instance, clientDeviceManagementApiProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  /**
   * Assigns the field directly, so it must be reachable from this package. Being public and
   * static, it can be called by other injectors in the same way this class calls the
   * BaseVerifyFragment helpers.
   */
  public static void injectClientDeviceManagementApi(
      VerifyManageClientsFragment instance, ClientDeviceManagementApi clientDeviceManagementApi) {
    instance.clientDeviceManagementApi = clientDeviceManagementApi;
  }

  /**
   * Same unchecked field write as above, so a null argument is simply stored.
   */
  public static void injectSharedPrefsWrapper(VerifyManageClientsFragment instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
