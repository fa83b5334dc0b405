/*
 * Injects two fields into an existing ManageAccountFragment.ViewModel, the web service and the
 * phone number repository, each taken from its own provider at injection time. The static create
 * factory only wraps the constructor. Both fields are assigned directly from this class, so the
 * language requires them to be non-private and non-final in the view model.
 */
package com.talnonex.blink.apphome.ui.account;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.phonenumber.PhoneNumberRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ManageAccountFragment_ViewModel_MembersInjector implements MembersInjector<ManageAccountFragment.ViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public ManageAccountFragment_ViewModel_MembersInjector(
      Provider<BlinkWebService> webServiceProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  public static MembersInjector<ManageAccountFragment.ViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new ManageAccountFragment_ViewModel_MembersInjector(webServiceProvider, phoneNumberRepositoryProvider);
  }

  @Override
  public void injectMembers(ManageAccountFragment.ViewModel instance) {
    // A null view model throws here before either provider is consulted, so no field is left
    // half-set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.webService = webServiceProvider.get();
    instance.phoneNumberRepository = phoneNumberRepositoryProvider.get();
  }
}
