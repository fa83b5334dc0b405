/*
 * Fills the injectable fields of a SystemSettingsFragment. create stores twelve providers, and
 * injectMembers takes one value from each and assigns it. The event tracker goes first, through
 * the base fragment's injector, and then eleven fields of this fragment are set through the static
 * inject methods. Each static method only writes one field directly, so the matching fields must
 * be visible to this package and are overwritten if injection runs again.
 */
package com.talnonex.blink.common.system.setting;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.CameraDao;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleDao;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.device.network.NetworkApi;
import com.talnonex.blink.device.network.program.ProgramApi;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemSettingsFragment_MembersInjector implements MembersInjector<SystemSettingsFragment> {
  // Its value is handed to the base fragment's injector, not assigned in this class.
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SyncModuleDao> syncModuleDaoProvider;

  private final Provider<CameraDao> cameraDaoProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  // Typed as SyncModuleTableRepository but named syncModuleRepository, matching the fragment field
  // it fills.
  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  // The API clients are held as providers like the repositories, so they are resolved only when
  // injectMembers runs.
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<ProgramApi> programApiProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  // Private, so instances are built only through create.
  private SystemSettingsFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<SyncModuleDao> syncModuleDaoProvider,
      Provider<CameraDao> cameraDaoProvider, Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NetworkApi> networkApiProvider, Provider<ProgramApi> programApiProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.syncModuleDaoProvider = syncModuleDaoProvider;
    this.cameraDaoProvider = cameraDaoProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.networkApiProvider = networkApiProvider;
    this.programApiProvider = programApiProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  // Returns the MembersInjector interface type, and no provider is queried until injectMembers
  // runs.
  public static MembersInjector<SystemSettingsFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<SyncModuleDao> syncModuleDaoProvider,
      Provider<CameraDao> cameraDaoProvider, Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NetworkApi> networkApiProvider, Provider<ProgramApi> programApiProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new SystemSettingsFragment_MembersInjector(eventTrackerProvider, entitlementRepositoryProvider, syncManagerProvider, syncModuleDaoProvider, cameraDaoProvider, cameraRepositoryProvider, syncModuleRepositoryProvider, networkRepositoryProvider, trackingRepositoryProvider, networkApiProvider, programApiProvider, featureResolverProvider);
  }

  // Each call draws a value from every provider, so injecting the same fragment twice replaces the
  // values of the eleven fields set here.
  @Override
  public void injectMembers(SystemSettingsFragment instance) {
    // The base-class dependency goes first, so it is in place before any of this fragment's own
    // fields are set.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // The remaining assignments each write a different field and do not depend on one another;
    // their order follows the provider list in the constructor.
    injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectSyncModuleDao(instance, syncModuleDaoProvider.get());
    injectCameraDao(instance, cameraDaoProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
    injectProgramApi(instance, programApiProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  // Public and static, so other code can set this single field without running the full injection.
  public static void injectEntitlementRepository(SystemSettingsFragment instance,
      EntitlementRepository entitlementRepository) {
    // A plain field write; the fragment instance must already be constructed.
    instance.entitlementRepository = entitlementRepository;
  }

  public static void injectSyncManager(SystemSettingsFragment instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectSyncModuleDao(SystemSettingsFragment instance,
      SyncModuleDao syncModuleDao) {
    instance.syncModuleDao = syncModuleDao;
  }

  public static void injectCameraDao(SystemSettingsFragment instance, CameraDao cameraDao) {
    instance.cameraDao = cameraDao;
  }

  public static void injectCameraRepository(SystemSettingsFragment instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  public static void injectSyncModuleRepository(SystemSettingsFragment instance,
      SyncModuleTableRepository syncModuleRepository) {
    // Writes the SyncModuleTableRepository dependency into the fragment's syncModuleRepository
    // field.
    instance.syncModuleRepository = syncModuleRepository;
  }

  public static void injectNetworkRepository(SystemSettingsFragment instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  public static void injectTrackingRepository(SystemSettingsFragment instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  public static void injectNetworkApi(SystemSettingsFragment instance, NetworkApi networkApi) {
    // Overwrites any value the field held before.
    instance.networkApi = networkApi;
  }

  public static void injectProgramApi(SystemSettingsFragment instance, ProgramApi programApi) {
    instance.programApi = programApi;
  }

  public static void injectFeatureResolver(SystemSettingsFragment instance,
      FeatureResolver featureResolver) {
    // Last step in injectMembers. Like the other methods, it does not check for null, so a null
    // from the provider is stored as is.
    instance.featureResolver = featureResolver;
  }
}
