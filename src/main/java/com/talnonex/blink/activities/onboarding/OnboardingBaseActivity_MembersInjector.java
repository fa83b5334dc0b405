/*
 * Dagger members injector that fills the fields of an already-created OnboardingBaseActivity from
 * twelve stored providers. create builds the injector, and injectMembers then calls get() on each
 * provider and hands the value to a static setter. The first six values are passed to
 * BaseActivity_MembersInjector's setters for the superclass fields. The last six go to this
 * class's own setters for fields declared on OnboardingBaseActivity. Superclass fields are always
 * set before the activity's own fields.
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

/**
 * Members injection fills fields of an object the framework did not construct, which fits
 * activities because Android instantiates them itself.
 */
public final class OnboardingBaseActivity_MembersInjector implements MembersInjector<OnboardingBaseActivity> {
  /**
   * Providers are stored rather than values, and get() is called only inside injectMembers, so
   * nothing is resolved when the injector is built.
   */
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<DoorbellApi> doorbellApiProvider;

  private final Provider<OwlApi> owlApiProvider;

  private final Provider<SyncModuleApi> syncModuleApiProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider;

  /**
   * Private, so instances come only from create; each argument is stored unchanged in the field of
   * the same name.
   */
  private OnboardingBaseActivity_MembersInjector(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<DoorbellApi> doorbellApiProvider, Provider<OwlApi> owlApiProvider,
      Provider<SyncModuleApi> syncModuleApiProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider) {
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
  }

  /**
   * Static factory with the same parameter order as the constructor, which it forwards to
   * directly.
   */
  public static MembersInjector<OnboardingBaseActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<DoorbellApi> doorbellApiProvider, Provider<OwlApi> owlApiProvider,
      Provider<SyncModuleApi> syncModuleApiProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider) {
    return new OnboardingBaseActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, deviceApiProvider, doorbellApiProvider, owlApiProvider, syncModuleApiProvider, sharedPrefsWrapperProvider, clearOnboardingDataUseCaseProvider);
  }

  /**
   * Each call resolves every provider once more and overwrites all twelve fields, so injecting the
   * same activity twice replaces earlier values with whatever the providers return then.
   */
  @Override
  public void injectMembers(OnboardingBaseActivity instance) {
    // These six fields belong to the base activity class, so its injector's setters are reused
    // instead of assigning them here.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
    // From here on the fields are declared on OnboardingBaseActivity itself and are set through
    // this class's own setters.
    injectDeviceApi(instance, deviceApiProvider.get());
    injectDoorbellApi(instance, doorbellApiProvider.get());
    injectOwlApi(instance, owlApiProvider.get());
    injectSyncModuleApi(instance, syncModuleApiProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectClearOnboardingDataUseCase(instance, clearOnboardingDataUseCaseProvider.get());
  }

  /**
   * Public static setters write the field directly, so each field must be accessible from this
   * package. There is no null check, and a null argument is stored as is.
   */
  public static void injectDeviceApi(OnboardingBaseActivity instance, DeviceApi deviceApi) {
    instance.deviceApi = deviceApi;
  }

  public static void injectDoorbellApi(OnboardingBaseActivity instance, DoorbellApi doorbellApi) {
    instance.doorbellApi = doorbellApi;
  }

  public static void injectOwlApi(OnboardingBaseActivity instance, OwlApi owlApi) {
    instance.owlApi = owlApi;
  }

  /**
   * Same direct assignment as the other setters; it can be called alone to set just this one
   * field.
   */
  public static void injectSyncModuleApi(OnboardingBaseActivity instance,
      SyncModuleApi syncModuleApi) {
    instance.syncModuleApi = syncModuleApi;
  }

  public static void injectSharedPrefsWrapper(OnboardingBaseActivity instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }

  /**
   * Last field set by injectMembers, so by the time this runs every other injected field on the
   * instance has already been assigned.
   */
  public static void injectClearOnboardingDataUseCase(OnboardingBaseActivity instance,
      ClearOnboardingDataUseCase clearOnboardingDataUseCase) {
    instance.clearOnboardingDataUseCase = clearOnboardingDataUseCase;
  }
}
