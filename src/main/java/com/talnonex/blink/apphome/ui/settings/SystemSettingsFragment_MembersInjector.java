/*
 * Fills the ten injected fields of a SystemSettingsFragment from providers held by one injector.
 * The constructor or create() stores the providers without calling them. injectMembers then takes
 * one value from each provider. It writes the web-service and analytics-logger fields through
 * BaseFragment_MembersInjector first, then the eight fields specific to this fragment through the
 * static setters. Each setter can also be called alone to place one dependency directly.
 */
package com.talnonex.blink.apphome.ui.settings;

import com.talnonex.blink.analytics.AnalyticsLogger;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.CameraDao;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SirenRepository;
import com.talnonex.blink.db.SyncModuleDao;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemSettingsFragment_MembersInjector implements MembersInjector<SystemSettingsFragment> {
  /**
   * This provider and the analytics-logger provider feed superclass fields, so their values go
   * through BaseFragment_MembersInjector rather than through a setter here.
   */
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SyncModuleDao> syncModuleDaoProvider;

  private final Provider<CameraDao> cameraDaoProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<SirenRepository> sirenRepositoryProvider;

  /**
   * Supplies the fragment field named syncModuleRepository, whose type is
   * SyncModuleTableRepository; the setter injectSyncModuleRepository uses the same short name.
   */
  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  /**
   * All ten provider types are distinct, so a misplaced argument is a compile error rather than a
   * wrong binding. No provider is called until injectMembers runs.
   */
  public SystemSettingsFragment_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<SyncModuleDao> syncModuleDaoProvider,
      Provider<CameraDao> cameraDaoProvider, Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SirenRepository> sirenRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.syncModuleDaoProvider = syncModuleDaoProvider;
    this.cameraDaoProvider = cameraDaoProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.sirenRepositoryProvider = sirenRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  public static MembersInjector<SystemSettingsFragment> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<SyncModuleDao> syncModuleDaoProvider,
      Provider<CameraDao> cameraDaoProvider, Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SirenRepository> sirenRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new SystemSettingsFragment_MembersInjector(webServiceProvider, analyticsLoggerProvider, entitlementRepositoryProvider, syncManagerProvider, syncModuleDaoProvider, cameraDaoProvider, cameraRepositoryProvider, sirenRepositoryProvider, syncModuleRepositoryProvider, networkRepositoryProvider);
  }

  /**
   * Every call takes fresh values from all ten providers. Whether separate fragments share an
   * object depends on each provider's scope, not on this injector.
   */
  @Override
  public void injectMembers(SystemSettingsFragment instance) {
    // The base-fragment fields are set before the fragment's own fields.
    BaseFragment_MembersInjector.injectWebService(instance, webServiceProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    // Each remaining step is an independent field write that does not read any other field, so the
    // order among these eight does not change the result.
    injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectSyncModuleDao(instance, syncModuleDaoProvider.get());
    injectCameraDao(instance, cameraDaoProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectSirenRepository(instance, sirenRepositoryProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
  }

  public static void injectEntitlementRepository(SystemSettingsFragment instance,
      EntitlementRepository entitlementRepository) {
    // The value is assigned with no null check, so a null argument leaves the field null.
    instance.entitlementRepository = entitlementRepository;
  }

  public static void injectSyncManager(SystemSettingsFragment instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectSyncModuleDao(SystemSettingsFragment instance,
      SyncModuleDao syncModuleDao) {
    instance.syncModuleDao = syncModuleDao;
  }

  /**
   * The fragment gets both a CameraDao and a CameraRepository as separate fields, each set by its
   * own setter from its own provider.
   */
  public static void injectCameraDao(SystemSettingsFragment instance, CameraDao cameraDao) {
    instance.cameraDao = cameraDao;
  }

  public static void injectCameraRepository(SystemSettingsFragment instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  public static void injectSirenRepository(SystemSettingsFragment instance,
      SirenRepository sirenRepository) {
    instance.sirenRepository = sirenRepository;
  }

  public static void injectSyncModuleRepository(SystemSettingsFragment instance,
      SyncModuleTableRepository syncModuleRepository) {
    // The parameter type is SyncModuleTableRepository, while the field and method keep the shorter
    // syncModuleRepository name.
    instance.syncModuleRepository = syncModuleRepository;
  }

  public static void injectNetworkRepository(SystemSettingsFragment instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }
}
