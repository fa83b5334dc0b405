/*
 * Dagger members injector that fills the activity's injected fields from providers. Each
 * injectMembers call takes one instance from every provider. It first sets the three fields
 * inherited from the base activity through BaseActivity_MembersInjector, then the three fields
 * declared on this activity. The static inject methods assign the fields directly, so those fields
 * must stay non-private for this same-package class to reach them.
 */
package com.talnonex.blink.device.camera.setting;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraSettingsDoorbellChimeActivity_MembersInjector implements MembersInjector<CameraSettingsDoorbellChimeActivity> {
  // One provider per injected field, held for the life of the injector and queried once per
  // injectMembers call.
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  // The constructor stores the providers as given, in the same order that create takes them.
  public CameraSettingsDoorbellChimeActivity_MembersInjector(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider, Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  // Static factory matching the constructor's parameter order, used to build the injector.
  public static MembersInjector<CameraSettingsDoorbellChimeActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider, Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    return new CameraSettingsDoorbellChimeActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, biometricRepositoryProvider, networkRepositoryProvider, cameraWebServiceProvider, cameraRepositoryProvider);
  }

  @Override
  public void injectMembers(CameraSettingsDoorbellChimeActivity instance) {
    // Base activity fields are set before this activity's own fields, so all six are assigned
    // before onCreate reads cameraRepository.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectCameraWebServiceProvider(instance, cameraWebServiceProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
  }

  // The annotation records the field that this method writes.
  @InjectedFieldSignature("com.talnonex.blink.device.camera.setting.CameraSettingsDoorbellChimeActivity.networkRepository")
  public static void injectNetworkRepository(CameraSettingsDoorbellChimeActivity instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  // Fills the field that loadSettings uses to fetch the camera config.
  @InjectedFieldSignature("com.talnonex.blink.device.camera.setting.CameraSettingsDoorbellChimeActivity.cameraWebServiceProvider")
  public static void injectCameraWebServiceProvider(CameraSettingsDoorbellChimeActivity instance,
      CameraWebServiceProvider cameraWebServiceProvider) {
    instance.cameraWebServiceProvider = cameraWebServiceProvider;
  }

  // Fills the repository that onCreate uses to look up the camera by its local id.
  @InjectedFieldSignature("com.talnonex.blink.device.camera.setting.CameraSettingsDoorbellChimeActivity.cameraRepository")
  public static void injectCameraRepository(CameraSettingsDoorbellChimeActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }
}
