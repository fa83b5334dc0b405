/*
 * Fills the injectable fields of an AlterTrialViewModel that already exists, following Dagger's
 * MembersInjector contract. create or the constructor stores two providers, and injectMembers
 * takes one value from each and writes it into the instance.
 */
package com.talnonex.blink.apphome.ui.account.altertrial;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlterTrialViewModel_MembersInjector implements MembersInjector<AlterTrialViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<AlterTrialRepository> alterTrialRepositoryProvider;

  public AlterTrialViewModel_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<AlterTrialRepository> alterTrialRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.alterTrialRepositoryProvider = alterTrialRepositoryProvider;
  }

  public static MembersInjector<AlterTrialViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<AlterTrialRepository> alterTrialRepositoryProvider) {
    return new AlterTrialViewModel_MembersInjector(webServiceProvider, alterTrialRepositoryProvider);
  }

  @Override
  public void injectMembers(AlterTrialViewModel instance) {
    // The web service field belongs to the base view model, so the base injector's static setter
    // is reused. Each injectMembers call runs get() afresh on both providers, and fields set
    // earlier are replaced.
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectAlterTrialRepository(instance, alterTrialRepositoryProvider.get());
  }

  public static void injectAlterTrialRepository(AlterTrialViewModel instance,
      AlterTrialRepository alterTrialRepository) {
    instance.alterTrialRepository = alterTrialRepository;
  }
}
