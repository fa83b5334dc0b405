/*
 * Builds SyncManager instances for the dependency-injection graph from 26 injected providers, one
 * for each SyncManager constructor argument. A caller gets a factory from the static create
 * method, which stores the providers unchanged. Each later call to get resolves every provider in
 * declaration order and passes the results positionally to newInstance, which calls the
 * SyncManager constructor. The argument order must match across the constructor, create, get,
 * newInstance and the SyncManager constructor, because two providers share the type
 * PreferencesRepository and a swap between them would still compile.
 */
package com.talnonex.blink.utils;

import android.content.Context;

import androidx.work.WorkManager;

import com.talnonex.blink.activities.onboarding.ClearOnboardingDataUseCase;
import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.log.LogApi;
import com.talnonex.blink.common.persistence.PreferencesRepository;
import com.talnonex.blink.common.subscription.AddOrRemoveRedundantPlansMessage;
import com.talnonex.blink.common.subscription.ReadSubscriptionApi;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.common.view.CheckAppForegroundedUseCase;
import com.talnonex.blink.db.AccessPermissionsRepository;
import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.CameraDao;
import com.talnonex.blink.db.EntitlementDao;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MessageDao;
import com.talnonex.blink.db.NetworkDao;
import com.talnonex.blink.db.SyncModuleDao;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.shortcut.AppShortcutRepository;
import com.talnonex.blink.utils.sync.HomeScreenApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * These warning categories are silenced for the whole class, so no suppression is needed on single
 * lines when the providers and argument lists are changed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SyncManager_Factory implements Factory<SyncManager> {
  // Every field is final and set once in the constructor, so a factory always resolves from the
  // same provider objects; only what each provider returns may differ between calls.
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<HomeScreenApi> homeScreenApiProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<LogApi> logApiProvider;

  private final Provider<ReadSubscriptionApi> readSubscriptionApiProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SyncModuleDao> syncModuleDaoProvider;

  private final Provider<CameraDao> cameraDaoProvider;

  private final Provider<NetworkDao> networkDaoProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<EntitlementDao> entitlementDaoProvider;

  // This provider and onboardingPreferencesProvider both yield PreferencesRepository, so the type
  // checker cannot tell them apart. Only their position in the argument lists keeps the account
  // preferences in the thirteenth slot of the SyncManager constructor.
  private final Provider<PreferencesRepository> accountPreferencesProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccessPermissionsRepository> accessPermissionsRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<CheckAppForegroundedUseCase> checkAppForegroundedUseCaseProvider;

  private final Provider<AppShortcutRepository> shortcutRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<AddOrRemoveRedundantPlansMessage> addOrRemoveRedundantPlansMessageProvider;

  private final Provider<Context> appContextProvider;

  // This is the second PreferencesRepository provider, always last in every argument list. If it
  // is moved or swapped with accountPreferencesProvider, the code still compiles but SyncManager
  // receives the wrong repository.
  private final Provider<PreferencesRepository> onboardingPreferencesProvider;

  // The constructor is private, so create is the only way to obtain a factory. Its parameter order
  // matches create exactly, and create forwards the arguments one by one.
  private SyncManager_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<HomeScreenApi> homeScreenApiProvider, Provider<CommandApi> commandApiProvider,
      Provider<LogApi> logApiProvider, Provider<ReadSubscriptionApi> readSubscriptionApiProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<SyncModuleDao> syncModuleDaoProvider,
      Provider<CameraDao> cameraDaoProvider, Provider<NetworkDao> networkDaoProvider,
      Provider<MessageDao> messageDaoProvider, Provider<EntitlementDao> entitlementDaoProvider,
      Provider<PreferencesRepository> accountPreferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccessPermissionsRepository> accessPermissionsRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<CheckAppForegroundedUseCase> checkAppForegroundedUseCaseProvider,
      Provider<AppShortcutRepository> shortcutRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<AddOrRemoveRedundantPlansMessage> addOrRemoveRedundantPlansMessageProvider,
      Provider<Context> appContextProvider,
      Provider<PreferencesRepository> onboardingPreferencesProvider) {
    // The providers are stored as given, with no null checks. A null provider is only noticed
    // later, when get calls it and a NullPointerException is thrown.
    this.deviceModulesProvider = deviceModulesProvider;
    this.homeScreenApiProvider = homeScreenApiProvider;
    this.commandApiProvider = commandApiProvider;
    this.logApiProvider = logApiProvider;
    this.readSubscriptionApiProvider = readSubscriptionApiProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.syncModuleDaoProvider = syncModuleDaoProvider;
    this.cameraDaoProvider = cameraDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.entitlementDaoProvider = entitlementDaoProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accessPermissionsRepositoryProvider = accessPermissionsRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.checkAppForegroundedUseCaseProvider = checkAppForegroundedUseCaseProvider;
    this.shortcutRepositoryProvider = shortcutRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.clearOnboardingDataUseCaseProvider = clearOnboardingDataUseCaseProvider;
    this.workManagerProvider = workManagerProvider;
    this.addOrRemoveRedundantPlansMessageProvider = addOrRemoveRedundantPlansMessageProvider;
    this.appContextProvider = appContextProvider;
    // After the last assignment the factory holds no other state, so one instance can serve any
    // number of get calls.
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
  }

  // Nothing is cached here: each call builds a fresh SyncManager. Whether its dependencies are
  // shared or new depends on what each provider returns; for example, two calls give two distinct
  // SyncManager objects even when every provider returns the same singleton.
  @Override
  public SyncManager get() {
    // Java evaluates arguments left to right, so the providers are queried in field order,
    // starting with deviceModulesProvider and ending with onboardingPreferencesProvider. If any
    // provider's get throws, the later providers are never queried and no SyncManager is built.
    // The resolved values then go to newInstance in the same positions.
    return newInstance(deviceModulesProvider.get(), homeScreenApiProvider.get(), commandApiProvider.get(), logApiProvider.get(), readSubscriptionApiProvider.get(), subscriptionRepositoryProvider.get(), appDatabaseProvider.get(), syncModuleDaoProvider.get(), cameraDaoProvider.get(), networkDaoProvider.get(), messageDaoProvider.get(), entitlementDaoProvider.get(), accountPreferencesProvider.get(), accountRepositoryProvider.get(), accessPermissionsRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), credentialRepositoryProvider.get(), checkAppForegroundedUseCaseProvider.get(), shortcutRepositoryProvider.get(), featureResolverProvider.get(), sharedPrefsWrapperProvider.get(), clearOnboardingDataUseCaseProvider.get(), workManagerProvider.get(), addOrRemoveRedundantPlansMessageProvider.get(), appContextProvider.get(), onboardingPreferencesProvider.get());
  }

  // This is the entry point for wiring code that holds providers rather than ready objects. It
  // keeps the same 26-parameter order as the private constructor and returns a new factory on
  // every call.
  public static SyncManager_Factory create(Provider<DeviceModules> deviceModulesProvider,
      Provider<HomeScreenApi> homeScreenApiProvider, Provider<CommandApi> commandApiProvider,
      Provider<LogApi> logApiProvider, Provider<ReadSubscriptionApi> readSubscriptionApiProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<SyncModuleDao> syncModuleDaoProvider,
      Provider<CameraDao> cameraDaoProvider, Provider<NetworkDao> networkDaoProvider,
      Provider<MessageDao> messageDaoProvider, Provider<EntitlementDao> entitlementDaoProvider,
      Provider<PreferencesRepository> accountPreferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccessPermissionsRepository> accessPermissionsRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<CheckAppForegroundedUseCase> checkAppForegroundedUseCaseProvider,
      Provider<AppShortcutRepository> shortcutRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<AddOrRemoveRedundantPlansMessage> addOrRemoveRedundantPlansMessageProvider,
      Provider<Context> appContextProvider,
      Provider<PreferencesRepository> onboardingPreferencesProvider) {
    // The arguments are passed straight through in declaration order, so this line changes
    // whenever a dependency is added, removed or reordered in SyncManager.
    return new SyncManager_Factory(deviceModulesProvider, homeScreenApiProvider, commandApiProvider, logApiProvider, readSubscriptionApiProvider, subscriptionRepositoryProvider, appDatabaseProvider, syncModuleDaoProvider, cameraDaoProvider, networkDaoProvider, messageDaoProvider, entitlementDaoProvider, accountPreferencesProvider, accountRepositoryProvider, accessPermissionsRepositoryProvider, keyValuePairRepositoryProvider, credentialRepositoryProvider, checkAppForegroundedUseCaseProvider, shortcutRepositoryProvider, featureResolverProvider, sharedPrefsWrapperProvider, clearOnboardingDataUseCaseProvider, workManagerProvider, addOrRemoveRedundantPlansMessageProvider, appContextProvider, onboardingPreferencesProvider);
  }

  // This path skips providers entirely: callers that already hold concrete dependencies can build
  // a SyncManager directly, and get also routes through here. Because of that, any change to the
  // SyncManager constructor signature only needs this method and get kept in step. The two
  // PreferencesRepository parameters are thirteenth (accountPreferences) and twenty-sixth
  // (onboardingPreferences).
  public static SyncManager newInstance(DeviceModules deviceModules, HomeScreenApi homeScreenApi,
      CommandApi commandApi, LogApi logApi, ReadSubscriptionApi readSubscriptionApi,
      SubscriptionRepository subscriptionRepository, AppDatabase appDatabase,
      SyncModuleDao syncModuleDao, CameraDao cameraDao, NetworkDao networkDao,
      MessageDao messageDao, EntitlementDao entitlementDao,
      PreferencesRepository accountPreferences, AccountRepository accountRepository,
      AccessPermissionsRepository accessPermissionsRepository,
      KeyValuePairRepository keyValuePairRepository, CredentialRepository credentialRepository,
      CheckAppForegroundedUseCase checkAppForegroundedUseCase,
      AppShortcutRepository shortcutRepository, FeatureResolver featureResolver,
      SharedPrefsWrapper sharedPrefsWrapper,
      ClearOnboardingDataUseCase clearOnboardingDataUseCase, WorkManager workManager,
      AddOrRemoveRedundantPlansMessage addOrRemoveRedundantPlansMessage, Context appContext,
      PreferencesRepository onboardingPreferences) {
    // Each value is forwarded without checks or conversion, so SyncManager receives exactly the
    // objects passed in, including any nulls.
    return new SyncManager(deviceModules, homeScreenApi, commandApi, logApi, readSubscriptionApi, subscriptionRepository, appDatabase, syncModuleDao, cameraDao, networkDao, messageDao, entitlementDao, accountPreferences, accountRepository, accessPermissionsRepository, keyValuePairRepository, credentialRepository, checkAppForegroundedUseCase, shortcutRepository, featureResolver, sharedPrefsWrapper, clearOnboardingDataUseCase, workManager, addOrRemoveRedundantPlansMessage, appContext, onboardingPreferences);
  }
}
