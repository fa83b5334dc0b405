/*
 * Fills the injected fields of a SettingsFragment from eight providers held by one injector. The
 * constructor or create() only stores the providers. injectMembers then takes one value from each
 * provider and writes it into the fragment. It sets the two base-fragment fields through
 * BaseFragment_MembersInjector first, then the six fields declared for this fragment through the
 * static setters below. Those setters can also be called alone to place a single dependency
 * without a provider.
 */
package com.talnonex.blink.apphome.ui.settings;

import com.talnonex.blink.analytics.AnalyticsLogger;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.NetworkDao;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.TierSelector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * This provider and the analytics-logger provider feed fields that are written by
   * BaseFragment_MembersInjector, not by this class.
   */
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<TierSelector> tierSelectorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<NetworkDao> networkDaoProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  /**
   * The eight provider types are all distinct, so passing arguments in the wrong order fails to
   * compile. No provider is called here, so no dependency is created until injectMembers runs.
   */
  public SettingsFragment_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<TierSelector> tierSelectorProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<NetworkRepository> networkRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.webServiceProvider = webServiceProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.tierSelectorProvider = tierSelectorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<TierSelector> tierSelectorProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<NetworkRepository> networkRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    return new SettingsFragment_MembersInjector(webServiceProvider, analyticsLoggerProvider, tierSelectorProvider, appDatabaseProvider, networkDaoProvider, networkRepositoryProvider, keyValuePairRepositoryProvider, crashlyticsManagerProvider);
  }

  /**
   * Each provider is asked for a value on every call. Two fragments injected one after another may
   * get the same object or different ones, depending on each provider's scope.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    // The superclass fields are written first, and the fragment's own fields follow.
    BaseFragment_MembersInjector.injectWebService(instance, webServiceProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    // Injection here only assigns fields and calls no fragment method. Any fragment code that
    // reads these fields must run after injectMembers has finished.
    injectTierSelector(instance, tierSelectorProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectNetworkDao(instance, networkDaoProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
  }

  /**
   * This is a plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectTierSelector(SettingsFragment instance, TierSelector tierSelector) {
    instance.tierSelector = tierSelector;
  }

  /**
   * Each setter writes directly to a fragment field, so those fields must be visible from this
   * package and cannot be private.
   */
  public static void injectAppDatabase(SettingsFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectNetworkDao(SettingsFragment instance, NetworkDao networkDao) {
    instance.networkDao = networkDao;
  }

  public static void injectNetworkRepository(SettingsFragment instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  public static void injectKeyValuePairRepository(SettingsFragment instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }

  public static void injectCrashlyticsManager(SettingsFragment instance,
      CrashlyticsManager crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }
}
