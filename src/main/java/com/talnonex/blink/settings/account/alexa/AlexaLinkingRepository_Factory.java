/*
 * Creates AlexaLinkingRepository for Dagger from three providers. Each time get() runs it resolves
 * the linking API, the coroutine dispatcher and the preferences store, then passes them to
 * newInstance(), the only place that calls the constructor. create() just wraps the providers, and
 * the factory holds no other state.
 */
package com.talnonex.blink.settings.account.alexa;

import com.talnonex.blink.common.persistence.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlexaLinkingRepository_Factory implements Factory<AlexaLinkingRepository> {
  private final Provider<AlexaLinkingApi> alexaLinkingApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Supplies the preferences repository handed to the constructor as its third argument.
  private final Provider<PreferencesRepository> alexaPreferencesProvider;

  private AlexaLinkingRepository_Factory(Provider<AlexaLinkingApi> alexaLinkingApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PreferencesRepository> alexaPreferencesProvider) {
    this.alexaLinkingApiProvider = alexaLinkingApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.alexaPreferencesProvider = alexaPreferencesProvider;
  }

  @Override
  public AlexaLinkingRepository get() {
    // Argument order must follow the constructor: API, dispatcher, preferences. A new repository
    // is built on every call.
    return newInstance(alexaLinkingApiProvider.get(), dispatcherProvider.get(), alexaPreferencesProvider.get());
  }

  public static AlexaLinkingRepository_Factory create(
      Provider<AlexaLinkingApi> alexaLinkingApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PreferencesRepository> alexaPreferencesProvider) {
    return new AlexaLinkingRepository_Factory(alexaLinkingApiProvider, dispatcherProvider, alexaPreferencesProvider);
  }

  public static AlexaLinkingRepository newInstance(AlexaLinkingApi alexaLinkingApi,
      CoroutineDispatcher dispatcher, PreferencesRepository alexaPreferences) {
    return new AlexaLinkingRepository(alexaLinkingApi, dispatcher, alexaPreferences);
  }
}
