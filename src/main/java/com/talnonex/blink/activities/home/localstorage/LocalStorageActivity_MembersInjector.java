/*
 * Fills the dependency fields of a LocalStorageActivity from six providers held since
 * construction. Four values go to inherited fields through BaseActivity_MembersInjector's static
 * setters, and two go to the activity's own repository fields through the static setters here.
 * Construction, directly or via create, only stores the providers. Nothing is fetched until
 * injectMembers runs.
 */
package com.talnonex.blink.activities.home.localstorage;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocalStorageActivity_MembersInjector implements MembersInjector<LocalStorageActivity> {
  // Providers are stored as given and only asked for values inside injectMembers, so whether
  // repeated injections share objects depends on each provider.
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  public LocalStorageActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  // Has the same effect as the constructor. All six arguments are positional, so their order must
  // match the constructor's.
  public static MembersInjector<LocalStorageActivity> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    return new LocalStorageActivity_MembersInjector(webServiceProvider, biometricLockUtilProvider, syncManagerProvider, crashlyticsManagerProvider, entitlementRepositoryProvider, cameraRepositoryProvider);
  }

  // Inherited fields are set first, then LocalStorageActivity's own. Each provider's get runs once
  // per call, and an exception from any get leaves the earlier fields set and the later ones
  // untouched.
  @Override
  public void injectMembers(LocalStorageActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, webServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
  }

  // This is a plain field write, so entitlementRepository must not be private. A null argument is
  // stored as is.
  public static void injectEntitlementRepository(LocalStorageActivity instance,
      EntitlementRepository entitlementRepository) {
    instance.entitlementRepository = entitlementRepository;
  }

  // Does the same direct write for cameraRepository, and can be called alone to replace just this
  // field.
  public static void injectCameraRepository(LocalStorageActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }
}
