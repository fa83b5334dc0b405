/*
 * Fills the fields of a ClipPlayerFragment with eleven dependencies. Each dependency is held as a
 * provider and resolved only inside injectMembers, which takes one value from each provider and
 * assigns it. The event tracker is set through BaseFragment_MembersInjector; the other ten are
 * written onto the fragment by the static setters below. Any single setter can also be called on
 * its own to assign just that field.
 */
package com.talnonex.blink.player;

import com.talnonex.blink.analytics.AnalyticsLogger;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.CameraDao;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.MediaDao;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClipPlayerFragment_MembersInjector implements MembersInjector<ClipPlayerFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<CameraDao> cameraDaoProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<MediaSaverRepository> mediaSaverRepositoryProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  /**
   * Only keeps the providers. Parameters arrive in the same order that injectMembers later
   * resolves them, and create() passes them through unchanged.
   */
  public ClipPlayerFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<SyncManager> syncManagerProvider, Provider<MediaDao> mediaDaoProvider,
      Provider<CameraDao> cameraDaoProvider, Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<MediaSaverRepository> mediaSaverRepositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.cameraDaoProvider = cameraDaoProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.mediaSaverRepositoryProvider = mediaSaverRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  /**
   * Returns the injector typed as MembersInjector of ClipPlayerFragment, so the caller depends
   * only on that interface.
   */
  public static MembersInjector<ClipPlayerFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<CameraDao> cameraDaoProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<MediaSaverRepository> mediaSaverRepositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new ClipPlayerFragment_MembersInjector(eventTrackerProvider, syncManagerProvider, mediaDaoProvider, cameraDaoProvider, networkRepositoryProvider, cameraRepositoryProvider, mediaSaverRepositoryProvider, analyticsLoggerProvider, featureResolverProvider, deviceModulesProvider, sharedPrefsWrapperProvider);
  }

  /**
   * Calls every provider on each invocation, so injecting the same fragment twice replaces all
   * eleven fields with whatever the providers return at that moment. Fields are assigned one at a
   * time, top to bottom. If a provider throws partway through, the fields before it are already
   * set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(ClipPlayerFragment instance) {
    // The event tracker is assigned through the base fragment's injector rather than a setter in
    // this class, so that assignment stays in one place.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // From here on, each line resolves one provider and writes the result straight into the
    // matching fragment field.
    injectSyncManager(instance, syncManagerProvider.get());
    injectMediaDao(instance, mediaDaoProvider.get());
    injectCameraDao(instance, cameraDaoProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectMediaSaverRepository(instance, mediaSaverRepositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  /**
   * Each static setter assigns the field directly, which requires the field on ClipPlayerFragment
   * to be visible from this package, that is, not private.
   */
  public static void injectSyncManager(ClipPlayerFragment instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectMediaDao(ClipPlayerFragment instance, MediaDao mediaDao) {
    instance.mediaDao = mediaDao;
  }

  public static void injectCameraDao(ClipPlayerFragment instance, CameraDao cameraDao) {
    instance.cameraDao = cameraDao;
  }

  public static void injectNetworkRepository(ClipPlayerFragment instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  public static void injectCameraRepository(ClipPlayerFragment instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  public static void injectMediaSaverRepository(ClipPlayerFragment instance,
      MediaSaverRepository mediaSaverRepository) {
    // MediaSaverRepository is in this package, so it needs no import.
    instance.mediaSaverRepository = mediaSaverRepository;
  }

  public static void injectAnalyticsLogger(ClipPlayerFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectFeatureResolver(ClipPlayerFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }

  public static void injectDeviceModules(ClipPlayerFragment instance, DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }

  public static void injectSharedPrefsWrapper(ClipPlayerFragment instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    // Last field assigned; injectMembers sets it after every other dependency.
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
