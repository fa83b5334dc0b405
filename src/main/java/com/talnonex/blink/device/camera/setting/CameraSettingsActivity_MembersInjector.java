/*
 * Fills the dependency fields of a CameraSettingsActivity from nine Providers captured at
 * construction. injectMembers asks each Provider for a value once per call and passes it to a
 * setter. The first three go through BaseActivity_MembersInjector, so those fields are set before
 * the six handled by this class. The static inject methods each assign one field directly, and
 * being public static, they can set a single field without building a full injector.
 */
package com.talnonex.blink.device.camera.setting;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.flag.ResolveFlagUseCase;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraSettingsActivity_MembersInjector implements MembersInjector<CameraSettingsActivity> {
  // Providers are held instead of values, so each injectMembers call obtains instances at that
  // moment; whether they are new or shared depends on the binding behind each Provider.
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider;

  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  // Stores the providers as given with no null checks, so a null Provider only fails later, with a
  // NullPointerException inside injectMembers.
  public CameraSettingsActivity_MembersInjector(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.resolveFlagUseCaseProvider = resolveFlagUseCaseProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  // Static factory used instead of the constructor; it returns the MembersInjector interface type
  // rather than the concrete class.
  public static MembersInjector<CameraSettingsActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    return new CameraSettingsActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, biometricRepositoryProvider, entitlementRepositoryProvider, networkRepositoryProvider, resolveFlagUseCaseProvider, cameraWebServiceProvider, syncModuleRepositoryProvider, cameraRepositoryProvider);
  }

  // Order is base-class setters first, then this class's, with each get() invoked exactly once per
  // call; if a get() throws, every later field stays unset.
  @Override
  public void injectMembers(CameraSettingsActivity instance) {
    // These three values go to static setters of BaseActivity_MembersInjector rather than to
    // setters defined in this class.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    // From here on, values are assigned by this class's own static setters below.
    injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectResolveFlagUseCase(instance, resolveFlagUseCaseProvider.get());
    injectCameraWebServiceProvider(instance, cameraWebServiceProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
  }

  // Each setter writes one non-private field of the activity directly, so the field must be
  // reachable from this package; any value, null included, is stored as is.
  public static void injectEntitlementRepository(CameraSettingsActivity instance,
      EntitlementRepository entitlementRepository) {
    instance.entitlementRepository = entitlementRepository;
  }

  public static void injectNetworkRepository(CameraSettingsActivity instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  public static void injectResolveFlagUseCase(CameraSettingsActivity instance,
      ResolveFlagUseCase resolveFlagUseCase) {
    instance.resolveFlagUseCase = resolveFlagUseCase;
  }

  public static void injectCameraWebServiceProvider(CameraSettingsActivity instance,
      CameraWebServiceProvider cameraWebServiceProvider) {
    // The activity field holds the CameraWebServiceProvider object returned by get(), not the
    // javax Provider, despite the matching name.
    instance.cameraWebServiceProvider = cameraWebServiceProvider;
  }

  public static void injectSyncModuleRepository(CameraSettingsActivity instance,
      SyncModuleTableRepository syncModuleRepository) {
    instance.syncModuleRepository = syncModuleRepository;
  }

  public static void injectCameraRepository(CameraSettingsActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }
}
