/*
 * Fills the injected fields of a CancelTrialViewModel that already exists. injectMembers first
 * sets the web service through BaseViewModel_MembersInjector.injectWebService and then the
 * cancel-trial repository. It takes one value from each provider on every call.
 */
package com.talnonex.blink.activities.canceltrial;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelTrialViewModel_MembersInjector implements MembersInjector<CancelTrialViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<CancelTrialRepository> cancelTrialRepositoryProvider;

  public CancelTrialViewModel_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<CancelTrialRepository> cancelTrialRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.cancelTrialRepositoryProvider = cancelTrialRepositoryProvider;
  }

  public static MembersInjector<CancelTrialViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<CancelTrialRepository> cancelTrialRepositoryProvider) {
    return new CancelTrialViewModel_MembersInjector(webServiceProvider, cancelTrialRepositoryProvider);
  }

  @Override
  public void injectMembers(CancelTrialViewModel instance) {
    // Both providers are asked again on each call; whether they return new or shared objects is up
    // to them.
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectCancelTrialRepository(instance, cancelTrialRepositoryProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package. It can also be
  // called on its own to set only the repository.
  public static void injectCancelTrialRepository(CancelTrialViewModel instance,
      CancelTrialRepository cancelTrialRepository) {
    instance.cancelTrialRepository = cancelTrialRepository;
  }
}
