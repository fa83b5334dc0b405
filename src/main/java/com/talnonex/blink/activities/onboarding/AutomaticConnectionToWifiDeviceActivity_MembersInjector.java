/*
 * Fills every injectable field of an AutomaticConnectionToWifiDeviceActivity from thirteen
 * providers held for the injector's lifetime. Instances come only from the static create method,
 * which takes the providers positionally. Each injectMembers call pulls one value from each
 * provider and passes it on in class order: first to the BaseActivity setters, then to the
 * OnboardingBaseActivity setters, and last to this activity's own sharedPrefsWrapper field. The
 * static injectSharedPrefsWrapper method is the single place that writes that field.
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

@SuppressWarnings({
    "SpellCheckingInspection",
    "rawtypes"
})
public final class AutomaticConnectionToWifiDeviceActivity_MembersInjector implements MembersInjector<AutomaticConnectionToWifiDeviceActivity> {
  // The first six providers feed fields declared on the base activity, the next six feed the
  // onboarding base activity, and the last one feeds the activity's own field. The constructor,
  // create and injectMembers all keep this same order.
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

  // This is a second provider of the same type. It fills the activity's own sharedPrefsWrapper
  // field, while sharedPrefsWrapperProvider fills the field set through the onboarding base
  // injector. Whether both calls return one instance depends on how the binding is scoped.
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2;

  // The constructor is private, so instances are made only through create.
  private AutomaticConnectionToWifiDeviceActivity_MembersInjector(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<DoorbellApi> doorbellApiProvider, Provider<OwlApi> owlApiProvider,
      Provider<SyncModuleApi> syncModuleApiProvider,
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

  // Arguments are positional. Swapping the two SharedPrefsWrapper providers would still compile,
  // but each would fill the other's field.
  public static MembersInjector<AutomaticConnectionToWifiDeviceActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<DoorbellApi> doorbellApiProvider, Provider<OwlApi> owlApiProvider,
      Provider<SyncModuleApi> syncModuleApiProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2) {
    return new com.talnonex.blink.activities.onboarding.AutomaticConnectionToWifiDeviceActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, deviceApiProvider, doorbellApiProvider, owlApiProvider, syncModuleApiProvider, sharedPrefsWrapperProvider, clearOnboardingDataUseCaseProvider, sharedPrefsWrapperProvider2);
  }

  @Override
  public void injectMembers(AutomaticConnectionToWifiDeviceActivity instance) {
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
    // The activity's own field is set last, after all the inherited ones.
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider2.get());
  }

  // This is static so any caller holding an instance can set the field without a full injection.
  // It writes the field directly, so the field has to stay visible from this package.
  public static void injectSharedPrefsWrapper(AutomaticConnectionToWifiDeviceActivity instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
