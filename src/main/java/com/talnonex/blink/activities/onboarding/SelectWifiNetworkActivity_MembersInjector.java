/*
 * Implements Dagger's MembersInjector for SelectWifiNetworkActivity. It holds one Provider per
 * injectable field along the activity's class chain, and injectMembers takes a value from each and
 * writes it into the instance: first the base activity fields, then the onboarding base fields,
 * then the activity's own three. Instances come only from create, because the constructor is
 * private.
 */
package com.talnonex.blink.activities.onboarding;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.device.DeviceApi;
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;
import com.talnonex.blink.common.device.camera.wired.OwlApi;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.device.sync.SyncModuleApi;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectWifiNetworkActivity_MembersInjector implements MembersInjector<SelectWifiNetworkActivity> {

    // A get() call is made on each provider once per injectMembers call. Whether repeated
    // injections share an object depends on how each provider is scoped.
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

    // Feeds the onboarding base class's SharedPrefsWrapper field.
    private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

    private final Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider;

    // A second, separate provider of the same type feeds the activity's own sharedPrefsWrapper
    // field. Because get() is called on each provider, the two fields hold the same object only if
    // the providers return one.
    private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2;

    private final Provider<EventTracker> eventTrackerProvider;

    private final Provider<DeviceModules> deviceModuleProvider;

    // The arguments are positional and two of them share the SharedPrefsWrapper type, so swapping
    // those two still compiles but fills the wrong fields.
    private SelectWifiNetworkActivity_MembersInjector(
            Provider<BiometricLockUtil> biometricLockUtilProvider, Provider<SyncManager> syncManagerProvider,
            Provider<CredentialRepository> credentialRepositoryProvider,
            Provider<GlobalNavigation> globalNavigationProvider,
            Provider<BiometricRepository> biometricRepositoryProvider,
            Provider<SessionAnalytics> sessionAnalyticsProvider, Provider<DeviceApi> deviceApiProvider,
            Provider<DoorbellApi> doorbellApiProvider, Provider<OwlApi> owlApiProvider,
            Provider<SyncModuleApi> syncModuleApiProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
            Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider,
            Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2, Provider<EventTracker> eventTrackerProvider,
            Provider<DeviceModules> deviceModuleProvider) {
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
        this.eventTrackerProvider = eventTrackerProvider;
        this.deviceModuleProvider = deviceModuleProvider;
    }

    // Takes the providers in the same order as the constructor and forwards them unchanged.
    public static MembersInjector<SelectWifiNetworkActivity> create(
            Provider<BiometricLockUtil> biometricLockUtilProvider, Provider<SyncManager> syncManagerProvider,
            Provider<CredentialRepository> credentialRepositoryProvider,
            Provider<GlobalNavigation> globalNavigationProvider,
            Provider<BiometricRepository> biometricRepositoryProvider,
            Provider<SessionAnalytics> sessionAnalyticsProvider, Provider<DeviceApi> deviceApiProvider,
            Provider<DoorbellApi> doorbellApiProvider, Provider<OwlApi> owlApiProvider,
            Provider<SyncModuleApi> syncModuleApiProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
            Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider,
            Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2, Provider<EventTracker> eventTrackerProvider,
            Provider<DeviceModules> deviceModuleProvider) {
        return new SelectWifiNetworkActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider,
                credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider,
                sessionAnalyticsProvider, deviceApiProvider, doorbellApiProvider, owlApiProvider,
                syncModuleApiProvider, sharedPrefsWrapperProvider, clearOnboardingDataUseCaseProvider,
                sharedPrefsWrapperProvider2, eventTrackerProvider, deviceModuleProvider);
    }

    @Override
    public void injectMembers(SelectWifiNetworkActivity instance) {
        // Superclass fields are filled first, so they are already set when the activity's own
        // fields are written.
        BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
        BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
        BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
        BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
        BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
        BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
        // These six calls fill fields declared in the onboarding base activity, through its own
        // injector's static helpers.
        OnboardingBaseActivity_MembersInjector.injectDeviceApi(instance, deviceApiProvider.get());
        OnboardingBaseActivity_MembersInjector.injectDoorbellApi(instance, doorbellApiProvider.get());
        OnboardingBaseActivity_MembersInjector.injectOwlApi(instance, owlApiProvider.get());
        OnboardingBaseActivity_MembersInjector.injectSyncModuleApi(instance, syncModuleApiProvider.get());
        OnboardingBaseActivity_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
        OnboardingBaseActivity_MembersInjector.injectClearOnboardingDataUseCase(instance, clearOnboardingDataUseCaseProvider.get());
        // The three fields the activity marks with @Inject. The static helpers below write them
        // directly, so those fields must stay accessible from this package.
        injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider2.get());
        injectEventTracker(instance, eventTrackerProvider.get());
        injectDeviceModule(instance, deviceModuleProvider.get());
    }

    // Each helper assigns one field and does nothing else; it can be called on its own to set a
    // single dependency.
    public static void injectSharedPrefsWrapper(SelectWifiNetworkActivity instance,
            SharedPrefsWrapper sharedPrefsWrapper) {
        instance.sharedPrefsWrapper = sharedPrefsWrapper;
    }

    public static void injectEventTracker(SelectWifiNetworkActivity instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectDeviceModule(SelectWifiNetworkActivity instance, DeviceModules deviceModule) {
        instance.deviceModule = deviceModule;
    }
}
