/*
 * Sets the dependency fields of a TimeZonePickerActivity from ten Dagger providers. The create
 * factory stores the providers. Each injectMembers call then pulls one value from every provider
 * with get() and hands it on. The first six values go to the BaseActivity_MembersInjector setters
 * for the inherited fields, and the last four go to this class's own static setters. Those setters
 * are public and static and each assigns a single field, so one dependency can be set without
 * building the injector.
 */
package com.talnonex.blink.scheduling;

import android.content.SharedPreferences;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.common.system.GetTimeZoneUseCase;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.device.network.NetworkApi;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TimeZonePickerActivity_MembersInjector implements MembersInjector<TimeZonePickerActivity> {
  /**
   * Providers are held instead of instances, so no value is resolved until injectMembers runs.
   */
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<GetTimeZoneUseCase> getTimeZoneUseCaseProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  /**
   * Private, so instances come from create, which passes the providers through in the same order
   * the fields are declared.
   */
  private TimeZonePickerActivity_MembersInjector(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<NetworkApi> networkApiProvider,
      Provider<GetTimeZoneUseCase> getTimeZoneUseCaseProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkApiProvider = networkApiProvider;
    this.getTimeZoneUseCaseProvider = getTimeZoneUseCaseProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  /**
   * Static factory. Each parameter has a distinct type, so swapping two arguments fails to compile
   * instead of injecting the wrong object into a field.
   */
  public static MembersInjector<TimeZonePickerActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<NetworkApi> networkApiProvider,
      Provider<GetTimeZoneUseCase> getTimeZoneUseCaseProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new TimeZonePickerActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, sharedPreferencesProvider, networkApiProvider, getTimeZoneUseCaseProvider, networkRepositoryProvider);
  }

  /**
   * Inherited fields are set first, then the fields declared on TimeZonePickerActivity. Every
   * get() call happens here, so if a provider throws, the fields after it are left unset on that
   * instance.
   */
  @Override
  public void injectMembers(TimeZonePickerActivity instance) {
    // The six inherited fields are assigned through the static setters of
    // BaseActivity_MembersInjector rather than by this class.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
    // The remaining four values go to fields declared on TimeZonePickerActivity itself, through
    // the setters below.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
    injectGetTimeZoneUseCase(instance, getTimeZoneUseCaseProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which the language allows only because the field is not private
   * and is visible from this package.
   */
  public static void injectSharedPreferences(TimeZonePickerActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectNetworkApi(TimeZonePickerActivity instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectGetTimeZoneUseCase(TimeZonePickerActivity instance,
      GetTimeZoneUseCase getTimeZoneUseCase) {
    instance.getTimeZoneUseCase = getTimeZoneUseCase;
  }

  public static void injectNetworkRepository(TimeZonePickerActivity instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }
}
