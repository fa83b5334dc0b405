/*
 * Fills every injected field of the blue light activity from providers, taking one value per field
 * each time injectMembers runs. Fields are set from the top of the class hierarchy down: the six
 * base activity fields first, then the six onboarding base fields, and last the two fields the
 * activity declares itself. There are two SharedPrefsWrapper providers because the activity has
 * its own sharedPrefsWrapper field in addition to the one the onboarding base sets, and each is
 * filled separately. Instances are built only through create, which takes the providers in the
 * same order the constructor stores them.
 */
package com.talnonex.blink.activities.onboarding;

import android.net.wifi.WifiManager;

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
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OnboardingWaitingForBlueLightActivity_MembersInjector implements MembersInjector<OnboardingWaitingForBlueLightActivity> {
  // Providers for the base activity fields, used by the first six steps of injectMembers.
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  // Providers for the onboarding base fields.
  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<DoorbellApi> doorbellApiProvider;

  private final Provider<OwlApi> owlApiProvider;

  private final Provider<SyncModuleApi> syncModuleApiProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider;

  // Providers for the two fields declared on the activity itself.
  private final Provider<WifiManager> wifiManagerProvider;

  // Feeds the activity's own sharedPrefsWrapper field; sharedPrefsWrapperProvider feeds the
  // onboarding base field.
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2;

  // Private, so callers go through create; the argument order must match create's.
  private OnboardingWaitingForBlueLightActivity_MembersInjector(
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
      Provider<WifiManager> wifiManagerProvider,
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
    this.wifiManagerProvider = wifiManagerProvider;
    this.sharedPrefsWrapperProvider2 = sharedPrefsWrapperProvider2;
  }

  // get() is called at injection time, so whether each field gets a new or a shared instance
  // depends on how that provider is bound.
  @Override
  public void injectMembers(OnboardingWaitingForBlueLightActivity instance) {
    // The superclass injector setters handle fields declared higher up, so this class never
    // assigns them itself.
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
    // The activity's own fields are set last, after all superclass fields.
    injectWifiManager(instance, wifiManagerProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider2.get());
  }

  // Takes the fourteen providers in the order injectMembers uses them.
  public static MembersInjector<OnboardingWaitingForBlueLightActivity> create(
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
      Provider<WifiManager> wifiManagerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2) {
    return new OnboardingWaitingForBlueLightActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, deviceApiProvider, doorbellApiProvider, owlApiProvider, syncModuleApiProvider, sharedPrefsWrapperProvider, clearOnboardingDataUseCaseProvider, wifiManagerProvider, sharedPrefsWrapperProvider2);
  }

  // Assigns the package-private field directly, which works because this class is in the same
  // package as the activity.
  @InjectedFieldSignature("com.talnonex.blink.activities.onboarding.OnboardingWaitingForBlueLightActivity.wifiManager")
  public static void injectWifiManager(OnboardingWaitingForBlueLightActivity instance,
      WifiManager wifiManager) {
    instance.wifiManager = wifiManager;
  }

  // Sets the field declared on the activity, not the onboarding base field fed by the other
  // provider.
  @InjectedFieldSignature("com.talnonex.blink.activities.onboarding.OnboardingWaitingForBlueLightActivity.sharedPrefsWrapper")
  public static void injectSharedPrefsWrapper(OnboardingWaitingForBlueLightActivity instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
