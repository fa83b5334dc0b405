/*
 * Fills the dependency fields of a CameraSettingsActivity from ten Dagger providers. The
 * constructor, or create, stores the providers. injectMembers then pulls one instance from each
 * provider and writes it into the activity. It passes the four fields declared by the base
 * activity to BaseActivity_MembersInjector and sets the other six through this class's own static
 * inject methods. Those static setters assign the fields directly, so the activity's fields must
 * stay non-private and visible in this package. Nothing is cached here: each injectMembers call
 * asks every provider again.
 */
package com.talnonex.blink.activities.home;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.featureflag.FeatureFlagRepository;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraSettingsActivity_MembersInjector implements MembersInjector<CameraSettingsActivity> {
  /**
   * The first four providers feed fields of the base activity and are used first in injectMembers.
   */
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  /**
   * From here on, the providers feed fields declared on CameraSettingsActivity itself.
   */
  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Unlike its neighbours, this field's name has no Provider suffix added to the type name, but it
   * is still a Provider whose get() returns a CameraWebServiceProvider.
   */
  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public CameraSettingsActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  /**
   * Static factory that forwards the same ten providers, in the same order, to the constructor.
   * Since several parameters share the Provider shape, their order must match the constructor's
   * exactly.
   */
  public static MembersInjector<CameraSettingsActivity> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    return new CameraSettingsActivity_MembersInjector(webServiceProvider, biometricLockUtilProvider, syncManagerProvider, crashlyticsManagerProvider, entitlementRepositoryProvider, networkRepositoryProvider, featureFlagRepositoryProvider, cameraWebServiceProvider, syncModuleRepositoryProvider, cameraRepositoryProvider);
  }

  /**
   * Base-class fields are set before this class's own fields. Each provider's get() is called once
   * per injection; whether that yields a shared or a fresh instance depends on how the provider is
   * bound, not on this class.
   */
  @Override
  public void injectMembers(CameraSettingsActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, webServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    // The remaining six fields belong to CameraSettingsActivity and are set through the static
    // helpers below.
    injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectFeatureFlagRepository(instance, featureFlagRepositoryProvider.get());
    injectCameraWebServiceProvider(instance, cameraWebServiceProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
  }

  /**
   * Each static helper writes exactly one field and can be called without an injector instance. A
   * null argument is stored as null, because no check is made.
   */
  public static void injectEntitlementRepository(CameraSettingsActivity instance,
      EntitlementRepository entitlementRepository) {
    instance.entitlementRepository = entitlementRepository;
  }

  public static void injectNetworkRepository(CameraSettingsActivity instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  public static void injectFeatureFlagRepository(CameraSettingsActivity instance,
      FeatureFlagRepository featureFlagRepository) {
    instance.featureFlagRepository = featureFlagRepository;
  }

  public static void injectCameraWebServiceProvider(CameraSettingsActivity instance,
      CameraWebServiceProvider cameraWebServiceProvider) {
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
