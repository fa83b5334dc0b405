/*
 * Fills the injected fields of CameraOfflineActivity from ten providers that are held since
 * construction. injectMembers first passes six values to BaseActivity_MembersInjector for the
 * fields declared on the base activity, then sets this activity's four fields through the static
 * inject methods. Each call takes one value from each provider, so whether instances are shared
 * depends on how the providers are scoped. The static methods write the fields directly, which
 * requires those fields to be non-private and in this package.
 */
package com.talnonex.blink.device.camera.status;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.CameraRepository;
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
    "rawtypes"
})
public final class CameraOfflineActivity_MembersInjector implements MembersInjector<CameraOfflineActivity> {
  // The first six providers supply the base activity's fields; the last four supply fields
  // declared on CameraOfflineActivity.
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  // This field holds the provider for CameraWebServiceProvider, even though its name lacks the
  // Provider suffix that the other fields have.
  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  // The constructor is private, so instances are made through create; it only stores the providers
  // and resolves none of them yet.
  private CameraOfflineActivity_MembersInjector(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  public static MembersInjector<CameraOfflineActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    // Keeps the same ten-argument order as the constructor; swapping two providers of the same
    // type would compile but inject the wrong values.
    return new CameraOfflineActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, cameraWebServiceProvider, cameraRepositoryProvider, deviceModulesProvider, featureResolverProvider);
  }

  @Override
  public void injectMembers(CameraOfflineActivity instance) {
    // Base-activity fields are set before the activity's own fields, with one get call per
    // provider on each injection.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
    injectCameraWebServiceProvider(instance, cameraWebServiceProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  // Names the field that this method sets; it assigns the value directly, with no check.
  @InjectedFieldSignature("com.talnonex.blink.device.camera.status.CameraOfflineActivity.cameraWebServiceProvider")
  public static void injectCameraWebServiceProvider(CameraOfflineActivity instance,
      CameraWebServiceProvider cameraWebServiceProvider) {
    instance.cameraWebServiceProvider = cameraWebServiceProvider;
  }

  // Sets the repository that onCreate, deleteCamera and changeDeviceWifi use to look up the
  // camera.
  @InjectedFieldSignature("com.talnonex.blink.device.camera.status.CameraOfflineActivity.cameraRepository")
  public static void injectCameraRepository(CameraOfflineActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  // Sets the DeviceModules used for the Wi-Fi test and for capability lookups.
  @InjectedFieldSignature("com.talnonex.blink.device.camera.status.CameraOfflineActivity.deviceModules")
  public static void injectDeviceModules(CameraOfflineActivity instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }

  // Sets the resolver that deleteCamera uses to choose its confirmation message.
  @InjectedFieldSignature("com.talnonex.blink.device.camera.status.CameraOfflineActivity.featureResolver")
  public static void injectFeatureResolver(CameraOfflineActivity instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }
}
