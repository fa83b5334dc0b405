/*
 * Fills the injected fields of BatteryUsageActivity. It keeps one provider per dependency, and
 * injectMembers asks each provider for a value and assigns it. The biometric lock, sync manager
 * and biometric repository fields belong to the base activity and are set through that class's
 * static injector helpers. The camera API field is set directly.
 */
package com.talnonex.blink.activities.hamburgermenu;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.device.camera.CameraApi;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BatteryUsageActivity_MembersInjector implements MembersInjector<BatteryUsageActivity> {
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<CameraApi> cameraApiProvider;

  // Providers are only stored here; no dependency is resolved until injectMembers runs.
  public BatteryUsageActivity_MembersInjector(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<CameraApi> cameraApiProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.cameraApiProvider = cameraApiProvider;
  }

  // Static factory that takes its arguments in the same order as the constructor.
  public static MembersInjector<BatteryUsageActivity> create(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<CameraApi> cameraApiProvider) {
    return new BatteryUsageActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, biometricRepositoryProvider, cameraApiProvider);
  }

  @Override
  public void injectMembers(BatteryUsageActivity instance) {
    // Base class fields are assigned first, then the subclass's own field.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    injectCameraApi(instance, cameraApiProvider.get());
  }

  @InjectedFieldSignature("com.talnonex.blink.activities.hamburgermenu.BatteryUsageActivity.cameraApi")
  public static void injectCameraApi(BatteryUsageActivity instance, CameraApi cameraApi) {
    // Assigns the package-private field directly, which works because this class is in the same
    // package.
    instance.cameraApi = cameraApi;
  }
}
