/*
 * Dagger MembersInjector for the ViewModel nested in VerifyClientFragment. Each injectMembers call
 * takes a web service and a phone-number repository from their providers and writes them into the
 * instance. The web service goes through the base view model's injector, while the repository
 * field is assigned here directly.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.phonenumber.PhoneNumberRepository;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyClientFragment_ViewModel_MembersInjector implements MembersInjector<VerifyClientFragment.ViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public VerifyClientFragment_ViewModel_MembersInjector(
      Provider<BlinkWebService> webServiceProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  public static MembersInjector<VerifyClientFragment.ViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new VerifyClientFragment_ViewModel_MembersInjector(webServiceProvider, phoneNumberRepositoryProvider);
  }

  @Override
  public void injectMembers(VerifyClientFragment.ViewModel instance) {
    // Base-class injection runs first, then the one field this subclass adds.
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible to this package; the value is stored as
   * given, with no null check.
   */
  public static void injectPhoneNumberRepository(VerifyClientFragment.ViewModel instance,
      PhoneNumberRepository phoneNumberRepository) {
    instance.phoneNumberRepository = phoneNumberRepository;
  }
}
