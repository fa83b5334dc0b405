/*
 * Constructs ConnectToWifiViewModel from eight dependencies obtained through providers: the app
 * context, a WifiRepository, tier and onboarding repositories, a sync manager, the connectivity
 * manager, a coroutine dispatcher and the onboarding logs repository. create captures the
 * providers. Each get pulls one value from every provider in field order and forwards them to
 * newInstance, which passes them by position to the view model constructor. A new view model is
 * built on every get.
 */
package com.talnonex.blink.device.wifi.connect;

import android.content.Context;
import android.net.ConnectivityManager;

import com.talnonex.blink.common.network.tier.TierRepository;
import com.talnonex.blink.device.onboard.OnboardingRepository;
import com.talnonex.blink.device.onboard.log.OnboardingLogsRepository;
import com.talnonex.blink.device.wifi.WifiRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConnectToWifiViewModel_Factory implements Factory<ConnectToWifiViewModel> {
  private final Provider<Context> appContextProvider;

  /**
   * Despite its name, this provider yields a WifiRepository, and it fills the constructor's
   * localOnboardingRepository argument.
   */
  private final Provider<WifiRepository> localOnboardingRepositoryProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Supplies the dispatcher passed as ioDispatcher. Which dispatcher that is depends on the
   * binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnboardingLogsRepository> onboardingLogsRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private ConnectToWifiViewModel_Factory(Provider<Context> appContextProvider,
      Provider<WifiRepository> localOnboardingRepositoryProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnboardingLogsRepository> onboardingLogsRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.localOnboardingRepositoryProvider = localOnboardingRepositoryProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onboardingLogsRepositoryProvider = onboardingLogsRepositoryProvider;
  }

  @Override
  public ConnectToWifiViewModel get() {
    // All eight providers are queried on every call, so any provider that creates objects gives
    // this view model its own instances.
    return newInstance(appContextProvider.get(), localOnboardingRepositoryProvider.get(), tierRepositoryProvider.get(), onboardingRepositoryProvider.get(), syncManagerProvider.get(), connectivityManagerProvider.get(), ioDispatcherProvider.get(), onboardingLogsRepositoryProvider.get());
  }

  public static ConnectToWifiViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<WifiRepository> localOnboardingRepositoryProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnboardingLogsRepository> onboardingLogsRepositoryProvider) {
    return new ConnectToWifiViewModel_Factory(appContextProvider, localOnboardingRepositoryProvider, tierRepositoryProvider, onboardingRepositoryProvider, syncManagerProvider, connectivityManagerProvider, ioDispatcherProvider, onboardingLogsRepositoryProvider);
  }

  /**
   * Passes the arguments straight to the constructor by position. The eight parameter types are
   * all distinct, so putting two arguments in the wrong order fails to compile instead of mixing
   * up values.
   */
  public static ConnectToWifiViewModel newInstance(Context appContext,
      WifiRepository localOnboardingRepository, TierRepository tierRepository,
      OnboardingRepository onboardingRepository, SyncManager syncManager,
      ConnectivityManager connectivityManager, CoroutineDispatcher ioDispatcher,
      OnboardingLogsRepository onboardingLogsRepository) {
    return new ConnectToWifiViewModel(appContext, localOnboardingRepository, tierRepository, onboardingRepository, syncManager, connectivityManager, ioDispatcher, onboardingLogsRepository);
  }
}
