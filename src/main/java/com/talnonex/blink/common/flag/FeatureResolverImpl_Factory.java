/*
 * Wraps a FeatureFlagRepository provider so that each get() builds a new FeatureResolverImpl
 * around one repository resolved at that moment.
 */
package com.talnonex.blink.common.flag;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeatureResolverImpl_Factory implements Factory<FeatureResolverImpl> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  // Reached only through create. It stores the provider without resolving it.
  private FeatureResolverImpl_Factory(Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public FeatureResolverImpl get() {
    return newInstance(featureFlagRepositoryProvider.get());
  }

  public static FeatureResolverImpl_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new FeatureResolverImpl_Factory(featureFlagRepositoryProvider);
  }

  // Builds a resolver from a repository already in hand, bypassing the provider entirely.
  public static FeatureResolverImpl newInstance(FeatureFlagRepository featureFlagRepository) {
    return new FeatureResolverImpl(featureFlagRepository);
  }
}
