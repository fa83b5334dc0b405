/*
 * Sets the injectable fields of a MiniAsChimeViewModel after it is built, following Dagger's
 * MembersInjector contract. The constructor or create stores two providers, and injectMembers
 * takes one value from each and writes it into the instance. The web service goes in first through
 * the shared base view model injector, then the repository goes in through the static setter here,
 * so the base-class field is set before the subclass field.
 */
package com.talnonex.blink.activities.home.miniaschime.ui.main;

import com.talnonex.blink.activities.home.miniaschime.MiniAsChimeRepository;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniAsChimeViewModel_MembersInjector implements MembersInjector<MiniAsChimeViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<MiniAsChimeRepository> miniAsChimeRepositoryProvider;

  public MiniAsChimeViewModel_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<MiniAsChimeRepository> miniAsChimeRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.miniAsChimeRepositoryProvider = miniAsChimeRepositoryProvider;
  }

  public static MembersInjector<MiniAsChimeViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<MiniAsChimeRepository> miniAsChimeRepositoryProvider) {
    return new MiniAsChimeViewModel_MembersInjector(webServiceProvider, miniAsChimeRepositoryProvider);
  }

  @Override
  public void injectMembers(MiniAsChimeViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    // The provider is asked at every injection, so each view model gets whatever the provider
    // hands out at that moment.
    injectMiniAsChimeRepository(instance, miniAsChimeRepositoryProvider.get());
  }

  public static void injectMiniAsChimeRepository(MiniAsChimeViewModel instance,
      MiniAsChimeRepository miniAsChimeRepository) {
    instance.miniAsChimeRepository = miniAsChimeRepository;
  }
}
