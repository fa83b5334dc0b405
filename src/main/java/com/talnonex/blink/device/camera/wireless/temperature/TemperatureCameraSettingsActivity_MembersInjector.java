/*
 * Fills the dependency fields of a TemperatureCameraSettingsActivity from ten Dagger providers.
 * The constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. That method fetches one value from each provider and writes it into the activity. The five
 * fields declared by the base activity are set first through BaseActivity_MembersInjector, then
 * the activity's own five fields through the static helpers at the end of the class.
 */
package com.talnonex.blink.device.camera.wireless.temperature;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.device.camera.CameraApi;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperatureCameraSettingsActivity_MembersInjector implements MembersInjector<TemperatureCameraSettingsActivity> {
  /**
   * The first five providers feed fields that BaseActivity_MembersInjector sets, not fields
   * declared on the temperature settings activity itself.
   */
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  /**
   * Holds a Provider of CameraWebServiceProvider, and its get() yields the
   * CameraWebServiceProvider that is written into the activity's field of the same name.
   */
  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<CameraApi> cameraApiProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  /**
   * Only stores the providers and neither resolves nor null-checks them, so a null provider
   * surfaces as a NullPointerException at the first injectMembers call.
   */
  public TemperatureCameraSettingsActivity_MembersInjector(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CameraApi> cameraApiProvider, Provider<CommandApi> commandApiProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.cameraApiProvider = cameraApiProvider;
    this.commandApiProvider = commandApiProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor, so both must change
   * together if a dependency is added or reordered.
   */
  public static MembersInjector<TemperatureCameraSettingsActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CameraApi> cameraApiProvider, Provider<CommandApi> commandApiProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new TemperatureCameraSettingsActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, cameraWebServiceProvider, cameraApiProvider, commandApiProvider, cameraRepositoryProvider, sharedPrefsWrapperProvider);
  }

  /**
   * Calls get() on every provider once per injection, so whether an activity gets a fresh or a
   * shared object depends on how each provider is bound.
   */
  @Override
  public void injectMembers(TemperatureCameraSettingsActivity instance) {
    // Base-class fields are set before the subclass fields. If any provider throws, the fields set
    // before it stay assigned and the rest stay unset.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    // The remaining five writes go through this class's own static helpers rather than
    // BaseActivity_MembersInjector.
    injectCameraWebServiceProvider(instance, cameraWebServiceProvider.get());
    injectCameraApi(instance, cameraApiProvider.get());
    injectCommandApi(instance, commandApiProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  /**
   * Each helper assigns the field directly with no null check, which only compiles because the
   * activity lives in this package and the field is not private. Other code can call a helper on
   * its own to set just one dependency.
   */
  public static void injectCameraWebServiceProvider(TemperatureCameraSettingsActivity instance,
      CameraWebServiceProvider cameraWebServiceProvider) {
    instance.cameraWebServiceProvider = cameraWebServiceProvider;
  }

  public static void injectCameraApi(TemperatureCameraSettingsActivity instance,
      CameraApi cameraApi) {
    instance.cameraApi = cameraApi;
  }

  public static void injectCommandApi(TemperatureCameraSettingsActivity instance,
      CommandApi commandApi) {
    instance.commandApi = commandApi;
  }

  public static void injectCameraRepository(TemperatureCameraSettingsActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  public static void injectSharedPrefsWrapper(TemperatureCameraSettingsActivity instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
