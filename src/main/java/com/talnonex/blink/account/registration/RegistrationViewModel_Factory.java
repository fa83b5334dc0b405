/*
 * Creates RegistrationViewModel for Dagger from four providers: countries, tiers, email validation
 * and event tracking. create stores the providers, get resolves all four on each call and passes
 * them to newInstance, which runs the view model constructor. Because each get asks the providers
 * again, two view models share a repository or tracker only when its binding is scoped.
 */
package com.talnonex.blink.account.registration;

import com.talnonex.blink.common.account.auth.ValidateEmailUseCase;
import com.talnonex.blink.common.country.CountryRepository;
import com.talnonex.blink.common.network.tier.TierRepository;
import com.talnonex.blink.common.track.event.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  /**
   * Provider for the country data the view model receives.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  private final Provider<ValidateEmailUseCase> validateEmailProvider;

  /**
   * Provider for the event tracker handed to the view model; resolved at construction, not when
   * events are sent.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Private, so factories come only from create, which passes providers in this same order.
   */
  private RegistrationViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<ValidateEmailUseCase> validateEmailProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
    this.validateEmailProvider = validateEmailProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Arguments resolve left to right: country repository, tier repository, email validator, event
    // tracker; an exception from one stops the later providers from being called.
    return newInstance(countryRepositoryProvider.get(), tierRepositoryProvider.get(), validateEmailProvider.get(), eventTrackerProvider.get());
  }

  /**
   * Only stores the providers, so building the factory creates no dependencies.
   */
  public static RegistrationViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<ValidateEmailUseCase> validateEmailProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new RegistrationViewModel_Factory(countryRepositoryProvider, tierRepositoryProvider, validateEmailProvider, eventTrackerProvider);
  }

  /**
   * The four values go straight to the constructor in this order, so reordering either side breaks
   * the match.
   */
  public static RegistrationViewModel newInstance(CountryRepository countryRepository,
      TierRepository tierRepository, ValidateEmailUseCase validateEmail,
      EventTracker eventTracker) {
    return new RegistrationViewModel(countryRepository, tierRepository, validateEmail, eventTracker);
  }
}
