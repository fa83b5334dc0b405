/*
 * Builds FeatureFlagRepository objects from four providers: a FeatureFlagApi, a
 * BrazeFeatureFlagDataSource, a PreferencesRepository and a CoroutineDispatcher. create stores the
 * providers. get() resolves all four and passes them to newInstance, which calls the constructor,
 * so every get() returns a new repository.
 */
package com.talnonex.blink.common.flag;

import com.talnonex.blink.common.persistence.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeatureFlagRepository_Factory implements Factory<FeatureFlagRepository> {
  private final Provider<FeatureFlagApi> featureFlagApiProvider;

  private final Provider<BrazeFeatureFlagDataSource> brazeFeatureFlagDataSourceProvider;

  // Bound to the PreferencesRepository type but handed on as the featureFlagPreferences argument,
  // so the repository receives it under that name.
  private final Provider<PreferencesRepository> featureFlagPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Only stores the providers, and none of them is resolved until get() runs.
  private FeatureFlagRepository_Factory(Provider<FeatureFlagApi> featureFlagApiProvider,
      Provider<BrazeFeatureFlagDataSource> brazeFeatureFlagDataSourceProvider,
      Provider<PreferencesRepository> featureFlagPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.featureFlagApiProvider = featureFlagApiProvider;
    this.brazeFeatureFlagDataSourceProvider = brazeFeatureFlagDataSourceProvider;
    this.featureFlagPreferencesProvider = featureFlagPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Resolves the providers in field order: API, data source, preferences, dispatcher. If one
  // throws, the providers after it are never asked and no repository is built.
  @Override
  public FeatureFlagRepository get() {
    return newInstance(featureFlagApiProvider.get(), brazeFeatureFlagDataSourceProvider.get(), featureFlagPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static FeatureFlagRepository_Factory create(
      Provider<FeatureFlagApi> featureFlagApiProvider,
      Provider<BrazeFeatureFlagDataSource> brazeFeatureFlagDataSourceProvider,
      Provider<PreferencesRepository> featureFlagPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FeatureFlagRepository_Factory(featureFlagApiProvider, brazeFeatureFlagDataSourceProvider, featureFlagPreferencesProvider, ioDispatcherProvider);
  }

  // Lets a caller that already holds all four values build the repository without going through
  // any provider.
  public static FeatureFlagRepository newInstance(FeatureFlagApi featureFlagApi,
      BrazeFeatureFlagDataSource brazeFeatureFlagDataSource,
      PreferencesRepository featureFlagPreferences, CoroutineDispatcher ioDispatcher) {
    return new FeatureFlagRepository(featureFlagApi, brazeFeatureFlagDataSource, featureFlagPreferences, ioDispatcher);
  }
}
