/*
 * Fills the dependency fields of an EnterWifiCredentialsActivity from twenty-one Dagger providers.
 * create builds the injector, and injectMembers then asks each provider for a value and writes it
 * into the activity in three layers: six base-activity fields, six onboarding-base fields, then
 * nine fields of this activity set through static setters in this class. SharedPrefsWrapper and
 * ClearOnboardingDataUseCase each appear twice, once for the onboarding-base field and once for
 * the activity's own field, each from its own provider. The injector keeps only providers and no
 * per-activity state, so one instance can serve many activities.
 */
package com.talnonex.blink.activities.onboarding;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.device.DeviceApi;
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;
import com.talnonex.blink.common.device.camera.wired.OwlApi;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.common.network.tier.TierRepository;
import com.talnonex.blink.common.system.GetTimeZoneUseCase;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.MessageRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.device.network.NetworkApi;
import com.talnonex.blink.device.sync.SyncModuleApi;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnterWifiCredentialsActivity_MembersInjector implements MembersInjector<EnterWifiCredentialsActivity> {
  /**
   * Providers for the base-activity fields, read first by injectMembers.
   */
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  /**
   * Providers for the onboarding-base fields, read second.
   */
  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<DoorbellApi> doorbellApiProvider;

  private final Provider<OwlApi> owlApiProvider;

  private final Provider<SyncModuleApi> syncModuleApiProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  /**
   * Serves the onboarding-base ClearOnboardingDataUseCase field;
   * clearOnboardingDataUseCaseProvider2 serves the activity's own field of the same type.
   */
  private final Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider;

  /**
   * From here on, the providers feed fields set by this class's own static setters.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  private final Provider<GetTimeZoneUseCase> getTimeZoneUseCaseProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Second providers of types already seen above, kept apart so that each field is fed by its own
   * binding.
   */
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2;

  private final Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider2;

  /**
   * Private, reached only through create. Each provider is stored as given without null checks, so
   * a null one surfaces as a NullPointerException only when injectMembers calls get.
   */
  private EnterWifiCredentialsActivity_MembersInjector(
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
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<GetTimeZoneUseCase> getTimeZoneUseCaseProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CommandApi> commandApiProvider, Provider<NetworkApi> networkApiProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2,
      Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider2) {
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
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
    this.getTimeZoneUseCaseProvider = getTimeZoneUseCaseProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.commandApiProvider = commandApiProvider;
    this.networkApiProvider = networkApiProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.sharedPrefsWrapperProvider2 = sharedPrefsWrapperProvider2;
    this.clearOnboardingDataUseCaseProvider2 = clearOnboardingDataUseCaseProvider2;
  }

  /**
   * Static factory used by a Dagger component. Two pairs of parameters share a type, the
   * SharedPrefsWrapper providers and the ClearOnboardingDataUseCase providers, so a call that
   * swaps either pair still compiles but routes each value into the other field. The order here
   * must match the constructor's.
   */
  public static MembersInjector<EnterWifiCredentialsActivity> create(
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
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<GetTimeZoneUseCase> getTimeZoneUseCaseProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CommandApi> commandApiProvider, Provider<NetworkApi> networkApiProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2,
      Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider2) {
    return new EnterWifiCredentialsActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, deviceApiProvider, doorbellApiProvider, owlApiProvider, syncModuleApiProvider, sharedPrefsWrapperProvider, clearOnboardingDataUseCaseProvider, messageRepositoryProvider, tierRepositoryProvider, getTimeZoneUseCaseProvider, networkRepositoryProvider, commandApiProvider, networkApiProvider, eventTrackerProvider, sharedPrefsWrapperProvider2, clearOnboardingDataUseCaseProvider2);
  }

  @Override
  public void injectMembers(EnterWifiCredentialsActivity instance) {
    // Each get() runs on every injectMembers call; whether it returns a new or shared object
    // depends on how the type is bound, not on this class.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
    // The onboarding-base fields come next, after the base-activity ones.
    OnboardingBaseActivity_MembersInjector.injectDeviceApi(instance, deviceApiProvider.get());
    OnboardingBaseActivity_MembersInjector.injectDoorbellApi(instance, doorbellApiProvider.get());
    OnboardingBaseActivity_MembersInjector.injectOwlApi(instance, owlApiProvider.get());
    OnboardingBaseActivity_MembersInjector.injectSyncModuleApi(instance, syncModuleApiProvider.get());
    OnboardingBaseActivity_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    OnboardingBaseActivity_MembersInjector.injectClearOnboardingDataUseCase(instance, clearOnboardingDataUseCaseProvider.get());
    // This activity's own fields come last. Each setter is a plain assignment, so ordering only
    // matters where a field is written twice, in which case the last value stays.
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectTierRepository(instance, tierRepositoryProvider.get());
    injectGetTimeZoneUseCase(instance, getTimeZoneUseCaseProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectCommandApi(instance, commandApiProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    // These two calls use the second providers, so their values may differ from the ones just
    // given to the onboarding-base fields of the same types.
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider2.get());
    injectClearOnboardingDataUseCase(instance, clearOnboardingDataUseCaseProvider2.get());
  }

  /**
   * Public static setters let a component or another injector fill one field without running the
   * rest; each overwrites the prior value and accepts null.
   */
  public static void injectMessageRepository(EnterWifiCredentialsActivity instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectTierRepository(EnterWifiCredentialsActivity instance,
      TierRepository tierRepository) {
    instance.tierRepository = tierRepository;
  }

  public static void injectGetTimeZoneUseCase(EnterWifiCredentialsActivity instance,
      GetTimeZoneUseCase getTimeZoneUseCase) {
    instance.getTimeZoneUseCase = getTimeZoneUseCase;
  }

  public static void injectNetworkRepository(EnterWifiCredentialsActivity instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  public static void injectCommandApi(EnterWifiCredentialsActivity instance, CommandApi commandApi) {
    instance.commandApi = commandApi;
  }

  public static void injectNetworkApi(EnterWifiCredentialsActivity instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectEventTracker(EnterWifiCredentialsActivity instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * Writes the field on EnterWifiCredentialsActivity and is a separate method from the
   * OnboardingBaseActivity_MembersInjector setter of the same name called earlier in
   * injectMembers.
   */
  public static void injectSharedPrefsWrapper(EnterWifiCredentialsActivity instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }

  /**
   * Called last in injectMembers, so this is the final ClearOnboardingDataUseCase written into the
   * activity.
   */
  public static void injectClearOnboardingDataUseCase(EnterWifiCredentialsActivity instance,
      ClearOnboardingDataUseCase clearOnboardingDataUseCase) {
    instance.clearOnboardingDataUseCase = clearOnboardingDataUseCase;
  }
}
