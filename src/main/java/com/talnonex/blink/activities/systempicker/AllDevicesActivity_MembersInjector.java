/*
 * Fills an AllDevicesActivity's dependency fields from eight providers. The constructor, or
 * create, stores the providers, and injectMembers takes one value from each and assigns it. The
 * web service, biometric lock, sync and crash reporting fields are set through
 * BaseActivity_MembersInjector's static setters. The activity's own database, camera DAO, network
 * repository and camera repository fields are set through this class's static setters. Those
 * setters write the fields directly from this package, so the fields cannot be private.
 */
package com.talnonex.blink.activities.systempicker;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.CameraDao;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllDevicesActivity_MembersInjector implements MembersInjector<AllDevicesActivity> {
  /**
   * Each provider is asked for one value on every injectMembers call.
   */
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CameraDao> cameraDaoProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  public AllDevicesActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<CameraDao> cameraDaoProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.cameraDaoProvider = cameraDaoProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same eight providers.
   */
  public static MembersInjector<AllDevicesActivity> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<CameraDao> cameraDaoProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    return new AllDevicesActivity_MembersInjector(webServiceProvider, biometricLockUtilProvider, syncManagerProvider, crashlyticsManagerProvider, appDatabaseProvider, cameraDaoProvider, networkRepositoryProvider, cameraRepositoryProvider);
  }

  @Override
  public void injectMembers(AllDevicesActivity instance) {
    // Fields shared with BaseActivity are set through that class's setters first, then this
    // activity's own four fields.
    BaseActivity_MembersInjector.injectWebService(instance, webServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectCameraDao(instance, cameraDaoProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
  }

  /**
   * These setters are static, so they can be called without an instance of this injector, in the
   * same way injectMembers calls BaseActivity_MembersInjector's setters.
   */
  public static void injectAppDatabase(AllDevicesActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectCameraDao(AllDevicesActivity instance, CameraDao cameraDao) {
    instance.cameraDao = cameraDao;
  }

  public static void injectNetworkRepository(AllDevicesActivity instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  public static void injectCameraRepository(AllDevicesActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }
}
