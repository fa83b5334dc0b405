/*
 * Fills the injected fields of an AddDeviceFlowActivity from Dagger providers. create stores seven
 * providers. injectMembers then takes one value from each provider and hands the first six to
 * BaseActivity_MembersInjector, which sets the fields shared with the base activity. It sets the
 * camera repository itself. Values are fetched on every injectMembers call, so whether two
 * activities share an instance depends on how each provider is scoped.
 */
package com.talnonex.blink.activities;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddDeviceFlowActivity_MembersInjector implements MembersInjector<AddDeviceFlowActivity> {
  /**
   * Providers are kept rather than values, so each injection asks for its objects at the moment it
   * runs.
   */
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  /**
   * Private so that instances are made only through create, which takes the providers in the same
   * order.
   */
  private AddDeviceFlowActivity_MembersInjector(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  public static MembersInjector<AddDeviceFlowActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    return new AddDeviceFlowActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, cameraRepositoryProvider);
  }

  /**
   * The base-activity fields are set before the activity's own field, and each is set through a
   * static helper rather than by reflection.
   */
  @Override
  public void injectMembers(AddDeviceFlowActivity instance) {
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
  }

  /**
   * Public and static so callers can set only this field; it writes the field directly, so the
   * field must stay non-private and reachable from this package.
   */
  public static void injectCameraRepository(AddDeviceFlowActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }
}
