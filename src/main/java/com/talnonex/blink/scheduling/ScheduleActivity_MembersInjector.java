/*
 * Dagger members injector that fills ScheduleActivity's injected fields from eight providers, one
 * per dependency. The constructor is private, so instances come only from create, which passes the
 * providers through unchanged. Each call to injectMembers pulls one value from every provider. It
 * first sets the six fields declared on BaseActivity through BaseActivity_MembersInjector, then
 * the activity's own cameraRepository and programApi fields.
 */
package com.talnonex.blink.scheduling;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.device.network.program.ProgramApi;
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
public final class ScheduleActivity_MembersInjector implements MembersInjector<ScheduleActivity> {
  // Providers rather than instances are held, so each value is requested at injection time. The
  // binding's scope decides whether that value is new or shared.
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<ProgramApi> programApiProvider;

  private ScheduleActivity_MembersInjector(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<ProgramApi> programApiProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.programApiProvider = programApiProvider;
  }

  public static MembersInjector<ScheduleActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<ProgramApi> programApiProvider) {
    return new ScheduleActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, cameraRepositoryProvider, programApiProvider);
  }

  // Every provider's get is called on each injection, so a second call on the same instance
  // replaces all eight fields.
  @Override
  public void injectMembers(ScheduleActivity instance) {
    // Base class fields are set before the subclass's fields, following Dagger's supertype-first
    // member injection order.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectProgramApi(instance, programApiProvider.get());
  }

  // The annotation records the field's fully qualified name. The static setter writes the field
  // directly, which works because ScheduleActivity declares it without the private modifier.
  @InjectedFieldSignature("com.talnonex.blink.scheduling.ScheduleActivity.cameraRepository")
  public static void injectCameraRepository(ScheduleActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  // Same direct assignment as injectCameraRepository, for the ProgramApi that ScheduleActivity
  // hands to its ProgramManager.
  @InjectedFieldSignature("com.talnonex.blink.scheduling.ScheduleActivity.programApi")
  public static void injectProgramApi(ScheduleActivity instance, ProgramApi programApi) {
    instance.programApi = programApi;
  }
}
