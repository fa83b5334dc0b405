/*
 * Builds AccessPermissionsRepository objects from four providers: an AccessDao, an AppDatabase, a
 * PreferencesRepository and a FeatureResolver. create stores the providers. Each get() then takes
 * one value from every provider and passes them to newInstance, which calls the constructor.
 * Nothing is cached here, so every get() call constructs a separate repository.
 */
package com.talnonex.blink.db;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.persistence.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccessPermissionsRepository_Factory implements Factory<AccessPermissionsRepository> {
  private final Provider<AccessDao> daoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PreferencesRepository> accountPreferencesProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  /**
   * Private, so the only way to obtain a factory is through create.
   */
  private AccessPermissionsRepository_Factory(Provider<AccessDao> daoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PreferencesRepository> accountPreferencesProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.daoProvider = daoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public AccessPermissionsRepository get() {
    // Each provider is read once per call, in the constructor's parameter order, and the values
    // are handed straight to newInstance.
    return newInstance(daoProvider.get(), appDatabaseProvider.get(), accountPreferencesProvider.get(), featureResolverProvider.get());
  }

  public static AccessPermissionsRepository_Factory create(Provider<AccessDao> daoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PreferencesRepository> accountPreferencesProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new AccessPermissionsRepository_Factory(daoProvider, appDatabaseProvider, accountPreferencesProvider, featureResolverProvider);
  }

  /**
   * Constructs the repository from dependencies that are already resolved, without touching any
   * provider. get() goes through it so both paths build the object identically.
   */
  public static AccessPermissionsRepository newInstance(AccessDao dao,
      AppDatabase appDatabase, PreferencesRepository accountPreferences,
      FeatureResolver featureResolver) {
    return new AccessPermissionsRepository(dao, appDatabase, accountPreferences, featureResolver);
  }
}
