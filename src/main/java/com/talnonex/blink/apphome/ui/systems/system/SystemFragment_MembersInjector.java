/*
 * Fills the dependency fields of a SystemFragment from twelve providers held by the injector.
 * create() captures the providers once, and each injectMembers call then asks every provider for a
 * value and writes it into the fragment. The event tracker is set through
 * BaseFragment_MembersInjector, and the fragment's own fields go through the static inject
 * methods. Those static methods are public and take the value directly, so one field can be set
 * without holding any provider.
 */
package com.talnonex.blink.apphome.ui.systems.system;

import coil.ImageLoader;

import com.talnonex.blink.common.account.AccessRepository;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.CameraDao;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SystemFragment_MembersInjector implements MembersInjector<SystemFragment> {
  /**
   * Of all the providers this one alone goes through the base fragment injector instead of a
   * method of this class.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider;

  private final Provider<CameraDao> cameraDaoProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<AccessRepository> accessRepositoryProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  /**
   * Supplies the Coil ImageLoader. It is the last provider read in injectMembers.
   */
  private final Provider<ImageLoader> coilImageLoaderProvider;

  /**
   * Private, so instances come only from create(). It stores each provider without calling it, so
   * no dependency is built until injectMembers runs.
   */
  private SystemFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<CameraDao> cameraDaoProvider, Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AccessRepository> accessRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<ImageLoader> coilImageLoaderProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.resolveThumbnailUrlUseCaseProvider = resolveThumbnailUrlUseCaseProvider;
    this.cameraDaoProvider = cameraDaoProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.accessRepositoryProvider = accessRepositoryProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.coilImageLoaderProvider = coilImageLoaderProvider;
  }

  /**
   * Returns a new injector on each call. All twelve provider types differ, so passing them in the
   * wrong order fails to compile instead of swapping dependencies silently.
   */
  public static MembersInjector<SystemFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<CameraDao> cameraDaoProvider, Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AccessRepository> accessRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<ImageLoader> coilImageLoaderProvider) {
    return new SystemFragment_MembersInjector(eventTrackerProvider, syncManagerProvider, resolveThumbnailUrlUseCaseProvider, cameraDaoProvider, networkRepositoryProvider, syncModuleRepositoryProvider, cameraRepositoryProvider, accessRepositoryProvider, deviceModulesProvider, keyValuePairRepositoryProvider, featureResolverProvider, coilImageLoaderProvider);
  }

  /**
   * Calls get() on every provider each time a fragment is injected. Unscoped bindings therefore
   * give each fragment fresh objects, while scoped bindings hand back their shared instance.
   */
  @Override
  public void injectMembers(SystemFragment instance) {
    // This class has no inject method for the tracker, so the base fragment injector writes it
    // before any of the fragment's own fields.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectResolveThumbnailUrlUseCase(instance, resolveThumbnailUrlUseCaseProvider.get());
    injectCameraDao(instance, cameraDaoProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectAccessRepository(instance, accessRepositoryProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
    injectCoilImageLoader(instance, coilImageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so SystemFragment must keep syncManager non-private and visible in
   * this package. A null instance throws NullPointerException, and a null value is stored as is;
   * the same holds for every inject method below.
   */
  public static void injectSyncManager(SystemFragment instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectResolveThumbnailUrlUseCase(SystemFragment instance,
      ResolveThumbnailUrlUseCase resolveThumbnailUrlUseCase) {
    instance.resolveThumbnailUrlUseCase = resolveThumbnailUrlUseCase;
  }

  public static void injectCameraDao(SystemFragment instance, CameraDao cameraDao) {
    instance.cameraDao = cameraDao;
  }

  public static void injectNetworkRepository(SystemFragment instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  public static void injectSyncModuleRepository(SystemFragment instance,
      SyncModuleTableRepository syncModuleRepository) {
    instance.syncModuleRepository = syncModuleRepository;
  }

  public static void injectCameraRepository(SystemFragment instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  public static void injectAccessRepository(SystemFragment instance,
      AccessRepository accessRepository) {
    instance.accessRepository = accessRepository;
  }

  public static void injectDeviceModules(SystemFragment instance, DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }

  public static void injectKeyValuePairRepository(SystemFragment instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }

  public static void injectFeatureResolver(SystemFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }

  /**
   * Like the other inject methods it overwrites whatever the field held before, so calling it
   * after injectMembers replaces the loader.
   */
  public static void injectCoilImageLoader(SystemFragment instance, ImageLoader coilImageLoader) {
    instance.coilImageLoader = coilImageLoader;
  }
}
