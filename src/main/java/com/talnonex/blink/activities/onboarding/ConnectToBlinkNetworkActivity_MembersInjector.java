/*
 * Fills the dependency fields of a ConnectToBlinkNetworkActivity from thirteen Dagger providers. A
 * caller builds the injector once through create, then calls injectMembers on each activity
 * instance, and each call asks every provider for a value and writes it into the activity.
 * Assignment runs in three layers: six fields through the base-activity injector, six through the
 * onboarding-base injector, and one through this class's own static setter. The injector holds
 * only the providers and keeps no per-activity state, so one instance can serve many activities.
 */
package com.talnonex.blink.activities.onboarding;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.device.DeviceApi;
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;
import com.talnonex.blink.common.device.camera.wired.OwlApi;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.device.sync.SyncModuleApi;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConnectToBlinkNetworkActivity_MembersInjector implements MembersInjector<ConnectToBlinkNetworkActivity> {
  /**
   * Providers for the six base-activity fields, which injectMembers reads first.
   */
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  /**
   * Providers for the onboarding-base fields, read after the base-activity ones.
   */
  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<DoorbellApi> doorbellApiProvider;

  private final Provider<OwlApi> owlApiProvider;

  private final Provider<SyncModuleApi> syncModuleApiProvider;

  /**
   * Feeds the onboarding-base SharedPrefsWrapper field, while sharedPrefsWrapperProvider2 feeds
   * the activity's own field; as separate providers they may hand out different objects, depending
   * on how each is bound.
   */
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider;

  /**
   * Feeds injectSharedPrefsWrapper in this class and supplies the last value that injectMembers
   * writes.
   */
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2;

  /**
   * Private, so instances come only from create. Each provider is stored as given without a null
   * check, so a null provider fails with a NullPointerException only when injectMembers calls get
   * on it.
   */
  private ConnectToBlinkNetworkActivity_MembersInjector(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<DoorbellApi> doorbellApiProvider,
      Provider<OwlApi> owlApiProvider, Provider<SyncModuleApi> syncModuleApiProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.doorbellApiProvider = doorbellApiProvider;
    this.owlApiProvider = owlApiProvider;
    this.syncModuleApiProvider = syncModuleApiProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.clearOnboardingDataUseCaseProvider = clearOnboardingDataUseCaseProvider;
    this.sharedPrefsWrapperProvider2 = sharedPrefsWrapperProvider2;
  }

  /**
   * Static factory a Dagger component calls. Two parameters share the type
   * Provider<SharedPrefsWrapper>, so a call that swaps them still compiles but sends each value
   * into the other field; the order must match the constructor's.
   */
  public static MembersInjector<ConnectToBlinkNetworkActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<DoorbellApi> doorbellApiProvider,
      Provider<OwlApi> owlApiProvider, Provider<SyncModuleApi> syncModuleApiProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2) {
    return new ConnectToBlinkNetworkActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, deviceApiProvider, doorbellApiProvider, owlApiProvider, syncModuleApiProvider, sharedPrefsWrapperProvider, clearOnboardingDataUseCaseProvider, sharedPrefsWrapperProvider2);
  }

  @Override
  public void injectMembers(ConnectToBlinkNetworkActivity instance) {
    // The order is base-activity fields, then onboarding-base fields, then this activity's own.
    // Each get() runs on every call, and whether it returns a new or shared object depends on the
    // binding's scope, not on this class.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
    OnboardingBaseActivity_MembersInjector.injectDeviceApi(instance, deviceApiProvider.get());
    OnboardingBaseActivity_MembersInjector.injectDoorbellApi(instance, doorbellApiProvider.get());
    OnboardingBaseActivity_MembersInjector.injectOwlApi(instance, owlApiProvider.get());
    OnboardingBaseActivity_MembersInjector.injectSyncModuleApi(instance, syncModuleApiProvider.get());
    OnboardingBaseActivity_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    OnboardingBaseActivity_MembersInjector.injectClearOnboardingDataUseCase(instance, clearOnboardingDataUseCaseProvider.get());
    // Sets the activity's own sharedPrefsWrapper through the static setter below, after the
    // onboarding-base value is already in place.
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider2.get());
  }

  /**
   * Public and static so a component or another injector can set just this field; it is a plain
   * assignment that overwrites any earlier value and accepts null.
   */
  public static void injectSharedPrefsWrapper(ConnectToBlinkNetworkActivity instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
